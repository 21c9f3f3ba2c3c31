/*
 * Declares the typed view holder for the fragment_ac_control layout, with one final field per view
 * or included-layout binding. The protected constructor fills every field once, and callers read
 * them afterwards. The public static inflate and bind methods are the entry points, and each
 * overload ends in a ViewDataBinding call carrying R.layout.fragment_ac_control whose result is
 * cast to this class. Shorter overloads forward to longer ones, passing a null component and, for
 * inflate, a null root with no attaching.
 */
package app.core;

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
 * Being abstract, it is never constructed directly; the objects returned by the factories below
 * are instances of some subclass of it.
 */
public abstract class ControlScreenBinding extends ViewDataBinding {
  /**
   * Every field is annotated NonNull and final, but the constructor does not check its arguments
   * for null; each field is set exactly once there and never reassigned.
   */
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
   * cardPowerOff is typed TextView despite its card prefix, so code using it gets TextView
   * methods, not CardView ones.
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
   * ctrlBottomSheet is a nested binding object, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final MiniSplitBottomSheetBinding ctrlBottomSheet;

  @NonNull
  public final TextView downTempTxt;

  /**
   * Each Group is a ConstraintLayout helper that applies its visibility to all the views it
   * references at once, so one call can show or hide a whole set, such as the IncDec or the Single
   * variant of fan speed, mode and swing.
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
   * imgFanInc, imgFanSpeedDec, imgModeDec and imgModeInc are TextViews, while the other img fields
   * are ImageViews.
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

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * timerView, tvRoomTempLayout and vocationDisableScreen are also nested bindings, typed
   * TimerViewBinding, BaseBinding and VocationDisableScreenBinding, rather than views.
   */
  @NonNull
  public final TimerViewBinding timerView;

  /**
   * Flow is a ConstraintLayout virtual layout that positions the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Flow topBarFlow;

  /**
   * Guidelines are invisible anchors that other views are constrained to; they take no input and
   * show no content.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topParentGuideline;

  @NonNull
  public final BaseBinding tvRoomTempLayout;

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

  /**
   * The view fields are typed plain View, so only View methods are available on them without a
   * cast.
   */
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
  public final VocationDisableScreenBinding vocationDisableScreen;

  /**
   * Parameters come in the same alphabetical order as the field declarations, and each is stored
   * in the field of the same name, so any change to the field list must be mirrored here in the
   * same position.
   */
  protected ControlScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acConstraintLayout, FrameLayout bgContainer, View bgView,
      CardView cardFanSpeed, CardView cardFanSpeedDec, CardView cardFanSpeedInc,
      CardView cardFanSpeedSingle, CardView cardMode, CardView cardModeDec, CardView cardModeInc,
      CardView cardModeSingle, TextView cardPowerOff, CardView cardPreset, CardView cardSwing,
      CardView cardSwingSingle, CardView cardTempDec, CardView cardTempInc,
      MiniSplitBottomSheetBinding ctrlBottomSheet, TextView downTempTxt, Group grpFanSpeed,
      Group grpFanSpeedIncDec, Group grpFanSpeedSingle, Group grpMode, Group grpModeIncDec,
      Group grpModeSingle, Group grpPreset, Group grpSwing, Group grpSwingSingle,
      Group grpTempIncDec, TextView imgFanInc, ImageView imgFanSpeed, TextView imgFanSpeedDec,
      ImageView imgFanSpeedSingle, ImageView imgMode, TextView imgModeDec, TextView imgModeInc,
      ImageView imgModeSingle, ImageView imgPreset, ImageView imgSwing, ImageView imgSwingSingle,
      RecyclerView rcvListing, ConstraintLayout rltFanSpeedContainer,
      ConstraintLayout rltModeContainer, ConstraintLayout rltPresetContainer,
      ConstraintLayout rltSwingContainer, SeekArc seekArc, SlidingUpPanelLayout slidingPanel,
      TimerViewBinding timerView, Flow topBarFlow, Guideline topGuideline,
      Guideline topParentGuideline, BaseBinding tvRoomTempLayout, TextView txtFanSpeed,
      TextView txtFanSpeedIncVal, TextView txtFanSpeedSingle, TextView txtMode,
      TextView txtModeIncVal, TextView txtModeSingle, TextView txtPreset, TextView txtSwing,
      TextView txtSwingSingle, TextView upTempText, View viewFanInc, View viewFanSpeed,
      View viewFanSpeedDec, View viewFanSpeedSingle, View viewMode, View viewModeDec,
      View viewModeInc, View viewModeSingle, View viewPreset, View viewSwing, View viewSwingSingle,
      VocationDisableScreenBinding vocationDisableScreen) {
    // The binding component, root view and local field count pass unchanged to ViewDataBinding;
    // the language requires this call before any field is assigned.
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
   * Reaches inflateInternal through inflate(inflater, null) with root null and attachToRoot false,
   * so the returned root is detached and the caller must add it to a parent.
   */
  @NonNull
  public static ControlScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, which must then be non-null;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ControlScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast is needed because inflateInternal is generic and returns whatever binding type the
   * caller asks for.
   */
  @NonNull
  @Deprecated
  public static ControlScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ControlScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ac_control, root, attachToRoot, component));
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false; the explicit type
   * witness fixes inflateInternal's return type.
   */
  @NonNull
  @Deprecated
  public static ControlScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ControlScreenBinding)ViewDataBinding.<ControlScreenBinding>inflateInternal(inflater, R.layout.fragment_ac_control, null, false, component));
  }

  /**
   * Wraps a view already inflated from fragment_ac_control instead of inflating a new one,
   * forwarding with a null component.
   */
  public static ControlScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from fragment_ac_control, the layout id passed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ControlScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlScreenBinding)bind(component, view, R.layout.fragment_ac_control);
  }
}
