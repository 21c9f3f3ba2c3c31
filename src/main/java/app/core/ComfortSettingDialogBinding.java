/*
 * Typed data-binding holder for the comfort-setting dialog layout, exposing its background circle,
 * image and text views as final fields. An instance comes either from binding a view that is
 * already inflated or from inflating the layout fresh. The short overloads pass a null component
 * to the longer ones. The longer ones hand the fixed layout resource to ViewDataBinding and cast
 * what it returns.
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

public abstract class ComfortSettingDialogBinding extends ViewDataBinding {
    public final View bgCircle;

    public final ImageView imgComfy;

    public final TextView tvComfy;

    /**
     * The view references are assigned once here and never change; localFieldCount goes straight
     * to the base class.
     */
    protected ComfortSettingDialogBinding(Object bindingComponent, View root, int localFieldCount, View bgCircle, ImageView imgComfy, TextView tvComfy) {
        super(bindingComponent, root, localFieldCount);
        this.bgCircle = bgCircle;
        this.imgComfy = imgComfy;
        this.tvComfy = tvComfy;
    }

    public static ComfortSettingDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so binding uses no custom binding component.
        return bind(view, (Object) null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static ComfortSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static ComfortSettingDialogBinding bind(View view, Object component) {
        // The view must come from this same layout resource for the cast to this type to hold.
        return (ComfortSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.adapter_comfort_setting_pretty_dialog);
    }

    @Deprecated
    public static ComfortSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ComfortSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfort_setting_pretty_dialog, root, attachToRoot, component);
    }

    public static ComfortSettingDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static ComfortSettingDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is never attached to
        // any container.
        return (ComfortSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfort_setting_pretty_dialog, null, false, component);
    }
}
