/*
 * Gives typed, final access to every view with an id in the fragment_ac_control_mini_state layout,
 * so callers read fields instead of calling findViewById. The static bind and inflate methods are
 * the entry points: each resolves a binding component, with DataBindingUtil's default when none is
 * given, and hands the layout id to ViewDataBinding, which builds the hierarchy or wraps an
 * existing one. The library then runs the protected constructor, which stores each view. The
 * fields never change after construction, so one instance stays tied to one view tree.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import app.core.CtrlBottomSheetBinding;

/**
 * Abstract, so code never instantiates it directly: instances come only through the bind and
 * inflate factories, which cast what ViewDataBinding returns for this layout.
 */
public abstract class FragmentAcControlMiniStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acConstraintLayout;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final View bgView;

  @NonNull
  public final CardView cardFanSpeed;

  @NonNull
  public final CardView cardFanSpeedDec;

  @NonNull
  public final CardView cardFanSpeedInc;

  @NonNull
  public final CardView cardFanSpeedSingle;

  @NonNull
  public final CardView cardMode;

  @NonNull
  public final CardView cardModeDec;

  @NonNull
  public final CardView cardModeInc;

  @NonNull
  public final CardView cardModeSingle;

  /**
   * Typed as a TextView, not a CardView, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView cardPowerOff;

  @NonNull
  public final CardView cardPreset;

  @NonNull
  public final CardView cardSwing;

  @NonNull
  public final CardView cardSwingSingle;

  @NonNull
  public final CardView cardTempDec;

  @NonNull
  public final CardView cardTempInc;

  /**
   * Binding of an included layout, from the app.core package; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final CtrlBottomSheetBinding ctrlBottomSheet;

  @NonNull
  public final TextView downTempTxt;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * one call on it shows or hides the whole set; the grp fields below work the same way.
   */
  @NonNull
  public final Group grpFanSpeed;

  @NonNull
  public final Group grpFanSpeedIncDec;

  @NonNull
  public final Group grpFanSpeedSingle;

  @NonNull
  public final Group grpMode;

  @NonNull
  public final Group grpModeIncDec;

  @NonNull
  public final Group grpModeSingle;

  @NonNull
  public final Group grpPreset;

  @NonNull
  public final Group grpSwing;

  @NonNull
  public final Group grpSwingSingle;

  @NonNull
  public final Group grpTempIncDec;

  /**
   * Declared as a TextView despite the img prefix, as are imgFanSpeedDec, imgModeDec and
   * imgModeInc; setting an image on them needs TextView means such as compound drawables.
   */
  @NonNull
  public final TextView imgFanInc;

  @NonNull
  public final ImageView imgFanSpeed;

  @NonNull
  public final TextView imgFanSpeedDec;

  @NonNull
  public final ImageView imgFanSpeedSingle;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final TextView imgModeDec;

  @NonNull
  public final TextView imgModeInc;

  @NonNull
  public final ImageView imgModeSingle;

  @NonNull
  public final ImageView imgPreset;

  @NonNull
  public final ImageView imgSwing;

  @NonNull
  public final ImageView imgSwingSingle;

  /**
   * Needs a layout manager and adapter set by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rcvListing;

  @NonNull
  public final ConstraintLayout rltFanSpeedContainer;

  @NonNull
  public final ConstraintLayout rltModeContainer;

  @NonNull
  public final ConstraintLayout rltPresetContainer;

  @NonNull
  public final ConstraintLayout rltSwingContainer;

  /**
   * Custom view from the app's uiviews package; this class only holds the reference and adds no
   * behaviour to it.
   */
  @NonNull
  public final SeekArc seekArc;

  /**
   * The panel view from the SlidingUpPanelLayout library, held here so callers can read or change
   * its panel state.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Binding of an included layout, exposing that include's own views through its fields.
   */
  @NonNull
  public final ViewTimerBinding timerView;

  /**
   * A ConstraintLayout Flow lays out the views it references in a row or wrapped lines without
   * adding a level to the hierarchy.
   */
  @NonNull
  public final Flow topBarFlow;

  /**
   * Guidelines never draw; other views anchor their constraints to them, so moving one shifts
   * those views.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topParentGuideline;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRoomTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView txtFanSpeed;

  @NonNull
  public final TextView txtFanSpeedIncVal;

  @NonNull
  public final TextView txtFanSpeedSingle;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtModeIncVal;

  @NonNull
  public final TextView txtModeSingle;

  @NonNull
  public final TextView txtPreset;

  @NonNull
  public final TextView txtSwing;

  @NonNull
  public final TextView txtSwingSingle;

  @NonNull
  public final TextView upTempText;

  @NonNull
  public final View viewFanInc;

  @NonNull
  public final View viewFanSpeed;

  @NonNull
  public final View viewFanSpeedDec;

  @NonNull
  public final View viewFanSpeedSingle;

  @NonNull
  public final View viewMode;

  @NonNull
  public final View viewModeDec;

  @NonNull
  public final View viewModeInc;

  @NonNull
  public final View viewModeSingle;

  @NonNull
  public final View viewPreset;

  @NonNull
  public final View viewSwing;

  @NonNull
  public final View viewSwingSingle;

  /**
   * Binding of a further included layout, reached through its own fields like timerView.
   */
  @NonNull
  public final VocationDisableScreenBinding vocationDisableScreen;

  /**
   * Each argument must be the matching view from the same inflated tree, and the parameter order
   * must stay the same as the field order, because the library passes views by position. Every
   * field is final and marked NonNull, so a view missing from the layout would break that
   * contract.
   */
  protected FragmentAcControlMiniStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout acConstraintLayout, FrameLayout bgContainer,
      View bgView, CardView cardFanSpeed, CardView cardFanSpeedDec, CardView cardFanSpeedInc,
      CardView cardFanSpeedSingle, CardView cardMode, CardView cardModeDec, CardView cardModeInc,
      CardView cardModeSingle, TextView cardPowerOff, CardView cardPreset, CardView cardSwing,
      CardView cardSwingSingle, CardView cardTempDec, CardView cardTempInc,
      CtrlBottomSheetBinding ctrlBottomSheet, TextView downTempTxt, Group grpFanSpeed,
      Group grpFanSpeedIncDec, Group grpFanSpeedSingle, Group grpMode, Group grpModeIncDec,
      Group grpModeSingle, Group grpPreset, Group grpSwing, Group grpSwingSingle,
      Group grpTempIncDec, TextView imgFanInc, ImageView imgFanSpeed, TextView imgFanSpeedDec,
      ImageView imgFanSpeedSingle, ImageView imgMode, TextView imgModeDec, TextView imgModeInc,
      ImageView imgModeSingle, ImageView imgPreset, ImageView imgSwing, ImageView imgSwingSingle,
      RecyclerView rcvListing, ConstraintLayout rltFanSpeedContainer,
      ConstraintLayout rltModeContainer, ConstraintLayout rltPresetContainer,
      ConstraintLayout rltSwingContainer, SeekArc seekArc, SlidingUpPanelLayout slidingPanel,
      ViewTimerBinding timerView, Flow topBarFlow, Guideline topGuideline,
      Guideline topParentGuideline, TextView tvHumidity, TextView tvRoomTemp, TextView tvTemp,
      TextView txtFanSpeed, TextView txtFanSpeedIncVal, TextView txtFanSpeedSingle,
      TextView txtMode, TextView txtModeIncVal, TextView txtModeSingle, TextView txtPreset,
      TextView txtSwing, TextView txtSwingSingle, TextView upTempText, View viewFanInc,
      View viewFanSpeed, View viewFanSpeedDec, View viewFanSpeedSingle, View viewMode,
      View viewModeDec, View viewModeInc, View viewModeSingle, View viewPreset, View viewSwing,
      View viewSwingSingle, VocationDisableScreenBinding vocationDisableScreen) {
    // The superclass must get the component, the root and the count of observed local fields
    // first, because it sizes its change-tracking from that count before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.acConstraintLayout = acConstraintLayout;
    this.bgContainer = bgContainer;
    this.bgView = bgView;
    this.cardFanSpeed = cardFanSpeed;
    this.cardFanSpeedDec = cardFanSpeedDec;
    this.cardFanSpeedInc = cardFanSpeedInc;
    this.cardFanSpeedSingle = cardFanSpeedSingle;
    this.cardMode = cardMode;
    this.cardModeDec = cardModeDec;
    this.cardModeInc = cardModeInc;
    this.cardModeSingle = cardModeSingle;
    this.cardPowerOff = cardPowerOff;
    this.cardPreset = cardPreset;
    this.cardSwing = cardSwing;
    this.cardSwingSingle = cardSwingSingle;
    this.cardTempDec = cardTempDec;
    this.cardTempInc = cardTempInc;
    this.ctrlBottomSheet = ctrlBottomSheet;
    this.downTempTxt = downTempTxt;
    this.grpFanSpeed = grpFanSpeed;
    this.grpFanSpeedIncDec = grpFanSpeedIncDec;
    this.grpFanSpeedSingle = grpFanSpeedSingle;
    this.grpMode = grpMode;
    this.grpModeIncDec = grpModeIncDec;
    this.grpModeSingle = grpModeSingle;
    this.grpPreset = grpPreset;
    this.grpSwing = grpSwing;
    this.grpSwingSingle = grpSwingSingle;
    this.grpTempIncDec = grpTempIncDec;
    this.imgFanInc = imgFanInc;
    this.imgFanSpeed = imgFanSpeed;
    this.imgFanSpeedDec = imgFanSpeedDec;
    this.imgFanSpeedSingle = imgFanSpeedSingle;
    this.imgMode = imgMode;
    this.imgModeDec = imgModeDec;
    this.imgModeInc = imgModeInc;
    this.imgModeSingle = imgModeSingle;
    this.imgPreset = imgPreset;
    this.imgSwing = imgSwing;
    this.imgSwingSingle = imgSwingSingle;
    this.rcvListing = rcvListing;
    this.rltFanSpeedContainer = rltFanSpeedContainer;
    this.rltModeContainer = rltModeContainer;
    this.rltPresetContainer = rltPresetContainer;
    this.rltSwingContainer = rltSwingContainer;
    this.seekArc = seekArc;
    this.slidingPanel = slidingPanel;
    this.timerView = timerView;
    this.topBarFlow = topBarFlow;
    this.topGuideline = topGuideline;
    this.topParentGuideline = topParentGuideline;
    this.tvHumidity = tvHumidity;
    this.tvRoomTemp = tvRoomTemp;
    this.tvTemp = tvTemp;
    this.txtFanSpeed = txtFanSpeed;
    this.txtFanSpeedIncVal = txtFanSpeedIncVal;
    this.txtFanSpeedSingle = txtFanSpeedSingle;
    this.txtMode = txtMode;
    this.txtModeIncVal = txtModeIncVal;
    this.txtModeSingle = txtModeSingle;
    this.txtPreset = txtPreset;
    this.txtSwing = txtSwing;
    this.txtSwingSingle = txtSwingSingle;
    this.upTempText = upTempText;
    this.viewFanInc = viewFanInc;
    this.viewFanSpeed = viewFanSpeed;
    this.viewFanSpeedDec = viewFanSpeedDec;
    this.viewFanSpeedSingle = viewFanSpeedSingle;
    this.viewMode = viewMode;
    this.viewModeDec = viewModeDec;
    this.viewModeInc = viewModeInc;
    this.viewModeSingle = viewModeSingle;
    this.viewPreset = viewPreset;
    this.viewSwing = viewSwing;
    this.viewSwingSingle = viewSwingSingle;
    this.vocationDisableScreen = vocationDisableScreen;
  }

  /**
   * Wraps an already inflated view, using the default component. The view must be the root of this
   * layout, or the cast in the overload below does not hold.
   */
  public static FragmentAcControlMiniStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters,
   * and the caller adds the returned binding's root view itself.
   */
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Deprecated, as the component overloads are; callers should prefer the forms that use
   * the default component.
   */
  @Deprecated
  public static FragmentAcControlMiniStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the binding built for this
    // layout id is this class.
    return (FragmentAcControlMiniStateBinding)bind(component, view, R.layout.fragment_ac_control_mini_state);
  }

  /**
   * The same as the four-argument inflate, but with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it, so the cast rests on
    // the same layout-to-class match as bind.
    return (FragmentAcControlMiniStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ac_control_mini_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false keeps the new tree detached; the caller must
    // add binding.getRoot() to a parent or return it from onCreateView.
    return (FragmentAcControlMiniStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ac_control_mini_state, null, false, component);
  }
}
