/*
 * Holds typed references to every view of the fragment_comfy_humidity layout, plus the ComfyModal
 * bound to it, on top of the Android data binding library's ViewDataBinding. The static bind and
 * inflate overloads build an instance either from an existing view tree or by inflating the
 * layout, and each one ends in ViewDataBinding.bind or inflateInternal with that same layout id.
 * The views form an upper and a lower group, each with an expandable settings panel, on/off radio
 * buttons in a SegmentedGroup, and fan, light, mode, swing and temperature rows. The constructor
 * only stores references, and the model arrives later through the abstract setComfy, which
 * getComfy reads back.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;
import com.brinono.smart.app.core.uiviews.ExpandableLayout;
import com.brinono.smart.app.core.utils.SegmentedGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.brinono.smart.app.core.comfy.ComfyModal;

/**
 * Data binding for the comfy humidity settings layout.
 */
public abstract class ComfyHumidityBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned exactly once in the constructor from the argument
     * of the same name, so the view references cannot be swapped after construction.
     */
    public final AppBarLayout appBar;
    public final Button btnSave;
    /**
     * The Upper and Lower fields come in pairs; a change to one side's views usually needs the
     * matching field, constructor parameter and assignment on the other side too.
     */
    public final ExpandableLayout expendableLowerLayout;
    public final ExpandableLayout expendableUpperLayout;
    public final ImageView imgLowerLimitFan;
    public final ImageView imgLowerLimitLight;
    public final ImageView imgLowerLimitMode;
    public final ImageView imgLowerLimitSwing;
    public final ImageView imgLowerLimitTemp;
    public final ImageView imgUpperLimitFan;
    public final ImageView imgUpperLimitLight;
    public final ImageView imgUpperLimitMode;
    public final ImageView imgUpperLimitSwing;
    public final ImageView imgUpperLimitTemp;
    public final LinearLayout lnrLowerSettingTab;
    public final LinearLayout lnrUpperSettingTabs;
    public final SegmentedGroup lowerPowerSegment;
    public final RadioButton lowerRdoBtnOff;
    public final RadioButton lowerRdoBtnOn;
    public final TextView lowerSettingHeading;
    /**
     * The one CrystalRangeSeekbar in this binding; unlike the fields around it, it has no upper or
     * lower twin.
     */
    public final CrystalRangeSeekbar rangeSeekbar4;
    public final LinearLayout rltLower;
    public final LinearLayout rltLowerFan;
    public final LinearLayout rltLowerLight;
    public final LinearLayout rltLowerMode;
    public final LinearLayout rltLowerSwing;
    public final LinearLayout rltLowerTemp;
    public final LinearLayout rltSettingLowerLimit;
    public final LinearLayout rltSettingUpperLimit;
    public final LinearLayout rltUpper;
    public final LinearLayout rltUpperFan;
    public final LinearLayout rltUpperLight;
    public final LinearLayout rltUpperMode;
    public final LinearLayout rltUpperSwing;
    public final LinearLayout rltUpperTemp;
    public final Toolbar toolbar;
    public final TextView txtAboveTemp;
    public final TextView txtBelowTemp;
    public final TextView txtLowerLimit;
    public final TextView txtLowerLimitFan;
    public final TextView txtLowerLimitLight;
    public final TextView txtLowerLimitMode;
    public final TextView txtLowerLimitSwing;
    public final TextView txtLowerLimitTemp;
    public final TextView txtLowerTempDegree;
    public final TextView txtUpperLimit;
    public final TextView txtUpperLimitFan;
    public final TextView txtUpperLimitLight;
    public final TextView txtUpperLimitMode;
    public final TextView txtUpperLimitSwing;
    public final TextView txtUpperLimitTemp;
    public final TextView txtUpperTempDegree;
    public final SegmentedGroup upperPowerSegment;
    public final RadioButton upperRdoBtnOff;
    public final RadioButton upperRdoBtnOn;

    /**
     * Starts as null because the constructor never assigns it, and it stays null until a
     * subclass's setComfy stores a model here.
     */
    protected ComfyModal mComfy;

    /**
     * Parameters are positional and many share a type (for example twenty TextViews), so a caller
     * that passes them in a different order compiles fine but wires the wrong widget to a field.
     * obj is the binding component, view is the layout root, and i is the count that
     * ViewDataBinding's constructor receives.
     */
    protected ComfyHumidityBinding(Object obj, View view, int i,
            AppBarLayout appBar,
            Button btnSave,
            ExpandableLayout expendableLowerLayout,
            ExpandableLayout expendableUpperLayout,
            ImageView imgLowerLimitFan, ImageView imgLowerLimitLight, ImageView imgLowerLimitMode,
            ImageView imgLowerLimitSwing, ImageView imgLowerLimitTemp,
            ImageView imgUpperLimitFan, ImageView imgUpperLimitLight, ImageView imgUpperLimitMode,
            ImageView imgUpperLimitSwing, ImageView imgUpperLimitTemp,
            LinearLayout lnrLowerSettingTab,
            LinearLayout lnrUpperSettingTabs,
            SegmentedGroup lowerPowerSegment,
            RadioButton lowerRdoBtnOff, RadioButton lowerRdoBtnOn,
            TextView lowerSettingHeading,
            CrystalRangeSeekbar rangeSeekbar4,
            LinearLayout rltLower, LinearLayout rltLowerFan, LinearLayout rltLowerLight,
            LinearLayout rltLowerMode, LinearLayout rltLowerSwing, LinearLayout rltLowerTemp,
            LinearLayout rltSettingLowerLimit, LinearLayout rltSettingUpperLimit,
            LinearLayout rltUpper, LinearLayout rltUpperFan, LinearLayout rltUpperLight,
            LinearLayout rltUpperMode, LinearLayout rltUpperSwing, LinearLayout rltUpperTemp,
            Toolbar toolbar,
            TextView txtAboveTemp, TextView txtBelowTemp, TextView txtLowerLimit, TextView txtLowerLimitFan,
            TextView txtLowerLimitLight, TextView txtLowerLimitMode, TextView txtLowerLimitSwing,
            TextView txtLowerLimitTemp, TextView txtLowerTempDegree, TextView txtUpperLimit,
            TextView txtUpperLimitFan, TextView txtUpperLimitLight, TextView txtUpperLimitMode,
            TextView txtUpperLimitSwing, TextView txtUpperLimitTemp, TextView txtUpperTempDegree,
            SegmentedGroup upperPowerSegment, RadioButton upperRdoBtnOff, RadioButton upperRdoBtnOn) {
        // Must run before any field assignment, because Java requires the superclass constructor
        // call first.
        super(obj, view, i);
        this.appBar = appBar;
        this.btnSave = btnSave;
        this.expendableLowerLayout = expendableLowerLayout;
        this.expendableUpperLayout = expendableUpperLayout;
        this.imgLowerLimitFan = imgLowerLimitFan;
        this.imgLowerLimitLight = imgLowerLimitLight;
        this.imgLowerLimitMode = imgLowerLimitMode;
        this.imgLowerLimitSwing = imgLowerLimitSwing;
        this.imgLowerLimitTemp = imgLowerLimitTemp;
        this.imgUpperLimitFan = imgUpperLimitFan;
        this.imgUpperLimitLight = imgUpperLimitLight;
        this.imgUpperLimitMode = imgUpperLimitMode;
        this.imgUpperLimitSwing = imgUpperLimitSwing;
        this.imgUpperLimitTemp = imgUpperLimitTemp;
        this.lnrLowerSettingTab = lnrLowerSettingTab;
        this.lnrUpperSettingTabs = lnrUpperSettingTabs;
        this.lowerPowerSegment = lowerPowerSegment;
        this.lowerRdoBtnOff = lowerRdoBtnOff;
        this.lowerRdoBtnOn = lowerRdoBtnOn;
        this.lowerSettingHeading = lowerSettingHeading;
        this.rangeSeekbar4 = rangeSeekbar4;
        this.rltLower = rltLower;
        this.rltLowerFan = rltLowerFan;
        this.rltLowerLight = rltLowerLight;
        this.rltLowerMode = rltLowerMode;
        this.rltLowerSwing = rltLowerSwing;
        this.rltLowerTemp = rltLowerTemp;
        this.rltSettingLowerLimit = rltSettingLowerLimit;
        this.rltSettingUpperLimit = rltSettingUpperLimit;
        this.rltUpper = rltUpper;
        this.rltUpperFan = rltUpperFan;
        this.rltUpperLight = rltUpperLight;
        this.rltUpperMode = rltUpperMode;
        this.rltUpperSwing = rltUpperSwing;
        this.rltUpperTemp = rltUpperTemp;
        this.toolbar = toolbar;
        this.txtAboveTemp = txtAboveTemp;
        this.txtBelowTemp = txtBelowTemp;
        this.txtLowerLimit = txtLowerLimit;
        this.txtLowerLimitFan = txtLowerLimitFan;
        this.txtLowerLimitLight = txtLowerLimitLight;
        this.txtLowerLimitMode = txtLowerLimitMode;
        this.txtLowerLimitSwing = txtLowerLimitSwing;
        this.txtLowerLimitTemp = txtLowerLimitTemp;
        this.txtLowerTempDegree = txtLowerTempDegree;
        this.txtUpperLimit = txtUpperLimit;
        this.txtUpperLimitFan = txtUpperLimitFan;
        this.txtUpperLimitLight = txtUpperLimitLight;
        this.txtUpperLimitMode = txtUpperLimitMode;
        this.txtUpperLimitSwing = txtUpperLimitSwing;
        this.txtUpperLimitTemp = txtUpperLimitTemp;
        this.txtUpperTempDegree = txtUpperTempDegree;
        this.upperPowerSegment = upperPowerSegment;
        this.upperRdoBtnOff = upperRdoBtnOff;
        this.upperRdoBtnOn = upperRdoBtnOn;
    }

    /**
     * Binds with a null component by calling the two-argument overload, so the same layout id and
     * cast apply.
     */
    public static ComfyHumidityBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Passes a null component to the four-argument overload. When attachToParent is true, the
     * inflated root is added to viewGroup.
     */
    public static ComfyHumidityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Returns the model last stored in mComfy, or null if none has been set.
     */
    public ComfyModal getComfy() {
        return mComfy;
    }

    /**
     * The cast assumes that the binding ViewDataBinding returns for this layout id is a
     * ComfyHumidityBinding. If another binding type were registered for the id, the cast would
     * throw ClassCastException.
     */
    @Deprecated
    public static ComfyHumidityBinding bind(View view, Object obj) {
        return (ComfyHumidityBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_comfy_humidity);
    }

    /**
     * Inflates fragment_comfy_humidity through inflateInternal with the given parent, attach flag
     * and component. The other inflate overloads end up here or in the parentless variant below.
     */
    @Deprecated
    public static ComfyHumidityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent,
            Object obj) {
        return (ComfyHumidityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_comfy_humidity,
                viewGroup, attachToParent, obj);
    }

    /**
     * Convenience form with no parent, for example when the caller attaches the root view itself
     * later. It goes through the two-argument overload, which fixes attachToParent to false.
     */
    public static ComfyHumidityBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Uses a null parent with attachToParent false, so the root is never attached to any view
     * group here. This is the same as inflate(layoutInflater, null, false, obj).
     */
    @Deprecated
    public static ComfyHumidityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ComfyHumidityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_comfy_humidity,
                null, false, obj);
    }

    /**
     * Left abstract, so only concrete subclasses decide how the model is stored and how views
     * react to it; getComfy just reads mComfy.
     */
    public abstract void setComfy(ComfyModal comfyModal);
}
