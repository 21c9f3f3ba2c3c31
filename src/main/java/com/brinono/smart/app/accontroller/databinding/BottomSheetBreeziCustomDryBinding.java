/*
 * Gives typed access to the views of the custom-dry bottom sheet layout: cancel and next buttons,
 * two cards, a humidity slider with its group and percentage label, an enable switch and several
 * text views. inflate builds the layout without attaching it, optionally adds it to a parent, then
 * hands it to bind. bind looks up each required child by id in a fixed order. It returns an
 * instance holding all of them, or throws NullPointerException naming the first id it could not
 * find. Every public field is final and set once in the private constructor.
 */
package com.brinono.smart.app.accontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.accontroller.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public final class BottomSheetBreeziCustomDryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name; bind uses the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardCustomDry;

  @NonNull
  public final MaterialCardView cardSlider;

  /**
   * A ConstraintLayout Group shows or hides the views it references together; it holds no children
   * of its own.
   */
  @NonNull
  public final Group grpHumidity;

  @NonNull
  public final Slider sliderHumidity;

  @NonNull
  public final MaterialSwitch swhEnabled;

  @NonNull
  public final TextView tvCardSliderTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHumidityPercentage;

  /**
   * Typed as AppCompatTextView, unlike the other labels, so the layout must use that class or a
   * subclass for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTYpe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private BottomSheetBreeziCustomDryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardCustomDry,
      @NonNull MaterialCardView cardSlider, @NonNull Group grpHumidity,
      @NonNull Slider sliderHumidity, @NonNull MaterialSwitch swhEnabled,
      @NonNull TextView tvCardSliderTitle, @NonNull TextView tvContent,
      @NonNull TextView tvHumidityPercentage, @NonNull AppCompatTextView tvTYpe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cardCustomDry = cardCustomDry;
    this.cardSlider = cardSlider;
    this.grpHumidity = grpHumidity;
    this.sliderHumidity = sliderHumidity;
    this.swhEnabled = swhEnabled;
    this.tvCardSliderTitle = tvCardSliderTitle;
    this.tvContent = tvContent;
    this.tvHumidityPercentage = tvHumidityPercentage;
    this.tvTYpe = tvTYpe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBreeziCustomDryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBreeziCustomDryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view; the add is done separately so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.bottom_sheet_breezi_custom_dry, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBreeziCustomDryBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // The root is reused rather than looked up, so it can never be the reported missing id; a
      // root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first absent view; for example, if
      // btnCancel exists but btnNext does not, id stays R.id.btnNext and that name is reported.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardCustomDry;
      MaterialCardView cardCustomDry = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomDry == null) {
        break missingId;
      }

      id = R.id.cardSlider;
      MaterialCardView cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.grpHumidity;
      Group grpHumidity = ViewBindings.findChildViewById(rootView, id);
      if (grpHumidity == null) {
        break missingId;
      }

      id = R.id.sliderHumidity;
      Slider sliderHumidity = ViewBindings.findChildViewById(rootView, id);
      if (sliderHumidity == null) {
        break missingId;
      }

      id = R.id.swhEnabled;
      MaterialSwitch swhEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swhEnabled == null) {
        break missingId;
      }

      id = R.id.tvCardSliderTitle;
      TextView tvCardSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSliderTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHumidityPercentage;
      TextView tvHumidityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityPercentage == null) {
        break missingId;
      }

      id = R.id.tvTYpe;
      AppCompatTextView tvTYpe = ViewBindings.findChildViewById(rootView, id);
      if (tvTYpe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded; the arguments follow the
      // constructor's parameter order.
      return new BottomSheetBreeziCustomDryBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnCancel, btnNext, cardCustomDry, cardSlider, grpHumidity, sliderHumidity, swhEnabled,
          tvCardSliderTitle, tvContent, tvHumidityPercentage, tvTYpe, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
