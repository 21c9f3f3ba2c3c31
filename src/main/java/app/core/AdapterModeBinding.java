/*
 * Abstract data-binding class for the adapter_mode layout. It exposes the layout's mode image and
 * temperature text as final fields that are set once in the constructor. Every bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.adapter_mode, and casts the result to this type. The overloads without a component
 * argument pass null for it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterModeBinding extends ViewDataBinding {

    public final ImageView imgMode;

    public final TextView txtTemp;

    /**
     * localFieldCount goes straight to the base class, which sizes its slots for observed fields
     * from it.
     */
    protected AdapterModeBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgMode, TextView txtTemp) {

        super(bindingComponent, view, localFieldCount);
        this.imgMode = imgMode;
        this.txtTemp = txtTemp;
    }

    public static AdapterModeBinding bind(View view) {

        DataBindingUtil.getDefaultComponent();
        return bind(view, null);

    }

    /**
     * atchToRoot is the parent ViewGroup. attachToRoot decides whether the inflated view is added
     * to that parent or only used for its layout parameters.
     */
    public static AdapterModeBinding inflate(LayoutInflater layoutInflater, ViewGroup atchToRoot, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, atchToRoot, attachToRoot, null);

    }

    @Deprecated
    public static AdapterModeBinding bind(View view, Object bindingComponent) {

        // The cast holds only if the view was inflated from R.layout.adapter_mode.
        return (AdapterModeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_mode);

    }

    @Deprecated
    public static AdapterModeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {

        return (AdapterModeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_mode, viewGroup, attachToRoot, bindingComponent);

    }

    /**
     * Passes no parent and attachToRoot false, through the overload that takes a component, with
     * null as the component.
     */
    public static AdapterModeBinding inflate(LayoutInflater layoutInflater) {

        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);

    }

    @Deprecated
    public static AdapterModeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {

        return (AdapterModeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_mode, null, false, bindingComponent);

    }
}
