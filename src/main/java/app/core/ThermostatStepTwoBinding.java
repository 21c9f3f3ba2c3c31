/*
 * View binding for the thermostat registration step-two layout. inflate loads the layout, then
 * bind looks up each required child by id and passes them all to the private constructor, which
 * stores them in public final fields. The root is stored twice, as rootView and as
 * mainConstraintLayout. Any missing child aborts with a NullPointerException that names its id, so
 * this class and the layout's ids must stay in step.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ThermostatStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout helpers and are kept only because the layout gives them ids.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnStartProcess;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final TextInputLayout enterCode;

  @NonNull
  public final TextInputEditText etcode;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCieloDevice;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rltImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtContentInstallation;

  @NonNull
  public final TextView txtDevDescription;

  @NonNull
  public final TextView txtDevTitle;

  @NonNull
  public final TextView txtOpenGuide;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ThermostatStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnStartProcess,
      @NonNull ConstraintLayout childConstraintLayout, @NonNull TextInputLayout enterCode,
      @NonNull TextInputEditText etcode, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgCieloDevice, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Guideline rightGuideline,
      @NonNull RelativeLayout rltImage, @NonNull NestedScrollView scrollView,
      @NonNull Guideline topGuideline, @NonNull TextView txtContentInstallation,
      @NonNull TextView txtDevDescription, @NonNull TextView txtDevTitle,
      @NonNull TextView txtOpenGuide) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnStartProcess = btnStartProcess;
    this.childConstraintLayout = childConstraintLayout;
    this.enterCode = enterCode;
    this.etcode = etcode;
    this.imgBack = imgBack;
    this.imgCieloDevice = imgCieloDevice;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.rltImage = rltImage;
    this.scrollView = scrollView;
    this.topGuideline = topGuideline;
    this.txtContentInstallation = txtContentInstallation;
    this.txtDevDescription = txtDevDescription;
    this.txtDevTitle = txtDevTitle;
    this.txtOpenGuide = txtOpenGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermostatStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent from which to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is then added by
    // hand. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermostatStepTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    // The labeled block gives every lookup one shared failure path; the only way to leave it
    // without returning is a break.
    missingId: {
      // Lookups run in a fixed order and the first missing view stops the chain, so only that view
      // is reported even if several are absent.
      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.btnStartProcess;
      MaterialButton btnStartProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnStartProcess == null) {
        break missingId;
      }

      id = ViewIds3.childConstraintLayout;
      ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds3.enterCode;
      TextInputLayout enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = ViewIds3.etcode;
      TextInputEditText etcode = ViewBindings.findChildViewById(rootView, id);
      if (etcode == null) {
        break missingId;
      }

      id = ViewIds3.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds3.imgCieloDevice;
      ImageView imgCieloDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgCieloDevice == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot take the missing-view path. A root that is not a
      // ConstraintLayout would throw ClassCastException here instead.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.rltImage;
      RelativeLayout rltImage = ViewBindings.findChildViewById(rootView, id);
      if (rltImage == null) {
        break missingId;
      }

      id = ViewIds3.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.txtContentInstallation;
      TextView txtContentInstallation = ViewBindings.findChildViewById(rootView, id);
      if (txtContentInstallation == null) {
        break missingId;
      }

      id = ViewIds3.txtDevDescription;
      TextView txtDevDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDevDescription == null) {
        break missingId;
      }

      id = ViewIds3.txtDevTitle;
      TextView txtDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDevTitle == null) {
        break missingId;
      }

      id = ViewIds3.txtOpenGuide;
      TextView txtOpenGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenGuide == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already passed as
      // mainConstraintLayout.
      return new ThermostatStepTwoBinding((ConstraintLayout) rootView, bottomGuideline,
          btnStartProcess, childConstraintLayout, enterCode, etcode, imgBack, imgCieloDevice,
          leftGuideline, mainConstraintLayout, rightGuideline, rltImage, scrollView, topGuideline,
          txtContentInstallation, txtDevDescription, txtDevTitle, txtOpenGuide);
    }
    // getResourceName returns the full package:type/entry form, such as an id ending in
    // :id/txtOpenGuide, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull promise the fields make; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
