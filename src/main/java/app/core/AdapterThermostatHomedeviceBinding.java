/*
 * Binds the views of the adapter_thermostat_homedevice layout to typed fields, so adapter code can
 * reach each child without looking it up. A subclass passes the views into the protected
 * constructor, and the static bind and inflate methods create an instance through ViewDataBinding.
 * The non-deprecated factories read the default binding component and then delegate to the
 * deprecated overloads with a null component. Every path therefore ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the result is cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Abstract, so an instance only comes from a subclass, reached through the static factories below.
 */
public abstract class AdapterThermostatHomedeviceBinding extends ViewDataBinding {
    /**
     * Every view field is public final and assigned once in the constructor, so callers read views
     * directly but cannot replace one after construction.
     */
    public final Guideline bottomGuideline;
    public final ConstraintLayout childConstraintLayout;
    public final ConstraintLayout devDetailConstraint;
    public final ImageView imgAc;
    public final ImageView imgError;
    public final ImageView imgFan;
    public final ImageView imgMode;
    public final ImageView imgModeselection;
    public final ImageView imgRoomHumidity;
    public final ImageView imgSetting;
    public final ImageView imgTemp1;
    public final ImageView imgTemp2;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    public final ProgressBar progressWithFota;
    public final Guideline rightGuideline;
    public final RelativeLayout rltDeviceState;
    public final RelativeLayout rltDeviceStateBg;
    public final CardView rltParent;
    public final View separatorLine;
    public final Guideline topGuideline;
    public final TextView txtDevDetail;
    public final TextView txtDevName;
    public final TextView txtDevStateDetail;
    public final TextView txtFanValue;
    public final TextView txtModeValue;
    public final TextView txtRoomHumidity;
    public final TextView txtRoomTemp;
    public final TextView txtTempValue1;
    public final TextView txtTempValue2;

    /**
     * Parameters arrive in the alphabetical order of the field names, not grouped by role, so each
     * numbered parameter maps by position. For example, guideline goes to bottomGuideline,
     * guideline2 to leftGuideline, guideline3 to rightGuideline and guideline4 to topGuideline,
     * and imageView8 becomes imgTemp1 while textView9 becomes txtTempValue2. Swapping two
     * arguments of the same type at a call site compiles fine but binds the wrong view.
     */
    protected AdapterThermostatHomedeviceBinding(Object obj, View view, int i, Guideline guideline,
                                                 ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView,
                                                 ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                                 ImageView imageView6, ImageView imageView7,
                                                 ImageView imageView8, ImageView imageView9, Guideline guideline2,
                                                 ConstraintLayout constraintLayout3, ProgressBar progressBar, Guideline guideline3,
                                                 RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CardView cardView, View view2, Guideline guideline4, TextView textView,
                                                 TextView textView2, TextView textView3, TextView textView4,
                                                 TextView textView5, TextView textView6, TextView textView7,
                                                 TextView textView8, TextView textView9) {
        // obj is the binding component, view is the root and i is the count of observed local
        // fields, all handed to ViewDataBinding unchanged.
        super(obj, view, i);
        this.bottomGuideline = guideline;
        this.childConstraintLayout = constraintLayout;
        this.devDetailConstraint = constraintLayout2;
        this.imgAc = imageView;
        this.imgError = imageView2;
        this.imgFan = imageView3;
        this.imgMode = imageView4;
        this.imgModeselection = imageView5;
        this.imgRoomHumidity = imageView6;
        this.imgSetting = imageView7;
        this.imgTemp1 = imageView8;
        this.imgTemp2 = imageView9;
        this.leftGuideline = guideline2;
        this.mainConstraintLayout = constraintLayout3;
        this.progressWithFota = progressBar;
        this.rightGuideline = guideline3;
        this.rltDeviceState = relativeLayout;
        this.rltDeviceStateBg = relativeLayout2;
        this.rltParent = cardView;
        this.separatorLine = view2;
        this.topGuideline = guideline4;
        this.txtDevDetail = textView;
        this.txtDevName = textView2;
        this.txtDevStateDetail = textView3;
        this.txtFanValue = textView4;
        this.txtModeValue = textView5;
        this.txtRoomHumidity = textView6;
        this.txtRoomTemp = textView7;
        this.txtTempValue1 = textView8;
        this.txtTempValue2 = textView9;
    }

    @Deprecated
    public static AdapterThermostatHomedeviceBinding bind(View view, Object obj) {
        // Binds an already inflated root view against this layout id, with obj as the binding
        // component.
        return (AdapterThermostatHomedeviceBinding) ViewDataBinding.bind(obj, view,
                R.layout.adapter_thermostat_homedevice);
    }

    public static AdapterThermostatHomedeviceBinding inflate(LayoutInflater layoutInflater,
                                                             ViewGroup viewGroup, boolean z) {
        // The default component is read but its value is dropped, and the call below passes null
        // as the component instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static AdapterThermostatHomedeviceBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With a single null argument this resolves to the (LayoutInflater, Object) overload, so
        // the layout is inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static AdapterThermostatHomedeviceBinding inflate(LayoutInflater layoutInflater,
                                                             ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup is the parent, and z decides whether the new root is attached to it.
        return (AdapterThermostatHomedeviceBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.adapter_thermostat_homedevice, viewGroup, z, obj);
    }

    @Deprecated
    public static AdapterThermostatHomedeviceBinding inflate(LayoutInflater layoutInflater,
                                                             Object obj) {
        return (AdapterThermostatHomedeviceBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.adapter_thermostat_homedevice, null,
                false, obj);
    }

    public static AdapterThermostatHomedeviceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same as bind(view, null), after reading and dropping the default component.
        return bind(view, null);
    }
}
