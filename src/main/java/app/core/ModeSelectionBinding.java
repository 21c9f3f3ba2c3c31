/*
 * Wraps the inflated mode selection sheet. inflate() inflates the layout and hands the view to
 * bind(), which looks up the one required child, the modes list. If the layout lacks it, bind()
 * fails at once. Callers then reach the list through rvModes and the sheet through getRoot().
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for bottom_sheet_mode_selection, the sheet listing the thermostat modes.
 */
public final class ModeSelectionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView rvModes;

   private ModeSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvModes) {
      this.rootView = rootView;
      this.rvModes = rvModes;
   }

   @NonNull
   public static ModeSelectionBinding bind(@NonNull View view) {
      // The view passed in must be the layout's ConstraintLayout root; any other view type fails
      // this cast with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.rvModes;
      RecyclerView rvModes = ViewBindings.findChildViewById(view, id);
      if (rvModes != null) {
         return new ModeSelectionBinding(root, rvModes);
      }
      // getResourceName turns the numeric id into its package:type/name form, so the message shows
      // which view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static ModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ModeSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here, so parent only lends layout params; attaching is done
      // afterwards by hand and needs a non-null parent.
      View view = inflater.inflate(R.layout.bottom_sheet_mode_selection, parent, false);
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
