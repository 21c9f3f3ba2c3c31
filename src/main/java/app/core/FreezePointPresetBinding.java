/*
 * Binds or inflates layout_fp_preset_sch into a FreezePointPresetBinding. The plain overloads call
 * getDefaultComponent, drop its result and pass null to the deprecated overloads that take a
 * component. Those overloads hand the layout id to ViewDataBinding.bind or inflateInternal and
 * cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for layout_fp_preset_sch, the freeze point preset row; its callers use only the
 * root view.
 */
public abstract class FreezePointPresetBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
     * ViewDataBinding.
     */
    protected FreezePointPresetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FreezePointPresetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return FreezePointPresetBinding.bind(view, null);
    }

    public static FreezePointPresetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return FreezePointPresetBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FreezePointPresetBinding bind(View view, Object component) {
        // The result is cast, so the view must come from layout_fp_preset_sch with a binding class
        // that extends this one, or the cast fails.
        return (FreezePointPresetBinding) ViewDataBinding.bind(component, view, R.layout.layout_fp_preset_sch);
    }

    @Deprecated
    public static FreezePointPresetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FreezePointPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fp_preset_sch, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, the same as inflate(inflater, null, false, null).
     */
    public static FreezePointPresetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return FreezePointPresetBinding.inflate(inflater, null);
    }

    @Deprecated
    public static FreezePointPresetBinding inflate(LayoutInflater inflater, Object component) {
        return (FreezePointPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fp_preset_sch, null, false, component);
    }
}
