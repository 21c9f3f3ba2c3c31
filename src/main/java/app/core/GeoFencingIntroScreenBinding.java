/*
 * Gives typed access to the views of the fragment_geo_fencing_intro_screen layout and creates
 * instances through static factories. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent, drop its result
 * and forward null to the deprecated overloads that take a component. Callers either bind a view
 * already inflated from this layout or let inflate build the whole hierarchy, optionally under a
 * parent ViewGroup.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Data binding for R.layout.fragment_geo_fencing_intro_screen. Each public field is final and
 * assigned once in the constructor. layoutArriveSettings and layoutLeaveSettings are nested
 * SchCustomLayoutBinding objects rather than views, so their child views are reached through them.
 */
public abstract class GeoFencingIntroScreenBinding extends ViewDataBinding {
  public final MaterialButton addGeoFencing;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final MaterialCardView cardComfyArrive;

  public final MaterialCardView cardComfyLeave;

  public final MaterialCardView cardGeoFencingSettings;

  public final ConstraintLayout container;

  public final ConstraintLayout geoFencingLayout;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references, so
   * showing or hiding grpArrive and the other groups switches whole sections of the screen at
   * once.
   */
  public final Group grpArrive;

  public final Group grpComfyArriveState;

  public final Group grpComfyLeaveState;

  public final Group grpContent;

  public final Group grpCreate;

  public final Group grpLeave;

  public final Group grpLocation;

  public final Group grphideView;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView ivIconComfyArrive;

  public final AppCompatImageView ivIconComfyLeave;

  public final AppCompatImageView ivIconGeofencing;

  public final AppCompatImageView ivIconLocation;

  public final AppCompatImageView ivLogo;

  /**
   * Despite the iv prefix this is a LottieAnimationView, so it plays an animation instead of
   * showing a plain static image like the other iv fields.
   */
  public final LottieAnimationView ivModeConflict;

  public final AppCompatImageView ivRemoveCardComfyArrive;

  public final AppCompatImageView ivRemoveCardComfyLeave;

  public final AppCompatImageView ivRemoveLayoutArriveSettings;

  public final AppCompatImageView ivRemoveLayoutLeaveSettings;

  /**
   * Typed as a binding, not a view, so code reaches the arrive section's child views through this
   * object's own fields.
   */
  public final SchCustomLayoutBinding layoutArriveSettings;

  public final SchCustomLayoutBinding layoutLeaveSettings;

  /**
   * The four Guideline fields are layout anchors only; they hold no content and take no input.
   */
  public final Guideline leftGuideline;

  /**
   * The MotionLayout can animate between constraint sets, so views inside it may move or change
   * while the screen runs.
   */
  public final MotionLayout motionLayout;

  public final NestedScrollView nestedScrol;

  public final Guideline rightGuideline;

  public final MaterialSwitch swhGeoFencing;

  public final Guideline topGuideline;

  public final TextView tvComfyArriveChoose;

  public final TextView tvComfyArriveTitle;

  public final TextView tvComfyLeaveChoose;

  public final TextView tvComfyLeaveTitle;

  public final TextView tvContent;

  public final TextView tvHeading;

  public final AppCompatTextView tvHeadingWhenIArrive;

  public final AppCompatTextView tvHeadingWhenILeave;

  public final TextView tvLocationChoose;

  public final TextView tvTitleGeoFencing;

  public final TextView tvTitleLocation;

  public final MaterialDivider vBottomSeparator;

  /**
   * Several parameters share a type, such as the four Guidelines, many Groups and many TextViews,
   * so a caller that passes them in the wrong order compiles but binds the wrong views; the order
   * must match the fields exactly.
   */
  protected GeoFencingIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addGeoFencing, Guideline bottomGuideline, MaterialButton btnNext,
      MaterialCardView cardComfyArrive, MaterialCardView cardComfyLeave,
      MaterialCardView cardGeoFencingSettings, ConstraintLayout container,
      ConstraintLayout geoFencingLayout, Group grpArrive, Group grpComfyArriveState,
      Group grpComfyLeaveState, Group grpContent, Group grpCreate, Group grpLeave, Group grpLocation,
      Group grphideView, AppCompatImageView imgBack, AppCompatImageView ivIconComfyArrive,
      AppCompatImageView ivIconComfyLeave, AppCompatImageView ivIconGeofencing,
      AppCompatImageView ivIconLocation, AppCompatImageView ivLogo,
      LottieAnimationView ivModeConflict, AppCompatImageView ivRemoveCardComfyArrive,
      AppCompatImageView ivRemoveCardComfyLeave, AppCompatImageView ivRemoveLayoutArriveSettings,
      AppCompatImageView ivRemoveLayoutLeaveSettings, SchCustomLayoutBinding layoutArriveSettings,
      SchCustomLayoutBinding layoutLeaveSettings, Guideline leftGuideline, MotionLayout motionLayout,
      NestedScrollView nestedScrol, Guideline rightGuideline, MaterialSwitch swhGeoFencing,
      Guideline topGuideline, TextView tvComfyArriveChoose, TextView tvComfyArriveTitle,
      TextView tvComfyLeaveChoose, TextView tvComfyLeaveTitle, TextView tvContent,
      TextView tvHeading, AppCompatTextView tvHeadingWhenIArrive,
      AppCompatTextView tvHeadingWhenILeave, TextView tvLocationChoose,
      TextView tvTitleGeoFencing, TextView tvTitleLocation, MaterialDivider vBottomSeparator) {
    // Java requires the ViewDataBinding constructor to run first; it takes the component, the root
    // view and _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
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
   * The default component is fetched and discarded, and null is passed on, so this call reaches
   * the deprecated two-argument bind.
   */
  public static GeoFencingIntroScreenBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; root can also supply layout
   * parameters without attaching.
   */
  public static GeoFencingIntroScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static GeoFencingIntroScreenBinding bind(View view,
      Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for view, and the returned
    // ViewDataBinding is cast to this type.
    return (GeoFencingIntroScreenBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_geo_fencing_intro_screen);
  }

  @Deprecated
  public static GeoFencingIntroScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the layout id under root, honouring attachToRoot, and returns the new binding cast
    // to this type.
    return (GeoFencingIntroScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geo_fencing_intro_screen, root, attachToRoot, bindingComponent);
  }

  /**
   * Forwards to the two-argument inflate with a null component, so nothing is attached to a
   * parent.
   */
  public static GeoFencingIntroScreenBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static GeoFencingIntroScreenBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root and attachToRoot false, the hierarchy has no parent and the XML root's
    // layout parameters are not applied until the caller adds it somewhere.
    return (GeoFencingIntroScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geo_fencing_intro_screen, null, false, bindingComponent);
  }
}
