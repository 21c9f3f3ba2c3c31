/*
 * Holds typed references to the views of the fragment_ac_control layout so screen code can reach
 * each control without repeated view lookups. Every reference is handed to the protected
 * constructor once and kept in a final field. The static bind and inflate methods are the entry
 * points: they all pass the R.layout.fragment_ac_control id to ViewDataBinding helpers, which
 * build the instance and return it through a cast to this type. Nested layouts are exposed as
 * their own binding objects rather than as plain views.
 */
package com.brinono.app.cielohome.databinding;

import app.core.MiniSplitBottomSheetBinding;
import app.core.TimerViewBinding;
import app.core.VacationDisableScreenBinding;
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

/**
 * Abstract, so callers never construct it directly; the data binding library picks the concrete
 * subclass for the layout id. Each field is final and set exactly once in the constructor, so the
 * references stay fixed for the binding's lifetime.
 */
public abstract class FragmentAcControlBinding extends ViewDataBinding {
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
   * Declared as a TextView although its name begins with card, so CardView-specific calls are not
   * available on it.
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
   * A nested binding rather than a View, so views inside the bottom sheet are reached through this
   * object's own fields.
   */
  @NonNull
  public final MiniSplitBottomSheetBinding ctrlBottomSheet;

  @NonNull
  public final TextView downTempTxt;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * showing or hiding one of these groups switches a whole control cluster at once.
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
   * A TextView despite the img prefix; the same holds for imgFanSpeedDec, imgModeDec and
   * imgModeInc, while the other img fields are ImageViews.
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
   * The only list view in this layout; its items come from whatever adapter the screen code
   * attaches.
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

  @NonNull
  public final SeekArc seekArc;

  /**
   * A SlidingUpPanelLayout from the sothree library; the panel's expand and collapse state is
   * managed on this object.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Another nested binding, like ctrlBottomSheet, tvRoomTempLayout and vocationDisableScreen; each
   * wraps an included layout.
   */
  @NonNull
  public final TimerViewBinding timerView;

  /**
   * A ConstraintLayout Flow helper positions the views it references as one chain, so adding a
   * view to the top bar means listing it in the Flow, not constraining it by hand.
   */
  @NonNull
  public final Flow topBarFlow;

  /**
   * Guidelines are invisible anchors that other views constrain against; moving one shifts every
   * view tied to it.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topParentGuideline;

  @NonNull
  public final TvControlRoomTempBinding tvRoomTempLayout;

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

  @NonNull
  public final VacationDisableScreenBinding vocationDisableScreen;

  /**
   * Arguments must arrive in exactly this order. Many share a type, for example dozens of View and
   * TextView parameters, so swapping two of the same type still compiles but binds a field to the
   * wrong view.
   */
  protected FragmentAcControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acConstraintLayout, FrameLayout bgContainer, View bgView, CardView cardFanSpeed,
      CardView cardFanSpeedDec, CardView cardFanSpeedInc, CardView cardFanSpeedSingle, CardView cardMode,
      CardView cardModeDec, CardView cardModeInc, CardView cardModeSingle, TextView cardPowerOff,
      CardView cardPreset, CardView cardSwing, CardView cardSwingSingle, CardView cardTempDec,
      CardView cardTempInc, MiniSplitBottomSheetBinding ctrlBottomSheet, TextView downTempTxt,
      Group grpFanSpeed, Group grpFanSpeedIncDec, Group grpFanSpeedSingle, Group grpMode, Group grpModeIncDec,
      Group grpModeSingle, Group grpPreset, Group grpSwing, Group grpSwingSingle, Group grpTempIncDec,
      TextView imgFanInc, ImageView imgFanSpeed, TextView imgFanSpeedDec, ImageView imgFanSpeedSingle,
      ImageView imgMode, TextView imgModeDec, TextView imgModeInc, ImageView imgModeSingle, ImageView imgPreset,
      ImageView imgSwing, ImageView imgSwingSingle, RecyclerView rcvListing,
      ConstraintLayout rltFanSpeedContainer, ConstraintLayout rltModeContainer,
      ConstraintLayout rltPresetContainer, ConstraintLayout rltSwingContainer, SeekArc seekArc,
      SlidingUpPanelLayout slidingPanel, TimerViewBinding timerView, Flow topBarFlow, Guideline topGuideline,
      Guideline topParentGuideline, TvControlRoomTempBinding tvRoomTempLayout, TextView txtFanSpeed,
      TextView txtFanSpeedIncVal, TextView txtFanSpeedSingle, TextView txtMode, TextView txtModeIncVal,
      TextView txtModeSingle, TextView txtPreset, TextView txtSwing, TextView txtSwingSingle,
      TextView upTempText, View viewFanInc, View viewFanSpeed, View viewFanSpeedDec, View viewFanSpeedSingle,
      View viewMode, View viewModeDec, View viewModeInc, View viewModeSingle, View viewPreset, View viewSwing,
      View viewSwingSingle, VacationDisableScreenBinding vocationDisableScreen) {
    // Must run first, as Java requires; it passes the binding component, the root view and the
    // count of locally observed fields to ViewDataBinding before any field is set.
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
    this.tvRoomTempLayout = tvRoomTempLayout;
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
   * Binds an already inflated view hierarchy by delegating to the two-argument overload with the
   * default component from DataBindingUtil.
   */
  public static FragmentAcControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this type; the
    // layout id tells the library which layout the view belongs to.
    return (FragmentAcControlBinding)bind(component, view, R.layout.fragment_ac_control);
  }

  @NonNull
  public static FragmentAcControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAcControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params and the caller adds the root later, as fragments do when returning
    // their view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths end here or in the overload below; inflateInternal inflates
    // fragment_ac_control and returns its binding, which is cast to this type.
    return (FragmentAcControlBinding)inflateInternal(inflater, R.layout.fragment_ac_control, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAcControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and any layout_ attributes on
    // the layout's root element are not resolved against a parent.
    return (FragmentAcControlBinding)inflateInternal(inflater, R.layout.fragment_ac_control, null, false, component);
  }
}
