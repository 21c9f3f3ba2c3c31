/*
 * bind() looks up each required child by id inside the inflated root and fails if one is missing,
 * and inflate() creates the view from bottom_sheet_accessory_check before binding it. The lookups
 * run in a fixed order, so the first absent view is the one reported.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for bottom_sheet_accessory_check, the sheet asking whether an accessory is wired.
 */
public final class AccessoryCheckBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final ConstraintLayout cllBg;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvDescription;
   @NonNull
   public final MaterialButton btnYes;
   @NonNull
   public final MaterialButton btnNo;
   @NonNull
   public final MaterialButton btnCancel;

   private AccessoryCheckBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout cllBg, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull MaterialButton btnYes, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnCancel) {
      this.rootView = rootView;
      this.cllBg = cllBg;
      this.tvTitle = tvTitle;
      this.tvDescription = tvDescription;
      this.btnYes = btnYes;
      this.btnNo = btnNo;
      this.btnCancel = btnCancel;
   }

   @NonNull
   public static AccessoryCheckBinding bind(@NonNull View view) {
      // The root of the layout must be a CoordinatorLayout; any other view makes this cast throw
      // ClassCastException before any lookup.
      CoordinatorLayout root = (CoordinatorLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.cllBg;
      // Each lookup runs only after the one before it succeeded, and id is updated just before it,
      // so when a view is null the nested ifs fall through with id naming that view.
      ConstraintLayout cllBg = ViewBindings.findChildViewById(view, id);
      if (cllBg != null) {
         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(view, id);
         if (tvTitle != null) {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription != null) {
               id = R.id.btnYes;
               MaterialButton btnYes = ViewBindings.findChildViewById(view, id);
               if (btnYes != null) {
                  id = R.id.btnNo;
                  MaterialButton btnNo = ViewBindings.findChildViewById(view, id);
                  if (btnNo != null) {
                     id = R.id.btnCancel;
                     MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
                     if (btnCancel != null) {
                        // Reached only when all six children were found, so every public field of
                        // the binding is non-null.
                        return new AccessoryCheckBinding(root, cllBg, tvTitle, tvDescription, btnYes, btnNo, btnCancel);
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the missing id back into its resource name for the message; for
      // example, a layout without btnNo fails with that id's name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static AccessoryCheckBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AccessoryCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated without attaching, so inflate returns the sheet's own root rather than
      // parent, which bind needs. attachToParent then adds the view by hand, which throws
      // NullPointerException when parent is null.
      View view = inflater.inflate(R.layout.bottom_sheet_accessory_check, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
