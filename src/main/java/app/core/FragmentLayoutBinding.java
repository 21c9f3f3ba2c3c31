/*
 * Binds the mini-split Wi-Fi list layout without data binding. inflate builds the view tree, and
 * bind looks up the back image and the RecyclerView by id below the given view. It then wraps them
 * with that view as a ConstraintLayout root. The binding holds only these three view references
 * and no other state.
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
 * View binding for fragment_mini_split_tcp_wifi_list; bind() fails with the name of the first listed view it does not find.
 */
public final class FragmentLayoutBinding implements ViewBinding {
   public final AppCompatImageView imgBack;
   public final RecyclerView rcvWifiList;
   private final ConstraintLayout rootView;

   private FragmentLayoutBinding(ConstraintLayout rootView, AppCompatImageView imgBack, RecyclerView rcvWifiList) {
      this.rootView = rootView;
      this.imgBack = imgBack;
      this.rcvWifiList = rcvWifiList;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static FragmentLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach off and adds the view itself, so bind runs on the inflated root
      // rather than on the parent.
      View root = inflater.inflate(R.layout.fragment_mini_split_tcp_wifi_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentLayoutBinding bind(View view) {
      // The lookup searches the given view's children, and a missing view is reported by its
      // resource name before any later lookup runs.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(view, R.id.imgBack);
      if (imgBack == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgBack));
      }
      RecyclerView rcvWifiList = ViewBindings.findChildViewById(view, R.id.rcvWifiList);
      if (rcvWifiList == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rcvWifiList));
      }
      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentLayoutBinding((ConstraintLayout) view, imgBack, rcvWifiList);
   }
}
