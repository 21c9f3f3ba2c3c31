/*
 * Gives typed access to the views of an inflated bottom-sheet layout: the root ConstraintLayout, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which looks up each child by
 * id and builds the binding only when all three are present. If any is missing, bind throws naming
 * the first id it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetModesBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ConstraintLayout bottomSheetLayout;

   public final RecyclerView rvModes;

   public final TextView tvContent;

   public final TextView tvTitle;

   private BottomSheetModesBinding(ConstraintLayout rootView,
      ConstraintLayout bottomSheetLayout, RecyclerView rvModes,
      TextView tvContent, TextView tvTitle) {
      this.rootView = rootView;
      this.bottomSheetLayout = bottomSheetLayout;
      this.rvModes = rvModes;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static BottomSheetModesBinding inflate(LayoutInflater inflater) {
      // With a null parent and no attaching, the returned root has no parent until the caller adds
      // it.
      return inflate(inflater, null, false);
   }

   public static BottomSheetModesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view afterwards, so root is always the inflated
      // view itself; when attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(LayoutIds.bottom_sheet_ac, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static BottomSheetModesBinding bind(View rootView) {
      // On a missing child view, id holds the resource id reported in the exception.
      int id;
      // Each failed lookup breaks out of this block with id still set to the view it was looking
      // for, and control falls through to the exception below.
      missingId: {
         // The root view doubles as bottomSheetLayout; a root that is not a ConstraintLayout fails
         // here with a ClassCastException.
         ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

         id = ViewIds.rvModes;
         RecyclerView rvModes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (rvModes == null) {
            break missingId;
         }

         id = ViewIds.tvContent;
         TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvContent == null) {
            break missingId;
         }

         id = ViewIds.tvTitle;
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         return new BottomSheetModesBinding((ConstraintLayout) rootView, bottomSheetLayout, rvModes,
             tvContent, tvTitle);
      }
      // Turns the numeric id left over from the failed lookup into its resource name for the error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
