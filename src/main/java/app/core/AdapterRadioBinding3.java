/*
 * Data-binding class for the adapter_radio layout. It holds typed references to that layout's
 * container, flow helper, image views, linear layouts and text views. Static bind and inflate
 * factories all end in ViewDataBinding.bind or inflateInternal with R.layout.adapter_radio. The
 * class is abstract, so the instance comes from the data-binding runtime, and each factory casts
 * that result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterRadioBinding3 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final Flow flow;
    public final AppCompatImageView ivCoolTemperature;
    public final AppCompatImageView ivDone;
    public final AppCompatImageView ivFP;
    public final AppCompatImageView ivHeatTemperature;
    public final AppCompatImageView ivImage;
    public final LinearLayout llCoolTemp;
    public final LinearLayout llFP;
    public final LinearLayout llHeatTemp;
    public final TextView tvCoolTemperature;
    public final TextView tvFP;
    public final TextView tvHeatTemperature;
    public final TextView tvValue;
    public final TextView txtPower;

    /**
     * Stores each view exactly as passed. The argument order must match the field order, because
     * five image views, three layouts and five text views share types, so a swapped argument would
     * compile but point a field at the wrong view.
     */
    protected AdapterRadioBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, Flow flow, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.flow = flow;
        this.ivCoolTemperature = appCompatImageView;
        this.ivDone = appCompatImageView2;
        this.ivFP = appCompatImageView3;
        this.ivHeatTemperature = appCompatImageView4;
        this.ivImage = appCompatImageView5;
        this.llCoolTemp = linearLayout;
        this.llFP = linearLayout2;
        this.llHeatTemp = linearLayout3;
        this.tvCoolTemperature = textView;
        this.tvFP = textView2;
        this.tvHeatTemperature = textView3;
        this.tvValue = textView4;
        this.txtPower = textView5;
    }

    /**
     * Binds a view that is already inflated, passing a null binding component through the
     * deprecated overload.
     */
    public static AdapterRadioBinding3 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdapterRadioBinding3 bind(View view, Object obj) {
        return (AdapterRadioBinding3) ViewDataBinding.bind(obj, view, R.layout.adapter_radio);
    }

    /**
     * Inflates with no parent and without attaching, through the overload that passes a null
     * parent and false.
     */
    public static AdapterRadioBinding3 inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Passing a parent with attach set to false lets the inflater use the parent's layout params
     * while the caller adds the root view itself.
     */
    public static AdapterRadioBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static AdapterRadioBinding3 inflate(LayoutInflater layoutInflater, Object obj) {
        return (AdapterRadioBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_radio, null, false, obj);
    }

    @Deprecated
    public static AdapterRadioBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AdapterRadioBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_radio, viewGroup, z, obj);
    }
}
