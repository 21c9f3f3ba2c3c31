/*
 * Gives typed access to an inflated screen layout whose root is a ConstraintLayout holding
 * fourteen required children: four Guidelines, a MaterialButton, an AppCompatImageView, two
 * ImageViews and six TextViews. The inflate overloads inflate the layout and hand its root to
 * bind, which looks each child up by id in a fixed order and builds the binding only when all are
 * found. bind may also be called on a view inflated elsewhere, provided it carries the same ids.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RegThermostatEcoTakePictureBinding implements ViewBinding {
  /**
   * The root returned by getRoot; unlike the children, it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, but they are still required: bind fails if any of the
   * four is missing from the layout.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBluetoothDesc;

  @NonNull
  public final TextView tvBluetoothTitle;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private RegThermostatEcoTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivLocation, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvBluetoothDesc, @NonNull TextView tvBluetoothTitle,
      @NonNull TextView tvHeading, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.ivBluetooth = ivBluetooth;
    this.ivLocation = ivLocation;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvBluetoothDesc = tvBluetoothDesc;
    this.tvBluetoothTitle = tvBluetoothTitle;
    this.tvHeading = tvHeading;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and stays detached.
   */
  @NonNull
  public static RegThermostatEcoTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegThermostatEcoTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root, not parent, which is what bind
    // needs; parent still supplies layout params, and attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_eco_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegThermostatEcoTakePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absent child, and later ids are never
    // queried, so a layout missing both btnNext and tvTitle reports only btnNext.
    missingId: {
      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds3.ivBluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = ResourceIds3.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvBluetoothDesc;
      TextView tvBluetoothDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDesc == null) {
        break missingId;
      }

      id = ResourceIds3.tvBluetoothTitle;
      TextView tvBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothTitle == null) {
        break missingId;
      }

      id = ResourceIds3.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = ResourceIds3.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = ResourceIds3.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, while a missing child throws
      // NullPointerException first.
      return new RegThermostatEcoTakePictureBinding((ConstraintLayout) rootView, bottomGuideline,
          btnNext, imgBack, ivBluetooth, ivLocation, leftGuideline, rightGuideline, topGuideline,
          tvBluetoothDesc, tvBluetoothTitle, tvHeading, tvLocationDesc, tvLocationTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // entry name of the missing child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
