/*
 * Data-binding class for the layout_power_off_preset_sch layout, exposing one image view and two
 * text views as fields. Each non-deprecated inflate or bind overload calls
 * DataBindingUtil.getDefaultComponent and then delegates to its deprecated twin with a null
 * component. That twin does the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using the layout's id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class LayoutPowerOffPresetSchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPower;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvPowerName;

    /**
     * Stores the given views unchanged; the binding component, the root and _localFieldCount are
     * passed up to ViewDataBinding.
     */
    protected LayoutPowerOffPresetSchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivPower, TextView tvPower, TextView tvPowerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPower = ivPower;
        this.tvPower = tvPower;
        this.tvPowerName = tvPowerName;
    }

    public static LayoutPowerOffPresetSchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the view is inflated detached, as the null root and false attachToRoot
        // in the next overload show.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutPowerOffPresetSchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPowerOffPresetSchBinding>inflateInternal(inflater,
                R.layout.layout_power_off_preset_sch, null, false, component);
    }

    public static LayoutPowerOffPresetSchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root may be null; as with LayoutInflater, attachToRoot only has an effect when a root is
        // given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutPowerOffPresetSchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPowerOffPresetSchBinding>inflateInternal(inflater,
                R.layout.layout_power_off_preset_sch, root, attachToRoot, component);
    }

    public static LayoutPowerOffPresetSchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutPowerOffPresetSchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of a layout_power_off_preset_sch tree, since that
        // layout's id is passed to the lookup.
        return (LayoutPowerOffPresetSchBinding) bind(component, view, R.layout.layout_power_off_preset_sch);
    }
}
