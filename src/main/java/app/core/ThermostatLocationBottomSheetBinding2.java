/*
 * Binds the thermostat_location_bottom_sheet layout. Its plain views, nested binding objects,
 * ConstraintLayout groups and guidelines are final fields, each set once in the constructor. One
 * EntityLocation variable is exposed through getLocation and the abstract setLocation. Callers get
 * an instance through the static bind or inflate methods. The overloads without a component
 * argument fetch the default component, discard it, and delegate with null to the deprecated
 * overloads, which pass this layout id to ViewDataBinding and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public abstract class ThermostatLocationBottomSheetBinding2 extends ViewDataBinding {
  public final ConstraintLayout acChildSettings;
  
  public final ConstraintLayout acSettings;
  
  public final View bgBottomComfortSettingView;
  
  public final View bgComfortSettingView;
  
  public final View bgTopComfortSettingView;
  
  /**
   * Guidelines are ConstraintLayout positioning helpers that are not drawn; they are exposed only
   * so code can read or move the constraint lines.
   */
  public final Guideline bottomSettingGuideline;
  
  public final CardView btnDone;
  
  public final CardView btnNext;
  
  public final ConstraintLayout constraintLocationBottomSheet;
  
  /**
   * This field and the other fields typed as *Binding classes are binding objects, not views;
   * reach their inner views through those objects' own fields.
   */
  public final ArriveCoolingScheduleBinding coolingLayout;
  
  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so each of
   * these fields switches a whole set of views at once.
   */
  public final Group grpArriveAll;
  
  public final Group grpCooling;
  
  public final Group grpHeating;
  
  public final Group grpLeaveAll;
  
  public final Group grpLeaveCooling;
  
  public final Group grpLeaveHeating;
  
  public final Group grpRadius;
  
  public final ArriveHeatingViewForScheduleBinding heatingLayout;
  
  public final ArriveHomeAwayViewBinding homeAwayLayout;
  
  public final View leaveBgBottomComfortSettingView;
  
  public final View leaveBgComfortSettingView;
  
  public final View leaveBgTopComfortSettingView;
  
  public final LeaveCoolingViewForScheduleBinding leaveCoolingLayout;
  
  public final LeaveHeatingScheduleBinding leaveHeatingLayout;
  
  public final LeaveHomeAwayBinding leaveHomeAwayLayout;
  
  public final Guideline leftBtmGuideline;
  
  public final Guideline leftSettingGuideline;
  
  /**
   * The field is typed as an AppCompatSeekBar, so its value is read and set through the standard
   * SeekBar progress methods.
   */
  public final AppCompatSeekBar radiusSeekArc;
  
  public final ConstraintLayout radiusSettingScreen;
  
  public final Guideline rightBtmGuideline;
  
  public final Guideline rightSettingGuideline;
  
  public final Guideline topSettingGuideline;
  
  public final TextView txtArriveTitle;
  
  public final TextView txtArriveValue;
  
  public final TextView txtDone;
  
  public final TextView txtLeaveTitle;
  
  public final TextView txtLeaveValue;
  
  public final TextView txtLoggedIn;
  
  public final TextView txtRadiusTitle;
  
  public final TextView txtRadiusVal;
  
  public final View viewLine2;
  
  /**
   * The constructor does not assign this field, so it stays null until a subclass's setLocation
   * stores a value.
   */
  protected EntityLocation mLocation;
  
  /**
   * The parent binding receives only the root and the local field count; every child view and
   * nested binding reference is assigned once here.
   */
  protected ThermostatLocationBottomSheetBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout acChildSettings, ConstraintLayout acSettings, View bgBottomComfortSettingView, View bgComfortSettingView, View bgTopComfortSettingView, Guideline bottomSettingGuideline, CardView btnDone, CardView btnNext, ConstraintLayout constraintLocationBottomSheet, ArriveCoolingScheduleBinding coolingLayout, Group grpArriveAll, Group grpCooling, Group grpHeating, Group grpLeaveAll, Group grpLeaveCooling, Group grpLeaveHeating, Group grpRadius, ArriveHeatingViewForScheduleBinding heatingLayout, ArriveHomeAwayViewBinding homeAwayLayout, View leaveBgBottomComfortSettingView, View leaveBgComfortSettingView, View leaveBgTopComfortSettingView, LeaveCoolingViewForScheduleBinding leaveCoolingLayout, LeaveHeatingScheduleBinding leaveHeatingLayout, LeaveHomeAwayBinding leaveHomeAwayLayout, Guideline leftBtmGuideline, Guideline leftSettingGuideline, AppCompatSeekBar radiusSeekArc, ConstraintLayout radiusSettingScreen, Guideline rightBtmGuideline, Guideline rightSettingGuideline, Guideline topSettingGuideline, TextView txtArriveTitle, TextView txtArriveValue, TextView txtDone, TextView txtLeaveTitle, TextView txtLeaveValue, TextView txtLoggedIn, TextView txtRadiusTitle, TextView txtRadiusVal, View viewLine2) {
    super(bindingComponent, root, localFieldCount);
    this.acChildSettings = acChildSettings;
    this.acSettings = acSettings;
    this.bgBottomComfortSettingView = bgBottomComfortSettingView;
    this.bgComfortSettingView = bgComfortSettingView;
    this.bgTopComfortSettingView = bgTopComfortSettingView;
    this.bottomSettingGuideline = bottomSettingGuideline;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.constraintLocationBottomSheet = constraintLocationBottomSheet;
    this.coolingLayout = coolingLayout;
    this.grpArriveAll = grpArriveAll;
    this.grpCooling = grpCooling;
    this.grpHeating = grpHeating;
    this.grpLeaveAll = grpLeaveAll;
    this.grpLeaveCooling = grpLeaveCooling;
    this.grpLeaveHeating = grpLeaveHeating;
    this.grpRadius = grpRadius;
    this.heatingLayout = heatingLayout;
    this.homeAwayLayout = homeAwayLayout;
    this.leaveBgBottomComfortSettingView = leaveBgBottomComfortSettingView;
    this.leaveBgComfortSettingView = leaveBgComfortSettingView;
    this.leaveBgTopComfortSettingView = leaveBgTopComfortSettingView;
    this.leaveCoolingLayout = leaveCoolingLayout;
    this.leaveHeatingLayout = leaveHeatingLayout;
    this.leaveHomeAwayLayout = leaveHomeAwayLayout;
    this.leftBtmGuideline = leftBtmGuideline;
    this.leftSettingGuideline = leftSettingGuideline;
    this.radiusSeekArc = radiusSeekArc;
    this.radiusSettingScreen = radiusSettingScreen;
    this.rightBtmGuideline = rightBtmGuideline;
    this.rightSettingGuideline = rightSettingGuideline;
    this.topSettingGuideline = topSettingGuideline;
    this.txtArriveTitle = txtArriveTitle;
    this.txtArriveValue = txtArriveValue;
    this.txtDone = txtDone;
    this.txtLeaveTitle = txtLeaveTitle;
    this.txtLeaveValue = txtLeaveValue;
    this.txtLoggedIn = txtLoggedIn;
    this.txtRadiusTitle = txtRadiusTitle;
    this.txtRadiusVal = txtRadiusVal;
    this.viewLine2 = viewLine2;
  }
  
  public static ThermostatLocationBottomSheetBinding2 bind(View view) {
    // The fetched default component is not used; binding proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  public static ThermostatLocationBottomSheetBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  /**
   * Returns whatever setLocation last stored, or null if it was never called.
   */
  public EntityLocation getLocation() {
    return this.mLocation;
  }
  
  @Deprecated
  public static ThermostatLocationBottomSheetBinding2 bind(View view, Object bindingComponent) {
    return (ThermostatLocationBottomSheetBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.thermostat_location_bottom_sheet);
  }
  
  @Deprecated
  public static ThermostatLocationBottomSheetBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent is used
    // only for layout parameters.
    return (ThermostatLocationBottomSheetBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_location_bottom_sheet, parent, attachToParent, bindingComponent);
  }
  
  public static ThermostatLocationBottomSheetBinding2 inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  @Deprecated
  public static ThermostatLocationBottomSheetBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must place the root in a
    // hierarchy.
    return (ThermostatLocationBottomSheetBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_location_bottom_sheet, null, false, bindingComponent);
  }
  
  /**
   * Subclasses implement this to store the location in mLocation and refresh the bound views.
   */
  public abstract void setLocation(EntityLocation location);
}
