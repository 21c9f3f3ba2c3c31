/*
 * Holds the views of a Wi-Fi scan list screen: heading and subheading texts, a Lottie scanning
 * animation, the network list inside a card, an error image and three buttons. inflate inflates
 * the layout and passes its root to bind. bind casts that root, looks up nine children by id in a
 * fixed order, and builds the binding only when all of them are present. The binding keeps no
 * other state, and every field is final.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_mini_split_wifi_list; bind() fails with the name of the first listed view it does not find.
 */
public final class MiniSplitWifiListBinding implements ViewBinding {
   public final MaterialButton btnProcess;
   public final MaterialButton btnReScanWifi;
   public final MaterialButton btnSkipWifi;
   public final ImageView imgError;
   /**
    * The root itself after the cast, so it holds the same object as rootView.
    */
   public final ConstraintLayout mainConstraintLayout;
   /**
    * The list and its card are separate lookups; bind does not check that the list sits inside the
    * card.
    */
   public final RecyclerView rcvWifiList;
   public final MaterialCardView rcvWifiListCardView;
   public final TextView tvHeading;
   public final TextView tvSubHeading;
   /**
    * Typed as the Lottie animation view, so the layout must declare that class for this id.
    */
   public final LottieAnimationView wifiScanningView;
   private final ConstraintLayout rootView;

   private MiniSplitWifiListBinding(ConstraintLayout rootView, MaterialButton btnProcess, MaterialButton btnReScanWifi, MaterialButton btnSkipWifi, ImageView imgError, ConstraintLayout mainConstraintLayout, RecyclerView rcvWifiList, MaterialCardView rcvWifiListCardView, TextView tvHeading, TextView tvSubHeading, LottieAnimationView wifiScanningView) {
      this.rootView = rootView;
      this.btnProcess = btnProcess;
      this.btnReScanWifi = btnReScanWifi;
      this.btnSkipWifi = btnSkipWifi;
      this.imgError = imgError;
      this.mainConstraintLayout = mainConstraintLayout;
      this.rcvWifiList = rcvWifiList;
      this.rcvWifiListCardView = rcvWifiListCardView;
      this.tvHeading = tvHeading;
      this.tvSubHeading = tvSubHeading;
      this.wifiScanningView = wifiScanningView;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static MiniSplitWifiListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MiniSplitWifiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, so the parent only supplies layout params. The view is added here
      // when attachToParent is true, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_mini_split_wifi_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static MiniSplitWifiListBinding bind(View view) {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException,
      // not the missing-view error.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) view;
      // Lookup order is tvHeading, tvSubHeading, wifiScanningView, rcvWifiListCardView,
      // rcvWifiList, imgError, btnProcess, btnSkipWifi, btnReScanWifi. When several views are
      // missing, only the first in this order is named.
      TextView tvHeading = ViewBindings.findChildViewById(view, R.id.tvHeading);
      if (tvHeading == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvHeading));
      }
      TextView tvSubHeading = ViewBindings.findChildViewById(view, R.id.tvSubHeading);
      if (tvSubHeading == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvSubHeading));
      }
      LottieAnimationView wifiScanningView = ViewBindings.findChildViewById(view, R.id.wifiScanningView);
      if (wifiScanningView == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.wifiScanningView));
      }
      MaterialCardView rcvWifiListCardView = ViewBindings.findChildViewById(view, R.id.rcvWifiListCardView);
      if (rcvWifiListCardView == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rcvWifiListCardView));
      }
      RecyclerView rcvWifiList = ViewBindings.findChildViewById(view, R.id.rcvWifiList);
      if (rcvWifiList == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rcvWifiList));
      }
      ImageView imgError = ViewBindings.findChildViewById(view, R.id.imgError);
      if (imgError == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgError));
      }
      // All three buttons are MaterialButtons, so the ids alone tell them apart; swapping two
      // lookups would still compile and bind the wrong button.
      MaterialButton btnProcess = ViewBindings.findChildViewById(view, R.id.btnProcess);
      if (btnProcess == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnProcess));
      }
      MaterialButton btnSkipWifi = ViewBindings.findChildViewById(view, R.id.btnSkipWifi);
      if (btnSkipWifi == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnSkipWifi));
      }
      MaterialButton btnReScanWifi = ViewBindings.findChildViewById(view, R.id.btnReScanWifi);
      if (btnReScanWifi == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnReScanWifi));
      }
      // Arguments are positional and follow the constructor, not the lookup order. Three
      // MaterialButtons and two TextViews share types, so a misplaced argument compiles silently.
      return new MiniSplitWifiListBinding((ConstraintLayout) view, btnProcess, btnReScanWifi, btnSkipWifi, imgError, mainConstraintLayout, rcvWifiList, rcvWifiListCardView, tvHeading, tvSubHeading, wifiScanningView);
   }
}
