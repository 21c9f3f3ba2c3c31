/*
 * Holds typed references to the views of the fragment_edge_controller layout, so callers reach
 * each control without looking it up by id. The inflate overloads build the view tree from that
 * layout, while the bind overloads wrap a tree that already exists. Both hand off to
 * ViewDataBinding and cast its result to this type. The constructor receives every view and nested
 * binding in a fixed argument order and stores each in a final field, so the references stay fixed
 * for the binding's lifetime. The non-deprecated factories pass a null binding component to the
 * deprecated ones.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.CircleView;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Declared abstract, so callers get instances through the static bind and inflate methods rather
 * than the protected constructor.
 */
public abstract class FragmentEdgeControllerBinding extends ViewDataBinding {
  public final ConstraintLayout acConstraintLayout;

  public final FrameLayout bgContainer;

  public final View bgView;

  public final ImageView btnTempDown;

  public final ImageView btnTempUp;

  public final CardView cardFanSpeed;

  public final CardView cardMode;

  public final TextView cardPowerOff;

  public final CardView cardPreset;

  public final CardView cardSwing;

  public final CircleView circleView;

  public final ConstraintLayout constraintHeatingCooling;

  /**
   * Nested binding of a sub-layout whose own fields give access to the views inside it; timerView
   * and vocationDisableScreen work the same way.
   */
  public final CtrlBottomSheetBinding ctrlBottomSheet;

  /**
   * Each Group toggles the visibility of its referenced views in the ConstraintLayout together, so
   * showing or hiding one group changes all of its member views at once.
   */
  public final Group grpCooling;

  public final Group grpFanSpeed;

  public final Group grpHeating;

  public final Group grpMode;

  public final Group grpPreset;

  public final Group grpSwing;

  public final Group grpUpDownBtn;

  public final ImageView imgFanSpeed;

  public final ImageView imgHorizontalSwing;

  public final ImageView imgMode;

  public final ImageView imgPreset;

  public final ImageView imgSwing;

  public final RecyclerView rcvListing;

  public final ConstraintLayout rltFanSpeedContainer;

  public final ConstraintLayout rltModeContainer;

  public final ConstraintLayout rltPresetContainer;

  public final ConstraintLayout rltSwingContainer;

  public final NestedScrollView scrollView;

  public final SeekArc seekArc;

  public final SlidingUpPanelLayout slidingPanel;

  public final TimerViewBinding timerView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references as a chain that can
   * wrap, without adding a nested view group.
   */
  public final Flow topBarFlow;

  /**
   * Guidelines are invisible anchors that other views are constrained to, so moving one shifts
   * every view positioned against it.
   */
  public final Guideline topGuideline;

  public final Guideline topParentGuideline;

  public final TextView tvCooling;

  public final TextView tvCoolingVal;

  public final TextView tvHeating;

  public final TextView tvHeatingVal;

  public final TextView tvHumidity;

  public final TextView tvIndoor;

  public final TextView tvRoomTemp;

  public final TextView txtFanSpeed;

  public final TextView txtMode;

  public final TextView txtPreset;

  public final TextView txtSwing;

  public final View viewCooling;

  public final View viewDownBtn;

  public final View viewFanSpeed;

  public final View viewHeating;

  public final View viewMode;

  public final View viewPreset;

  public final View viewSwing;

  public final View viewUpBtn;

  public final VacationDisableScreenBinding vocationDisableScreen;

  /**
   * Arguments must arrive in exactly this order, because many neighbouring parameters share a type
   * and a swap would still compile but wire the wrong view to a field.
   */
  protected FragmentEdgeControllerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout acConstraintLayout, FrameLayout bgContainer, View bgView, ImageView btnTempDown, ImageView btnTempUp, CardView cardFanSpeed, CardView cardMode, TextView cardPowerOff, CardView cardPreset, CardView cardSwing, CircleView circleView, ConstraintLayout constraintHeatingCooling, CtrlBottomSheetBinding ctrlBottomSheet, Group grpCooling, Group grpFanSpeed, Group grpHeating, Group grpMode, Group grpPreset, Group grpSwing, Group grpUpDownBtn, ImageView imgFanSpeed, ImageView imgHorizontalSwing, ImageView imgMode, ImageView imgPreset, ImageView imgSwing, RecyclerView rcvListing, ConstraintLayout rltFanSpeedContainer, ConstraintLayout rltModeContainer, ConstraintLayout rltPresetContainer, ConstraintLayout rltSwingContainer, NestedScrollView scrollView, SeekArc seekArc, SlidingUpPanelLayout slidingPanel, TimerViewBinding timerView, Flow topBarFlow, Guideline topGuideline, Guideline topParentGuideline, TextView tvCooling, TextView tvCoolingVal, TextView tvHeating, TextView tvHeatingVal, TextView tvHumidity, TextView tvIndoor, TextView tvRoomTemp, TextView txtFanSpeed, TextView txtMode, TextView txtPreset, TextView txtSwing, View viewCooling, View viewDownBtn, View viewFanSpeed, View viewHeating, View viewMode, View viewPreset, View viewSwing, View viewUpBtn, VacationDisableScreenBinding vocationDisableScreen) {
    // The base constructor records the root view and localFieldCount, which is the number of
    // observable objects the binding listens to.
    super(bindingComponent, root, localFieldCount);
    this.acConstraintLayout = acConstraintLayout;
    this.bgContainer = bgContainer;
    this.bgView = bgView;
    this.btnTempDown = btnTempDown;
    this.btnTempUp = btnTempUp;
    this.cardFanSpeed = cardFanSpeed;
    this.cardMode = cardMode;
    this.cardPowerOff = cardPowerOff;
    this.cardPreset = cardPreset;
    this.cardSwing = cardSwing;
    this.circleView = circleView;
    this.constraintHeatingCooling = constraintHeatingCooling;
    this.ctrlBottomSheet = ctrlBottomSheet;
    this.grpCooling = grpCooling;
    this.grpFanSpeed = grpFanSpeed;
    this.grpHeating = grpHeating;
    this.grpMode = grpMode;
    this.grpPreset = grpPreset;
    this.grpSwing = grpSwing;
    this.grpUpDownBtn = grpUpDownBtn;
    this.imgFanSpeed = imgFanSpeed;
    this.imgHorizontalSwing = imgHorizontalSwing;
    this.imgMode = imgMode;
    this.imgPreset = imgPreset;
    this.imgSwing = imgSwing;
    this.rcvListing = rcvListing;
    this.rltFanSpeedContainer = rltFanSpeedContainer;
    this.rltModeContainer = rltModeContainer;
    this.rltPresetContainer = rltPresetContainer;
    this.rltSwingContainer = rltSwingContainer;
    this.scrollView = scrollView;
    this.seekArc = seekArc;
    this.slidingPanel = slidingPanel;
    this.timerView = timerView;
    this.topBarFlow = topBarFlow;
    this.topGuideline = topGuideline;
    this.topParentGuideline = topParentGuideline;
    this.tvCooling = tvCooling;
    this.tvCoolingVal = tvCoolingVal;
    this.tvHeating = tvHeating;
    this.tvHeatingVal = tvHeatingVal;
    this.tvHumidity = tvHumidity;
    this.tvIndoor = tvIndoor;
    this.tvRoomTemp = tvRoomTemp;
    this.txtFanSpeed = txtFanSpeed;
    this.txtMode = txtMode;
    this.txtPreset = txtPreset;
    this.txtSwing = txtSwing;
    this.viewCooling = viewCooling;
    this.viewDownBtn = viewDownBtn;
    this.viewFanSpeed = viewFanSpeed;
    this.viewHeating = viewHeating;
    this.viewMode = viewMode;
    this.viewPreset = viewPreset;
    this.viewSwing = viewSwing;
    this.viewUpBtn = viewUpBtn;
    this.vocationDisableScreen = vocationDisableScreen;
  }

  public static FragmentEdgeControllerBinding bind(View view) {
    // The default component's return value is not used; null is then passed as the binding
    // component to the two-argument overload.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * parent supplies the layout parameters for the inflated root, and attachToParent set to true
   * also adds the root to parent.
   */
  public static FragmentEdgeControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentEdgeControllerBinding bind(View view, Object bindingComponent) {
    // The layout id lets ViewDataBinding match the existing view tree, and the result is then cast
    // to this type.
    return (FragmentEdgeControllerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edge_controller);
  }

  @Deprecated
  public static FragmentEdgeControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates fragment_edge_controller and returns it cast to this type, passing the component
    // argument through unchanged.
    return (FragmentEdgeControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_controller, parent, attachToParent, bindingComponent);
  }

  /**
   * Convenience form for when no parent is known; it delegates with a null binding component.
   */
  public static FragmentEdgeControllerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentEdgeControllerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToParent false, the root gets no parent-derived layout
    // parameters and is left detached, so the caller must add it to a container itself.
    return (FragmentEdgeControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_controller, null, false, bindingComponent);
  }
}
