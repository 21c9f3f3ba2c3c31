/*
 * Gives typed access to the views of the fan-speed bottom sheet: auto, on, cancel and next
 * buttons, a toggle group, an auto card, a fan slider card with its slider, group, speed icons and
 * labels, and title and content text. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and then binds it. bind resolves seventeen children by id in a fixed order.
 * It returns an instance holding all of them, with the root doubling as bottomSheetLayout, or
 * throws NullPointerException naming the first id it could not find.
 */
package com.brinono.smart.app.accontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.accontroller.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class BottomSheetBreeziFanSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name; bind takes the root itself instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnFanAuto;

  @NonNull
  public final MaterialButton btnFanOn;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardAuto;

  @NonNull
  public final MaterialCardView cardFanSlider;

  /**
   * A ConstraintLayout Group shows or hides its referenced views together; it holds no children of
   * its own.
   */
  @NonNull
  public final Group grpFanSlider;

  @NonNull
  public final AppCompatImageView ivHighSpeed;

  @NonNull
  public final AppCompatImageView ivLowSpeed;

  @NonNull
  public final AppCompatImageView ivSelectedFanSpeed;

  @NonNull
  public final Slider sliderFanSpeed;

  /**
   * Whether btnFanAuto and btnFanOn sit inside this group is decided by the layout; bind searches
   * the root's descendants by id, so it finds them either way.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGrpAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFanAutoRunning;

  @NonNull
  public final TextView tvFanSpeed;

  @NonNull
  public final TextView tvSelectedFanSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all lookups have succeeded, so every argument is non-null.
   */
  private BottomSheetBreeziFanSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnFanAuto, @NonNull MaterialButton btnFanOn,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardAuto,
      @NonNull MaterialCardView cardFanSlider, @NonNull Group grpFanSlider,
      @NonNull AppCompatImageView ivHighSpeed, @NonNull AppCompatImageView ivLowSpeed,
      @NonNull AppCompatImageView ivSelectedFanSpeed, @NonNull Slider sliderFanSpeed,
      @NonNull MaterialButtonToggleGroup toggleGrpAction, @NonNull TextView tvContent,
      @NonNull TextView tvFanAutoRunning, @NonNull TextView tvFanSpeed,
      @NonNull TextView tvSelectedFanSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.btnFanAuto = btnFanAuto;
    this.btnFanOn = btnFanOn;
    this.btnNext = btnNext;
    this.cardAuto = cardAuto;
    this.cardFanSlider = cardFanSlider;
    this.grpFanSlider = grpFanSlider;
    this.ivHighSpeed = ivHighSpeed;
    this.ivLowSpeed = ivLowSpeed;
    this.ivSelectedFanSpeed = ivSelectedFanSpeed;
    this.sliderFanSpeed = sliderFanSpeed;
    this.toggleGrpAction = toggleGrpAction;
    this.tvContent = tvContent;
    this.tvFanAutoRunning = tvFanAutoRunning;
    this.tvFanSpeed = tvFanSpeed;
    this.tvSelectedFanSpeed = tvSelectedFanSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBreeziFanSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBreeziFanSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater create layout params that
    // match the parent; the add happens separately so bind always receives the unattached root.
    View root = inflater.inflate(R.layout.bottom_sheet_breezi_fan_speed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBreeziFanSpeedBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // The root is reused rather than searched, so it is never the reported missing id; a
      // non-ConstraintLayout root throws ClassCastException before any lookup runs.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // Each lookup sets id before searching, so the first absent view stops the chain with its
      // own id recorded; for example, if btnCancel and btnFanAuto exist but btnFanOn does not,
      // R.id.btnFanOn is reported.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFanAuto;
      MaterialButton btnFanAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFanAuto == null) {
        break missingId;
      }

      id = R.id.btnFanOn;
      MaterialButton btnFanOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFanOn == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardAuto;
      MaterialCardView cardAuto = ViewBindings.findChildViewById(rootView, id);
      if (cardAuto == null) {
        break missingId;
      }

      id = R.id.cardFanSlider;
      MaterialCardView cardFanSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardFanSlider == null) {
        break missingId;
      }

      id = R.id.grpFanSlider;
      Group grpFanSlider = ViewBindings.findChildViewById(rootView, id);
      if (grpFanSlider == null) {
        break missingId;
      }

      // The three image views come after grpFanSlider in this chain, so when several views are
      // missing the earliest wins; with ivLowSpeed and tvTitle both absent, the message names
      // ivLowSpeed.
      id = R.id.ivHighSpeed;
      AppCompatImageView ivHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivHighSpeed == null) {
        break missingId;
      }

      id = R.id.ivLowSpeed;
      AppCompatImageView ivLowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivLowSpeed == null) {
        break missingId;
      }

      id = R.id.ivSelectedFanSpeed;
      AppCompatImageView ivSelectedFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFanSpeed == null) {
        break missingId;
      }

      id = R.id.sliderFanSpeed;
      Slider sliderFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sliderFanSpeed == null) {
        break missingId;
      }

      id = R.id.toggleGrpAction;
      MaterialButtonToggleGroup toggleGrpAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFanAutoRunning;
      TextView tvFanAutoRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvFanAutoRunning == null) {
        break missingId;
      }

      id = R.id.tvFanSpeed;
      TextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = R.id.tvSelectedFanSpeed;
      TextView tvSelectedFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFanSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The arguments must follow the
      // constructor's parameter order, since many share a type and a swap would compile yet bind
      // the wrong view.
      return new BottomSheetBreeziFanSpeedBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnCancel, btnFanAuto, btnFanOn, btnNext, cardAuto, cardFanSlider, grpFanSlider,
          ivHighSpeed, ivLowSpeed, ivSelectedFanSpeed, sliderFanSpeed, toggleGrpAction, tvContent,
          tvFanAutoRunning, tvFanSpeed, tvSelectedFanSpeed, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
