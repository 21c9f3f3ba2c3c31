/*
 * Declares the binding type for the fragment_geo_fencing_intro_screen layout. It holds public
 * final references to the layout's views and two included SchCustomLayoutBinding instances, plus
 * static factories to inflate or bind it. A subclass builds the instance and passes each view into
 * the protected constructor, which only assigns fields. The overloads without a component take
 * DataBindingUtil's default component and delegate to the component overloads. Those in turn call
 * inflateInternal or bind with this layout's id.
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
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentGeoFencingIntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addGeoFencing;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardComfyArrive;

  @NonNull
  public final MaterialCardView cardComfyLeave;

  @NonNull
  public final MaterialCardView cardGeoFencingSettings;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout geoFencingLayout;

  /**
   * Group is a ConstraintLayout helper: setting visibility on a Group applies it to every view it
   * references. These fields are therefore the handles for showing or hiding whole sections at
   * once.
   */
  @NonNull
  public final Group grpArrive;

  @NonNull
  public final Group grpComfyArriveState;

  @NonNull
  public final Group grpComfyLeaveState;

  @NonNull
  public final Group grpContent;

  @NonNull
  public final Group grpCreate;

  @NonNull
  public final Group grpLeave;

  @NonNull
  public final Group grpLocation;

  @NonNull
  public final Group grphideView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivIconComfyArrive;

  @NonNull
  public final AppCompatImageView ivIconComfyLeave;

  @NonNull
  public final AppCompatImageView ivIconGeofencing;

  @NonNull
  public final AppCompatImageView ivIconLocation;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A Lottie view, so its animation is driven through the LottieAnimationView API rather than as a
   * plain image.
   */
  @NonNull
  public final LottieAnimationView ivModeConflict;

  @NonNull
  public final AppCompatImageView ivRemoveCardComfyArrive;

  @NonNull
  public final AppCompatImageView ivRemoveCardComfyLeave;

  @NonNull
  public final AppCompatImageView ivRemoveLayoutArriveSettings;

  @NonNull
  public final AppCompatImageView ivRemoveLayoutLeaveSettings;

  /**
   * These included layouts are exposed as their own binding objects, not as views. Their inner
   * views are reached through these bindings' fields.
   */
  @NonNull
  public final SchCustomLayoutBinding layoutArriveSettings;

  @NonNull
  public final SchCustomLayoutBinding layoutLeaveSettings;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * MotionLayout animates between the constraint sets declared for it in resources; transitions
   * are started on this reference.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView nestedScrol;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialSwitch swhGeoFencing;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvComfyArriveChoose;

  @NonNull
  public final TextView tvComfyArriveTitle;

  @NonNull
  public final TextView tvComfyLeaveChoose;

  @NonNull
  public final TextView tvComfyLeaveTitle;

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
   * Parameters follow the fields' alphabetical order, and a subclass must pass them in exactly
   * that order. Many share a type, such as the Group, Guideline and TextView runs, so a swapped
   * pair would still compile but bind the wrong view.
   */
  protected FragmentGeoFencingIntroScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addGeoFencing, Guideline bottomGuideline,
      MaterialButton btnNext, MaterialCardView cardComfyArrive, MaterialCardView cardComfyLeave,
      MaterialCardView cardGeoFencingSettings, ConstraintLayout container, ConstraintLayout geoFencingLayout,
      Group grpArrive, Group grpComfyArriveState, Group grpComfyLeaveState, Group grpContent,
      Group grpCreate, Group grpLeave, Group grpLocation, Group grphideView, AppCompatImageView imgBack,
      AppCompatImageView ivIconComfyArrive, AppCompatImageView ivIconComfyLeave,
      AppCompatImageView ivIconGeofencing, AppCompatImageView ivIconLocation, AppCompatImageView ivLogo,
      LottieAnimationView ivModeConflict, AppCompatImageView ivRemoveCardComfyArrive,
      AppCompatImageView ivRemoveCardComfyLeave, AppCompatImageView ivRemoveLayoutArriveSettings,
      AppCompatImageView ivRemoveLayoutLeaveSettings, SchCustomLayoutBinding layoutArriveSettings,
      SchCustomLayoutBinding layoutLeaveSettings, Guideline leftGuideline, MotionLayout motionLayout,
      NestedScrollView nestedScrol, Guideline rightGuideline, MaterialSwitch swhGeoFencing,
      Guideline topGuideline, TextView tvComfyArriveChoose, TextView tvComfyArriveTitle,
      TextView tvComfyLeaveChoose, TextView tvComfyLeaveTitle, TextView tvContent, TextView tvHeading,
      AppCompatTextView tvHeadingWhenIArrive, AppCompatTextView tvHeadingWhenILeave,
      TextView tvLocationChoose, TextView tvTitleGeoFencing, TextView tvTitleLocation,
      MaterialDivider vBottomSeparator) {
    // The base class receives the count of observed local fields that the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks; a null argument would be stored despite the @NonNull mark.
    this.addGeoFencing = addGeoFencing;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardComfyArrive = cardComfyArrive;
    this.cardComfyLeave = cardComfyLeave;
    this.cardGeoFencingSettings = cardGeoFencingSettings;
    this.container = container;
    this.geoFencingLayout = geoFencingLayout;
    this.grpArrive = grpArrive;
    this.grpComfyArriveState = grpComfyArriveState;
    this.grpComfyLeaveState = grpComfyLeaveState;
    this.grpContent = grpContent;
    this.grpCreate = grpCreate;
    this.grpLeave = grpLeave;
    this.grpLocation = grpLocation;
    this.grphideView = grphideView;
    this.imgBack = imgBack;
    this.ivIconComfyArrive = ivIconComfyArrive;
    this.ivIconComfyLeave = ivIconComfyLeave;
    this.ivIconGeofencing = ivIconGeofencing;
    this.ivIconLocation = ivIconLocation;
    this.ivLogo = ivLogo;
    this.ivModeConflict = ivModeConflict;
    this.ivRemoveCardComfyArrive = ivRemoveCardComfyArrive;
    this.ivRemoveCardComfyLeave = ivRemoveCardComfyLeave;
    this.ivRemoveLayoutArriveSettings = ivRemoveLayoutArriveSettings;
    this.ivRemoveLayoutLeaveSettings = ivRemoveLayoutLeaveSettings;
    this.layoutArriveSettings = layoutArriveSettings;
    this.layoutLeaveSettings = layoutLeaveSettings;
    this.leftGuideline = leftGuideline;
    this.motionLayout = motionLayout;
    this.nestedScrol = nestedScrol;
    this.rightGuideline = rightGuideline;
    this.swhGeoFencing = swhGeoFencing;
    this.topGuideline = topGuideline;
    this.tvComfyArriveChoose = tvComfyArriveChoose;
    this.tvComfyArriveTitle = tvComfyArriveTitle;
    this.tvComfyLeaveChoose = tvComfyLeaveChoose;
    this.tvComfyLeaveTitle = tvComfyLeaveTitle;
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
   * Uses the default component and no parent, ending in the overload that passes a null root.
   */
  @NonNull
  public static FragmentGeoFencingIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeoFencingIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeoFencingIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns its binding, attaching it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentGeoFencingIntroScreenBinding>inflateInternal(inflater, R.layout.fragment_geo_fencing_intro_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGeoFencingIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned unattached, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<FragmentGeoFencingIntroScreenBinding>inflateInternal(inflater, R.layout.fragment_geo_fencing_intro_screen, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentGeoFencingIntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFencingIntroScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (FragmentGeoFencingIntroScreenBinding)bind(component, view, R.layout.fragment_geo_fencing_intro_screen);
  }
}
