/*
 * Holds typed, final references to every view of the fragment_thermostat_control layout. Among
 * them are temperature up and down buttons, four setting cards with image, text and overlay views,
 * a ThermostatRangeSeekArc, a CircleView, ConstraintLayout helpers, and a nested
 * VacationDisableScreenBinding. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this class.
 * The short forms pass null as the binding component, while the deprecated forms take it as an
 * argument. The constructor assigns every field exactly once from its arguments.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.CircleView;
import com.brinono.smart.app.core.uiviews.ThermostatRangeSeekArc;

public abstract class FragmentThermostatControlBinding extends ViewDataBinding {
    /**
     * Kept as a field so code can reach this ConstraintLayout directly without a findViewById
     * lookup.
     */
    public final ConstraintLayout acConstraintLayout;
    public final View bgView;
    /**
     * The down and up buttons are ImageViews; viewDownBtn and viewUpBtn below are separate plain
     * Views.
     */
    public final ImageView btnTempDown;
    public final ImageView btnTempUp;
    /**
     * Four CardViews, one for each setting that also has an img*, txt* and view* field of the same
     * stem.
     */
    public final CardView cardFanSpeed;
    public final CardView cardHomeAwaySettings;
    public final CardView cardHumiditySettings;
    public final CardView cardMode;
    /**
     * An app-defined view type, distinct from the framework views around it.
     */
    public final CircleView circleView;
    public final ConstraintLayout constraintHeatingCooling;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so one call hides or shows a whole set.
     */
    public final Group grpCooling;
    public final Group grpHeating;
    public final Group grpUpDownBtn;
    public final ImageView imgFanSpeed;
    public final ImageView imgHomeAwaySettings;
    public final ImageView imgHumiditySettings;
    public final ImageView imgMode;
    /**
     * Four container layouts; rltSwingContainer is the only one with no card, image or text field
     * of the same stem.
     */
    public final ConstraintLayout rltFanSpeedContainer;
    public final ConstraintLayout rltHumidityContainer;
    public final ConstraintLayout rltModeContainer;
    public final ConstraintLayout rltSwingContainer;
    /**
     * NestedScrollView scrolls its single child and can take part in nested scrolling with a
     * parent that supports it.
     */
    public final NestedScrollView scrollView;
    /**
     * Declared with the app's ThermostatRangeSeekArc type, so its own methods are callable without
     * a cast.
     */
    public final ThermostatRangeSeekArc seekArc;
    /**
     * Flow is a virtual ConstraintLayout helper that positions the views it references and draws
     * nothing itself.
     */
    public final Flow topBarFlow;
    /**
     * Guidelines are invisible anchors; views constrained to them move when a guideline's position
     * changes.
     */
    public final Guideline topGuideline;
    public final Guideline topParentGuideline;
    /**
     * The cooling and heating text pairs match the grpCooling and grpHeating groups by name.
     */
    public final TextView tvCooling;
    public final TextView tvCoolingVal;
    public final TextView tvEquipmentStatus;
    public final TextView tvHeating;
    public final TextView tvHeatingVal;
    public final TextView tvHoldingStatus;
    public final TextView tvHumidity;
    public final TextView tvHumidityPercentage;
    public final TextView tvTemp;
    public final TextView txtFanSpeed;
    public final TextView txtHomeAwaySettings;
    public final TextView txtHumiditySettings;
    public final TextView txtMode;
    /**
     * Plain View fields, typed as View rather than a subclass, so only View methods apply without
     * a cast.
     */
    public final View viewCooling;
    public final View viewDownBtn;
    public final View viewFanSpeed;
    public final View viewHeating;
    public final View viewHomeAwaySettings;
    public final View viewHumiditySettings;
    public final View viewMode;
    public final View viewUpBtn;
    /**
     * Typed as VacationDisableScreenBinding, not a View, so the views inside it are accessed
     * through that binding.
     */
    public final VacationDisableScreenBinding vocationDisableScreen;

    /**
     * Protected on an abstract class, so only a subclass constructs it; every argument is stored
     * unchanged.
     */
    protected FragmentThermostatControlBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout acConstraintLayout, View bgView, ImageView btnTempDown, ImageView btnTempUp, CardView cardFanSpeed, CardView cardHomeAwaySettings, CardView cardHumiditySettings, CardView cardMode, CircleView circleView, ConstraintLayout constraintHeatingCooling, Group grpCooling, Group grpHeating, Group grpUpDownBtn, ImageView imgFanSpeed, ImageView imgHomeAwaySettings, ImageView imgHumiditySettings, ImageView imgMode, ConstraintLayout rltFanSpeedContainer, ConstraintLayout rltHumidityContainer, ConstraintLayout rltModeContainer, ConstraintLayout rltSwingContainer, NestedScrollView scrollView, ThermostatRangeSeekArc seekArc, Flow topBarFlow, Guideline topGuideline, Guideline topParentGuideline, TextView tvCooling, TextView tvCoolingVal, TextView tvEquipmentStatus, TextView tvHeating, TextView tvHeatingVal, TextView tvHoldingStatus, TextView tvHumidity, TextView tvHumidityPercentage, TextView tvTemp, TextView txtFanSpeed, TextView txtHomeAwaySettings, TextView txtHumiditySettings, TextView txtMode, View viewCooling, View viewDownBtn, View viewFanSpeed, View viewHeating, View viewHomeAwaySettings, View viewHumiditySettings, View viewMode, View viewUpBtn, VacationDisableScreenBinding vocationDisableScreen) {
        // localFieldCount is handed to ViewDataBinding, which sizes its observer slots for
        // observable fields from it.
        super(bindingComponent, root, localFieldCount);
        this.acConstraintLayout = acConstraintLayout;
        this.bgView = bgView;
        this.btnTempDown = btnTempDown;
        this.btnTempUp = btnTempUp;
        this.cardFanSpeed = cardFanSpeed;
        this.cardHomeAwaySettings = cardHomeAwaySettings;
        this.cardHumiditySettings = cardHumiditySettings;
        this.cardMode = cardMode;
        this.circleView = circleView;
        this.constraintHeatingCooling = constraintHeatingCooling;
        this.grpCooling = grpCooling;
        this.grpHeating = grpHeating;
        this.grpUpDownBtn = grpUpDownBtn;
        this.imgFanSpeed = imgFanSpeed;
        this.imgHomeAwaySettings = imgHomeAwaySettings;
        this.imgHumiditySettings = imgHumiditySettings;
        this.imgMode = imgMode;
        this.rltFanSpeedContainer = rltFanSpeedContainer;
        this.rltHumidityContainer = rltHumidityContainer;
        this.rltModeContainer = rltModeContainer;
        this.rltSwingContainer = rltSwingContainer;
        this.scrollView = scrollView;
        this.seekArc = seekArc;
        this.topBarFlow = topBarFlow;
        this.topGuideline = topGuideline;
        this.topParentGuideline = topParentGuideline;
        this.tvCooling = tvCooling;
        this.tvCoolingVal = tvCoolingVal;
        this.tvEquipmentStatus = tvEquipmentStatus;
        this.tvHeating = tvHeating;
        this.tvHeatingVal = tvHeatingVal;
        this.tvHoldingStatus = tvHoldingStatus;
        this.tvHumidity = tvHumidity;
        this.tvHumidityPercentage = tvHumidityPercentage;
        this.tvTemp = tvTemp;
        this.txtFanSpeed = txtFanSpeed;
        this.txtHomeAwaySettings = txtHomeAwaySettings;
        this.txtHumiditySettings = txtHumiditySettings;
        this.txtMode = txtMode;
        this.viewCooling = viewCooling;
        this.viewDownBtn = viewDownBtn;
        this.viewFanSpeed = viewFanSpeed;
        this.viewHeating = viewHeating;
        this.viewHomeAwaySettings = viewHomeAwaySettings;
        this.viewHumiditySettings = viewHumiditySettings;
        this.viewMode = viewMode;
        this.viewUpBtn = viewUpBtn;
        this.vocationDisableScreen = vocationDisableScreen;
    }

    /**
     * The view must already have been inflated from fragment_thermostat_control; null is passed as
     * the binding component.
     */
    public static FragmentThermostatControlBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Produces a detached tree with no parent, so the root's XML layout parameters are not
     * resolved against a container.
     */
    public static FragmentThermostatControlBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * The cast holds only if the binding that ViewDataBinding.bind finds for this layout id is a
     * subclass of this class.
     */
    @Deprecated
    public static FragmentThermostatControlBinding bind(View view, Object bindingComponent) {
        return (FragmentThermostatControlBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_thermostat_control);
    }

    /**
     * Equivalent to the full form with a null parent and attachToParent false.
     */
    @Deprecated
    public static FragmentThermostatControlBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentThermostatControlBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_control, null, false, bindingComponent);
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout parameters.
     */
    public static FragmentThermostatControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The full form that the shorter inflate overloads resolve to.
     */
    @Deprecated
    public static FragmentThermostatControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentThermostatControlBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_control, viewGroup, attachToParent, bindingComponent);
    }
}
