/*
 * Gives typed access to the views of one inflated info-sheet layout: an image, a title, a heading,
 * an included error popup, and cancel and save buttons. inflate creates the layout and hands its
 * root to bind. bind finds each child by id and, if any is absent, throws naming the first missing
 * one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_eco_setting_info, the sheet explaining one equipment setting, with its important note.
 */
public final class EquipmentSettingInfoSheetBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivImg;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvHeading1;
   /**
    * This is the included popup's own binding, not a view, so its children are reached through it.
    */
   @NonNull
   public final ErrorPopupsBinding errorPopUp;
   @NonNull
   public final MaterialButton btnCancel;
   @NonNull
   public final MaterialButton btnSave;

   /**
    * Only bind calls this, after every view is found and the popup is bound.
    */
   private EquipmentSettingInfoSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvTitle, @NonNull TextView tvHeading1, @NonNull ErrorPopupsBinding errorPopUp, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave) {
      this.rootView = rootView;
      this.ivImg = ivImg;
      this.tvTitle = tvTitle;
      this.tvHeading1 = tvHeading1;
      this.errorPopUp = errorPopUp;
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
   }

   @NonNull
   public static EquipmentSettingInfoSheetBinding bind(@NonNull View view) {
      // Cast before any lookup; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(view, id);
      if (ivImg != null) {
         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(view, id);
         if (tvTitle != null) {
            id = R.id.tvHeading1;
            TextView tvHeading1 = ViewBindings.findChildViewById(view, id);
            if (tvHeading1 != null) {
               id = R.id.errorPopUp;
               // The include is found as a plain view by its id, then bound with
               // ErrorPopupsBinding before the button lookups run.
               View errorPopUpView = ViewBindings.findChildViewById(view, id);
               if (errorPopUpView != null) {
                  ErrorPopupsBinding errorPopUp = ErrorPopupsBinding.bind(errorPopUpView);
                  id = R.id.btnCancel;
                  MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
                  if (btnCancel != null) {
                     id = R.id.btnSave;
                     MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
                     if (btnSave != null) {
                        return new EquipmentSettingInfoSheetBinding(root, ivImg, tvTitle, tvHeading1, errorPopUp, btnCancel, btnSave);
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup; id holds the id that was not found, resolved to its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static EquipmentSettingInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EquipmentSettingInfoSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, so the returned view is the layout's root. With attachToParent true
      // it is then added to parent, which must not be null.
      View view = inflater.inflate(R.layout.fragment_eco_setting_info, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
