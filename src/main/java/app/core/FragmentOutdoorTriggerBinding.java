/*
 * Typed data-binding holder for the fragment_outdoor_trigger layout, holding views such as a
 * temperature Slider, an operator spinner, a next-button card and several labels, plus two nested
 * bindings for an app bar and a device header. Static bind and inflate factories resolve the
 * layout and cast the result of ViewDataBinding; the overloads without a component fetch the
 * default component, ignore it and pass null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.slider.Slider;

public abstract class FragmentOutdoorTriggerBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, so its views are reached through this object rather than
     * directly.
     */
    public final AppBarLinkBinding appBar;

    public final AppCompatImageView appCompatImageView;

    public final CardView btnNext;

    /**
     * Nested binding like appBar; its views sit under it, not in this class.
     */
    public final HeaderDeviceInfoLinkBinding deviceData;

    /**
     * Material Slider; only the reference is held here, its value range and listeners are set
     * elsewhere.
     */
    public final Slider sliderTemp;

    public final AppCompatSpinner spnOperator;

    public final TextView tvLinkTitle;

    public final TextView tvNext;

    public final TextView tvSelectedTemperature;

    public final TextView tvTempSpinnerEndPoint;

    public final TextView tvTempSpinnerStartPoint;

    public final TextView tvTemperatureUnit;

    public final View viewCenterLine;

    /**
     * Called by the generated subclass with views it has already located; each reference is stored
     * once and, as the fields are final, never reassigned.
     */
    protected FragmentOutdoorTriggerBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView,
                                            CardView btnNext, HeaderDeviceInfoLinkBinding deviceData, Slider sliderTemp,
                                            AppCompatSpinner spnOperator, TextView tvLinkTitle, TextView tvNext,
                                            TextView tvSelectedTemperature, TextView tvTempSpinnerEndPoint,
                                            TextView tvTempSpinnerStartPoint, TextView tvTemperatureUnit,
                                            View viewCenterLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.deviceData = deviceData;
        this.sliderTemp = sliderTemp;
        this.spnOperator = spnOperator;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
        this.tvSelectedTemperature = tvSelectedTemperature;
        this.tvTempSpinnerEndPoint = tvTempSpinnerEndPoint;
        this.tvTempSpinnerStartPoint = tvTempSpinnerStartPoint;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.viewCenterLine = viewCenterLine;
    }

    /**
     * Binds an already inflated fragment_outdoor_trigger view instead of inflating one.
     */
    public static FragmentOutdoorTriggerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * root gives layout parameters; attachToRoot decides whether the inflated view is added to it.
     */
    public static FragmentOutdoorTriggerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Variant taking an explicit binding component, which ViewDataBinding uses when building the
     * concrete binding.
     */
    @Deprecated
    public static FragmentOutdoorTriggerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOutdoorTriggerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_outdoor_trigger);
    }

    @Deprecated
    public static FragmentOutdoorTriggerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOutdoorTriggerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_outdoor_trigger, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller adds the root view from getRoot to a
     * hierarchy.
     */
    public static FragmentOutdoorTriggerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOutdoorTriggerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (FragmentOutdoorTriggerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_outdoor_trigger, null, false, component);
    }
}
