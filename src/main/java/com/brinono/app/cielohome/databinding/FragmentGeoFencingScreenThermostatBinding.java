/*
 * Declares the typed handle for the geofencing thermostat screen layout. It has one final field
 * per view with an id, plus two nested preset-layout bindings for the arrive and leave settings,
 * and the protected constructor sets every field once. Callers get an instance by inflating the
 * layout through the inflate overloads or by wrapping an already-inflated root through bind. Each
 * overload ends in the data binding library's inflateInternal or bind with this layout's resource
 * id, and the concrete subclass in this package does the view lookup. Overloads without a
 * component argument pass DataBindingUtil's default component and otherwise behave like the
 * deprecated ones.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Abstract because instances come from the subclass that maps the inflated tree; every field is
 * final, so a view reference never changes after construction.
 */
public abstract class FragmentGeoFencingScreenThermostatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addGeoFencing;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardGeoFencingSettings;

  @NonNull
  public final MaterialCardView cardWhenIArriveSettings;

  @NonNull
  public final MaterialCardView cardWhenILeaveSettings;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout geoFencingLayout;

  /**
   * ConstraintLayout groups such as this one and those below set the visibility of all their
   * referenced views together, so a visibility set directly on a member view can be overridden by
   * its group.
   */
  @NonNull
  public final Group grpArrive;

  @NonNull
  public final Group grpArriveWithSwhBox;

  @NonNull
  public final Group grpContent;

  @NonNull
  public final Group grpCreate;

  @NonNull
  public final Group grpLeave;

  @NonNull
  public final Group grpLeaveWithSwhBox;

  @NonNull
  public final Group grpLocation;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivIconGeofencing;

  @NonNull
  public final AppCompatImageView ivIconLocation;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LottieAnimationView ivModeConflict;

  /**
   * A nested binding rather than a View: reach the arrive-settings views through this object,
   * which is rebound whenever this binding executes.
   */
  @NonNull
  public final PresetLayoutCustomBinding layoutArriveSettings;

  /**
   * The leave-settings counterpart of layoutArriveSettings, built from the same included layout
   * type.
   */
  @NonNull
  public final PresetLayoutCustomBinding layoutLeaveSettings;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Root of the whole layout; the subclass reads it from slot 0, the root view given to the
   * constructor.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Maps to the nested_scrol id in the layout and holds the scrolling settings cards.
   */
  @NonNull
  public final NestedScrollView nestedScrol;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialSwitch swhArrive;

  @NonNull
  public final MaterialSwitch swhGeoFencing;

  @NonNull
  public final MaterialSwitch swhLeave;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final AppCompatTextView tvHeadingWhenIArrive;

  @NonNull
  public final AppCompatTextView tvHeadingWhenILeave;

  @NonNull
  public final TextView tvLocationChoose;

  @NonNull
  public final TextView tvTitleGeoFencing;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final MaterialDivider vBottomSeparator;

  /**
   * _localFieldCount is the number of observed sub-objects the subclass tracks, and the subclass
   * passes 2, one per included preset layout. Arguments must arrive in exactly this order, since
   * each is assigned to the same-named field with no type or null check.
   */
  protected FragmentGeoFencingScreenThermostatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addGeoFencing, Guideline bottomGuideline,
      MaterialButton btnNext, MaterialCardView cardGeoFencingSettings,
      MaterialCardView cardWhenIArriveSettings, MaterialCardView cardWhenILeaveSettings,
      ConstraintLayout container, ConstraintLayout geoFencingLayout, Group grpArrive,
      Group grpArriveWithSwhBox, Group grpContent, Group grpCreate, Group grpLeave,
      Group grpLeaveWithSwhBox, Group grpLocation, AppCompatImageView imgBack,
      AppCompatImageView ivIconGeofencing, AppCompatImageView ivIconLocation,
      AppCompatImageView ivLogo, LottieAnimationView ivModeConflict,
      PresetLayoutCustomBinding layoutArriveSettings, PresetLayoutCustomBinding layoutLeaveSettings,
      Guideline leftGuideline, MotionLayout motionLayout, NestedScrollView nestedScrol,
      Guideline rightGuideline, MaterialSwitch swhArrive, MaterialSwitch swhGeoFencing,
      MaterialSwitch swhLeave, Guideline topGuideline, TextView tvContent, TextView tvHeading,
      AppCompatTextView tvHeadingWhenIArrive, AppCompatTextView tvHeadingWhenILeave,
      TextView tvLocationChoose, TextView tvTitleGeoFencing, TextView tvTitleLocation,
      MaterialDivider vBottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGeoFencing = addGeoFencing;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardGeoFencingSettings = cardGeoFencingSettings;
    this.cardWhenIArriveSettings = cardWhenIArriveSettings;
    this.cardWhenILeaveSettings = cardWhenILeaveSettings;
    this.container = container;
    this.geoFencingLayout = geoFencingLayout;
    this.grpArrive = grpArrive;
    this.grpArriveWithSwhBox = grpArriveWithSwhBox;
    this.grpContent = grpContent;
    this.grpCreate = grpCreate;
    this.grpLeave = grpLeave;
    this.grpLeaveWithSwhBox = grpLeaveWithSwhBox;
    this.grpLocation = grpLocation;
    this.imgBack = imgBack;
    this.ivIconGeofencing = ivIconGeofencing;
    this.ivIconLocation = ivIconLocation;
    this.ivLogo = ivLogo;
    this.ivModeConflict = ivModeConflict;
    this.layoutArriveSettings = layoutArriveSettings;
    this.layoutLeaveSettings = layoutLeaveSettings;
    this.leftGuideline = leftGuideline;
    this.motionLayout = motionLayout;
    this.nestedScrol = nestedScrol;
    this.rightGuideline = rightGuideline;
    this.swhArrive = swhArrive;
    this.swhGeoFencing = swhGeoFencing;
    this.swhLeave = swhLeave;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
    this.tvHeadingWhenIArrive = tvHeadingWhenIArrive;
    this.tvHeadingWhenILeave = tvHeadingWhenILeave;
    this.tvLocationChoose = tvLocationChoose;
    this.tvTitleGeoFencing = tvTitleGeoFencing;
    this.tvTitleLocation = tvTitleLocation;
    this.vBottomSeparator = vBottomSeparator;
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentGeoFencingScreenThermostatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters. A null root leaves nothing to attach to.
   */
  @NonNull
  public static FragmentGeoFencingScreenThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFencingScreenThermostatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds the binding for this layout's resource id.
    return (FragmentGeoFencingScreenThermostatBinding)bind(component, view, R.layout.fragment_geo_fencing_screen_thermostat);
  }

  @Deprecated
  @NonNull
  public static FragmentGeoFencingScreenThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_geo_fencing_screen_thermostat and returns its binding; the cast relies on
    // the library choosing the binding class by that same layout id.
    return (FragmentGeoFencingScreenThermostatBinding)inflateInternal(inflater, R.layout.fragment_geo_fencing_screen_thermostat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters until the caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentGeoFencingScreenThermostatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeoFencingScreenThermostatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes a null root and no attaching, which is what the single-argument overload above relies
    // on.
    return (FragmentGeoFencingScreenThermostatBinding)inflateInternal(inflater, R.layout.fragment_geo_fencing_screen_thermostat, null, false, component);
  }
}
