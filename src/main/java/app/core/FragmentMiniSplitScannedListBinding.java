/*
 * Gives typed access to the back image and list of fragment_mini_split_scan_listing. inflate
 * inflates unattached, adds the root to the parent when asked, and passes it to bind. bind checks
 * the two views in order and wraps them with the root cast to ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_mini_split_scan_listing; bind() fails with the name of the first listed view it does not find.
 */
public final class FragmentMiniSplitScannedListBinding implements ViewBinding {
   /**
    * Back arrow image.
    */
   public final AppCompatImageView imgBack;
   /**
    * List of scanned units.
    */
   public final RecyclerView rcvListing;
   private final ConstraintLayout rootView;

   private FragmentMiniSplitScannedListBinding(ConstraintLayout rootView, AppCompatImageView imgBack, RecyclerView rcvListing) {
      this.rootView = rootView;
      this.imgBack = imgBack;
      this.rcvListing = rcvListing;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static FragmentMiniSplitScannedListBinding inflate(LayoutInflater inflater) {
      // A null parent means the root's layout attributes get no parent to turn them into layout
      // params.
      return inflate(inflater, null, false);
   }

   public static FragmentMiniSplitScannedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached and added manually, so the result is the layout's own root. A
      // null parent with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.fragment_mini_split_scan_listing, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentMiniSplitScannedListBinding bind(View view) {
      // imgBack is checked first, so when both views are missing the message names imgBack.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(view, R.id.imgBack);
      if (imgBack == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgBack));
      }
      RecyclerView rcvListing = ViewBindings.findChildViewById(view, R.id.rcvListing);
      if (rcvListing == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rcvListing));
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMiniSplitScannedListBinding((ConstraintLayout) view, imgBack, rcvListing);
   }
}
