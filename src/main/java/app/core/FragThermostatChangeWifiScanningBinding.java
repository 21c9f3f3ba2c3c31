/*
 * Binds the thermostat Wi-Fi scanning screen layout, holding its root ConstraintLayout plus two
 * Lottie animation views, four guidelines, a button, a back image and two text views. inflate
 * inflates the layout and passes the root to bind. bind looks each child up by id in a fixed order
 * and either builds the binding or throws an error naming the first id it could not find. The main
 * layout field is not looked up at all: it is the root view itself.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragThermostatChangeWifiScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedDeviceImageEcoBlack;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Same object as the root view; bind casts the root rather than searching for a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final LottieAnimationView scanningView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Only bind calls this private constructor, so every looked-up view stored here has already
   * passed its null check.
   */
  private FragThermostatChangeWifiScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedDeviceImageEcoBlack,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnConnect,
      @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Guideline rightGuideline,
      @NonNull LottieAnimationView scanningView, @NonNull Guideline topGuideline,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.animatedDeviceImageEcoBlack = animatedDeviceImageEcoBlack;
    this.bottomGuideline = bottomGuideline;
    this.btnConnect = btnConnect;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.scanningView = scanningView;
    this.topGuideline = topGuideline;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragThermostatChangeWifiScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragThermostatChangeWifiScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape layout params without adding the view.
    // Adding is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.frag_thermostat_change_wifi_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragThermostatChangeWifiScanningBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this order is
    // reported, e.g. the animation view before any guideline.
    missingId: {
      id = R.id.animatedDeviceImageEcoBlack;
      LottieAnimationView animatedDeviceImageEcoBlack = ViewBindings.findChildViewById(rootView, id);
      if (animatedDeviceImageEcoBlack == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // No id check here: the root doubles as the main layout. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point, before the remaining lookups
      // run.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scanningView;
      LottieAnimationView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The rootView and mainConstraintLayout arguments both receive the same root object.
      return new FragThermostatChangeWifiScanningBinding((ConstraintLayout) rootView,
          animatedDeviceImageEcoBlack, bottomGuideline, btnConnect, imgBack, leftGuideline,
          mainConstraintLayout, rightGuideline, scanningView, topGuideline, tvHeading, tvSubHeading);
    }
    // getResourceName turns the failing id back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
