/*
 * Holds typed, final references to the views of the fragment_ac_control_mini_state layout, plus
 * the bindings of three included layouts: the timer view, the vacation-disable screen and the
 * bottom sheet. The static inflate methods build a new view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind methods instead attach to a view that already exists.
 * Either way, the result is a subclass instance whose constructor hands every view to this class.
 * The overloads without a component call DataBindingUtil.getDefaultComponent(), discard its
 * result, and forward null as the component.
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
 * Abstract: the layout-specific subclass supplies the binding logic, while this class only exposes
 * the view references to callers.
 */
public abstract class FragmentAcControlMiniStateBinding extends ViewDataBinding {

  /**
   * Each field is set once in the constructor and never reassigned, so references stay valid for
   * the binding's lifetime.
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

  /**
   * Fan speed, mode and swing each come in a single-card variant and an increment/decrement
   * variant, paired with the matching groups below.
   */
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

  @NonNull
  public final TextView downTempTxt;

  /**
   * ConstraintLayout Group objects apply their visibility to all views they reference, so one
   * group switches a whole control variant at once.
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
   * Despite its img prefix this is a TextView, as are imgFanSpeedDec, imgModeDec and imgModeInc;
   * casting them to ImageView would fail.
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
   * The only list in the layout; its adapter and contents are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView rcvListing;

  /**
   * Containers for the fan speed, mode, preset and swing sections of the top bar.
   */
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
   * The sliding panel comes from the SlidingUpPanelLayout library rather than from the Android
   * framework.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * A Flow helper positions its referenced views in a chain or wrapped rows inside the
   * ConstraintLayout.
   */
  @NonNull
  public final Flow topBarFlow;

  /**
   * Guidelines are invisible anchors; views constrained to them move if the guideline position
   * changes.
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

  /**
   * Plain View instances, typed no more specifically than View, so only base View methods are
   * available without casting.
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

  /**
   * Bindings of included layouts; their own fields give access to the views inside each included
   * layout.
   */
  @NonNull
  public final TimerViewBinding timerView;

  /**
   * The field name is spelled vocationDisableScreen; code and the layout reference it by that
   * exact spelling.
   */
  @NonNull
  public final VacationDisableScreenBinding vocationDisableScreen;

  @NonNull
  public final CtrlBottomSheetBinding ctrlBottomSheet;

  /**
   * Parameter order differs from field order: ctrlBottomSheet follows cardTempInc, timerView
   * follows slidingPanel, and vocationDisableScreen comes last. Subclasses must pass arguments in
   * this order, since mismatched views of the same type would compile silently.
   */
  protected FragmentAcControlMiniStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout acConstraintLayout, FrameLayout bgContainer,
      View bgView, CardView cardFanSpeed, CardView cardFanSpeedDec, CardView cardFanSpeedInc,
      CardView cardFanSpeedSingle, CardView cardMode, CardView cardModeDec, CardView cardModeInc,
      CardView cardModeSingle, TextView cardPowerOff, CardView cardPreset, CardView cardSwing,
      CardView cardSwingSingle, CardView cardTempDec, CardView cardTempInc,
      CtrlBottomSheetBinding ctrlBottomSheet, TextView downTempTxt,
      Group grpFanSpeed, Group grpFanSpeedIncDec, Group grpFanSpeedSingle, Group grpMode,
      Group grpModeIncDec, Group grpModeSingle, Group grpPreset, Group grpSwing, Group grpSwingSingle,
      Group grpTempIncDec, TextView imgFanInc, ImageView imgFanSpeed, TextView imgFanSpeedDec,
      ImageView imgFanSpeedSingle, ImageView imgMode, TextView imgModeDec, TextView imgModeInc,
      ImageView imgModeSingle, ImageView imgPreset, ImageView imgSwing, ImageView imgSwingSingle,
      RecyclerView rcvListing, ConstraintLayout rltFanSpeedContainer,
      ConstraintLayout rltModeContainer, ConstraintLayout rltPresetContainer,
      ConstraintLayout rltSwingContainer, SeekArc seekArc, SlidingUpPanelLayout slidingPanel,
      TimerViewBinding timerView, Flow topBarFlow, Guideline topGuideline,
      Guideline topParentGuideline, TextView tvHumidity, TextView tvRoomTemp, TextView tvTemp,
      TextView txtFanSpeed, TextView txtFanSpeedIncVal, TextView txtFanSpeedSingle, TextView txtMode,
      TextView txtModeIncVal, TextView txtModeSingle, TextView txtPreset, TextView txtSwing,
      TextView txtSwingSingle, TextView upTempText, View viewFanInc, View viewFanSpeed,
      View viewFanSpeedDec, View viewFanSpeedSingle, View viewMode, View viewModeDec,
      View viewModeInc, View viewModeSingle, View viewPreset, View viewSwing, View viewSwingSingle,
      VacationDisableScreenBinding vocationDisableScreen) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is assigned.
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
    this.ctrlBottomSheet = ctrlBottomSheet;
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, or none when null.
    return ViewDataBinding.<FragmentAcControlMiniStateBinding>inflateInternal(inflater, R.layout.fragment_ac_control_mini_state, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAcControlMiniStateBinding>inflateInternal(inflater, R.layout.fragment_ac_control_mini_state, null, false, component);
  }

  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but unused; null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAcControlMiniStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same pattern as the single-argument form, but keeps the caller's root and attachToRoot
    // choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAcControlMiniStateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated overload below.
    return bind(view, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAcControlMiniStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (FragmentAcControlMiniStateBinding)bind(component, view, R.layout.fragment_ac_control_mini_state);
  }
}
