/*
 * Binds the thermostat display and brightness screen's layout to typed, non-null view references,
 * so callers need no findViewById calls. inflate builds the layout from its resource and passes
 * the root to bind. bind looks up each required child by id in a fixed order and wraps the
 * included timeout layout in its own PlusMinusBinding before it constructs the holder. If any
 * required view is absent, bind stops at that view and throws a NullPointerException naming its
 * resource, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatDisplayBrightnessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Guidelines are bound like any other view even though they only position siblings, because bind
   * requires every listed id to be present.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardActiveSettings;

  @NonNull
  public final MaterialCardView cardStandBySettings;

  @NonNull
  public final MaterialDivider dividerActiveScreen;

  @NonNull
  public final MaterialDivider dividerStandBy;

  /**
   * Group views are bound here too, and a missing Group fails bind exactly as a missing visible
   * view does.
   */
  @NonNull
  public final Group grpActiveScreenTimeout;

  @NonNull
  public final Group grpSliderStandBy;

  /**
   * The high and low brightness images with and without the 1 suffix are distinct ids, and each
   * one must exist.
   */
  @NonNull
  public final AppCompatImageView ivHighBrightness;

  @NonNull
  public final AppCompatImageView ivHighBrightness1;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLowBrightness;

  @NonNull
  public final AppCompatImageView ivLowBrightness1;

  /**
   * Holds the included layout as a nested binding instead of a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final PlusMinusBinding layoutActiveScreenTimeout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Slider sliderActiveScreen;

  @NonNull
  public final Slider sliderScreenBackLight;

  @NonNull
  public final MaterialSwitch swhScreenBackLight;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvActiveScreenSetting;

  @NonNull
  public final TextView tvActiveScreenTimeOut;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScreenBackLight;

  @NonNull
  public final TextView tvStandByScreenSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitActiveScreenTimeout;

  @NonNull
  public final TextView tvValueActiveScreenTimeout;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ThermostatDisplayBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardActiveSettings,
      @NonNull MaterialCardView cardStandBySettings,
      @NonNull MaterialDivider dividerActiveScreen, @NonNull MaterialDivider dividerStandBy,
      @NonNull Group grpActiveScreenTimeout, @NonNull Group grpSliderStandBy,
      @NonNull AppCompatImageView ivHighBrightness, @NonNull AppCompatImageView ivHighBrightness1,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLowBrightness,
      @NonNull AppCompatImageView ivLowBrightness1,
      @NonNull PlusMinusBinding layoutActiveScreenTimeout, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Slider sliderActiveScreen,
      @NonNull Slider sliderScreenBackLight, @NonNull MaterialSwitch swhScreenBackLight,
      @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
      @NonNull TextView tvActiveScreenSetting, @NonNull TextView tvActiveScreenTimeOut,
      @NonNull TextView tvContent, @NonNull TextView tvScreenBackLight,
      @NonNull TextView tvStandByScreenSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitActiveScreenTimeout, @NonNull TextView tvValueActiveScreenTimeout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardActiveSettings = cardActiveSettings;
    this.cardStandBySettings = cardStandBySettings;
    this.dividerActiveScreen = dividerActiveScreen;
    this.dividerStandBy = dividerStandBy;
    this.grpActiveScreenTimeout = grpActiveScreenTimeout;
    this.grpSliderStandBy = grpSliderStandBy;
    this.ivHighBrightness = ivHighBrightness;
    this.ivHighBrightness1 = ivHighBrightness1;
    this.ivLogo = ivLogo;
    this.ivLowBrightness = ivLowBrightness;
    this.ivLowBrightness1 = ivLowBrightness1;
    this.layoutActiveScreenTimeout = layoutActiveScreenTimeout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.sliderActiveScreen = sliderActiveScreen;
    this.sliderScreenBackLight = sliderScreenBackLight;
    this.swhScreenBackLight = swhScreenBackLight;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvActiveScreenSetting = tvActiveScreenSetting;
    this.tvActiveScreenTimeOut = tvActiveScreenTimeOut;
    this.tvContent = tvContent;
    this.tvScreenBackLight = tvScreenBackLight;
    this.tvStandByScreenSetting = tvStandByScreenSetting;
    this.tvTitle = tvTitle;
    this.tvUnitActiveScreenTimeout = tvUnitActiveScreenTimeout;
    this.tvValueActiveScreenTimeout = tvValueActiveScreenTimeout;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are ignored and nothing is
   * attached.
   */
  @NonNull
  public static ThermostatDisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches afterwards with addView when asked. This way bind runs
   * on the root itself rather than on the parent that inflate would return if it attached.
   */
  @NonNull
  public static ThermostatDisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach false, lets the inflater build layout params suited to
    // that parent for the root.
    View root = inflater.inflate(LayoutIds4.fragment_thermostat_display_and_brightness_eco, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, never the parent, even when attachment happened.
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere, as long as that root is a ConstraintLayout
   * containing all the ids below.
   */
  @NonNull
  public static ThermostatDisplayBrightnessBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing; it is declared
    // outside the block so the failure path can read it.
    int id;
    // Each break leaves this labeled block. The block can only end in its return, so reaching the
    // lines after it means a view was missing.
    missingId: {
      id = ResourceIds3.appBar;
      // findChildViewById searches the root's descendants, and the result type is inferred from
      // the variable. A view with this id but another class therefore fails with
      // ClassCastException rather than the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Checks run in this order, so when two views are missing only the earlier one is reported.
      // For example, if both btnNext and tvTitle are absent, id holds btnNext's value when the
      // break happens.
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

      id = ResourceIds3.cardActiveSettings;
      MaterialCardView cardActiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveSettings == null) {
        break missingId;
      }

      id = ResourceIds3.cardStandBySettings;
      MaterialCardView cardStandBySettings = ViewBindings.findChildViewById(rootView, id);
      if (cardStandBySettings == null) {
        break missingId;
      }

      id = ResourceIds3.dividerActiveScreen;
      MaterialDivider dividerActiveScreen = ViewBindings.findChildViewById(rootView, id);
      if (dividerActiveScreen == null) {
        break missingId;
      }

      id = ResourceIds3.dividerStandBy;
      MaterialDivider dividerStandBy = ViewBindings.findChildViewById(rootView, id);
      if (dividerStandBy == null) {
        break missingId;
      }

      id = ResourceIds3.grpActiveScreenTimeout;
      Group grpActiveScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (grpActiveScreenTimeout == null) {
        break missingId;
      }

      id = ResourceIds3.grpSliderStandBy;
      Group grpSliderStandBy = ViewBindings.findChildViewById(rootView, id);
      if (grpSliderStandBy == null) {
        break missingId;
      }

      id = ResourceIds3.ivHighBrightness;
      AppCompatImageView ivHighBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivHighBrightness == null) {
        break missingId;
      }

      id = ResourceIds3.ivHighBrightness1;
      AppCompatImageView ivHighBrightness1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHighBrightness1 == null) {
        break missingId;
      }

      id = ResourceIds3.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds3.ivLowBrightness;
      AppCompatImageView ivLowBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivLowBrightness == null) {
        break missingId;
      }

      id = ResourceIds3.ivLowBrightness1;
      AppCompatImageView ivLowBrightness1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLowBrightness1 == null) {
        break missingId;
      }

      id = ResourceIds3.layoutActiveScreenTimeout;
      // Looked up as a plain View because the included layout's root is only wrapped once it has
      // been found.
      View layoutActiveScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveScreenTimeout == null) {
        break missingId;
      }
      // The binding for the included layout is built from the found view before the remaining
      // lookups continue.
      PlusMinusBinding binding_layoutActiveScreenTimeout = PlusMinusBinding.bind(layoutActiveScreenTimeout);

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

      id = ResourceIds3.sliderActiveScreen;
      Slider sliderActiveScreen = ViewBindings.findChildViewById(rootView, id);
      if (sliderActiveScreen == null) {
        break missingId;
      }

      id = ResourceIds3.sliderScreenBackLight;
      Slider sliderScreenBackLight = ViewBindings.findChildViewById(rootView, id);
      if (sliderScreenBackLight == null) {
        break missingId;
      }

      id = ResourceIds3.swhScreenBackLight;
      MaterialSwitch swhScreenBackLight = ViewBindings.findChildViewById(rootView, id);
      if (swhScreenBackLight == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvActiveScreenSetting;
      TextView tvActiveScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveScreenSetting == null) {
        break missingId;
      }

      id = ResourceIds3.tvActiveScreenTimeOut;
      TextView tvActiveScreenTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveScreenTimeOut == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvScreenBackLight;
      TextView tvScreenBackLight = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenBackLight == null) {
        break missingId;
      }

      id = ResourceIds3.tvStandByScreenSetting;
      TextView tvStandByScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStandByScreenSetting == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds3.tvUnitActiveScreenTimeout;
      TextView tvUnitActiveScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitActiveScreenTimeout == null) {
        break missingId;
      }

      id = ResourceIds3.tvValueActiveScreenTimeout;
      TextView tvValueActiveScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvValueActiveScreenTimeout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ThermostatDisplayBrightnessBinding((ConstraintLayout) rootView, appBar,
          bottomGuideline, btnNext, cardActiveSettings, cardStandBySettings, dividerActiveScreen,
          dividerStandBy, grpActiveScreenTimeout, grpSliderStandBy, ivHighBrightness,
          ivHighBrightness1, ivLogo, ivLowBrightness, ivLowBrightness1,
          binding_layoutActiveScreenTimeout, leftGuideline, rightGuideline, sliderActiveScreen,
          sliderScreenBackLight, swhScreenBackLight, topAppBar, topGuideline, tvActiveScreenSetting,
          tvActiveScreenTimeOut, tvContent, tvScreenBackLight, tvStandByScreenSetting, tvTitle,
          tvUnitActiveScreenTimeout, tvValueActiveScreenTimeout);
    }
    // Uses the resource's full name in the package:type/entry form for the message. The variable
    // shares the label's name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; with tvContent missing,
    // the message is "Missing required view with ID: " followed by that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
