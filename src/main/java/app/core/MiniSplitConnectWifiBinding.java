/*
 * Holds the views of a Wi-Fi connect screen: a back image, the network name text, a password label
 * and input, and a next button. inflate inflates the layout and passes the root to bind. bind
 * casts the root to ConstraintLayout, looks up six children by id and stops at the first one that
 * is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_mini_split_connect_wifi; bind() fails with the name of the first listed view it does not find.
 */
public final class MiniSplitConnectWifiBinding implements ViewBinding {
   public final MaterialButton btnNext;
   public final TextInputEditText etPassword;
   public final AppCompatImageView imgBack;
   /**
    * Same object as rootView, because bind uses the cast root view for both fields.
    */
   public final ConstraintLayout mainConstraintLayout;
   /**
    * tilPassword and etPassword are separate lookups; bind does not check that one contains the
    * other.
    */
   public final TextInputLayout tilPassword;
   public final TextView tvPassLabel;
   public final TextView tvSSID;
   private final ConstraintLayout rootView;

   private MiniSplitConnectWifiBinding(ConstraintLayout rootView, MaterialButton btnNext, TextInputEditText etPassword, AppCompatImageView imgBack, ConstraintLayout mainConstraintLayout, TextInputLayout tilPassword, TextView tvPassLabel, TextView tvSSID) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.etPassword = etPassword;
      this.imgBack = imgBack;
      this.mainConstraintLayout = mainConstraintLayout;
      this.tilPassword = tilPassword;
      this.tvPassLabel = tvPassLabel;
      this.tvSSID = tvSSID;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static MiniSplitConnectWifiBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MiniSplitConnectWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent throws when the view is added. The
      // inflate(inflater) overload never attaches.
      View root = inflater.inflate(R.layout.fragment_mini_split_connect_wifi, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static MiniSplitConnectWifiBinding bind(View view) {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) view;
      // Lookups go in the order imgBack, tvSSID, tvPassLabel, tilPassword, etPassword, btnNext.
      // Reordering them changes which id is reported for a layout with several views missing.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(view, R.id.imgBack);
      if (imgBack == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgBack));
      }
      TextView tvSSID = ViewBindings.findChildViewById(view, R.id.tvSSID);
      if (tvSSID == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvSSID));
      }
      TextView tvPassLabel = ViewBindings.findChildViewById(view, R.id.tvPassLabel);
      if (tvPassLabel == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvPassLabel));
      }
      TextInputLayout tilPassword = ViewBindings.findChildViewById(view, R.id.tilPassword);
      if (tilPassword == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tilPassword));
      }
      TextInputEditText etPassword = ViewBindings.findChildViewById(view, R.id.etPassword);
      if (etPassword == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.etPassword));
      }
      MaterialButton btnNext = ViewBindings.findChildViewById(view, R.id.btnNext);
      if (btnNext == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnNext));
      }
      // Arguments are matched by position in constructor order, which differs from the lookup
      // order. tvPassLabel and tvSSID are both TextViews, so swapping them would still compile.
      return new MiniSplitConnectWifiBinding((ConstraintLayout) view, btnNext, etPassword, imgBack, mainConstraintLayout, tilPassword, tvPassLabel, tvSSID);
   }
}
