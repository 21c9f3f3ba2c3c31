/*
 * Data-binding class for the adapter_select_geo_fencing layout, holding its divider, selection
 * image and preset text views. The short bind and inflate overloads pass a null binding component
 * to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterGeoFencingBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView ivSelected;
    public final TextView tvPreset;

    protected AdapterGeoFencingBinding(Object obj, View view, int i, View divider, AppCompatImageView ivSelected, TextView tvPreset) {
        super(obj, view, i);
        this.divider = divider;
        this.ivSelected = ivSelected;
        this.tvPreset = tvPreset;
    }

    /**
     * Wraps an already inflated adapter_select_geo_fencing view in its binding, with no binding
     * component.
     */
    public static AdapterGeoFencingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When z is true the inflated row is attached to viewGroup; when false, viewGroup only
     * supplies layout parameters.
     */
    public static AdapterGeoFencingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static AdapterGeoFencingBinding bind(View view, Object obj) {
        return (AdapterGeoFencingBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_select_geo_fencing);
    }

    @Deprecated
    public static AdapterGeoFencingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AdapterGeoFencingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_select_geo_fencing, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    public static AdapterGeoFencingBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static AdapterGeoFencingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AdapterGeoFencingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_select_geo_fencing, null, false, obj);
    }
}
