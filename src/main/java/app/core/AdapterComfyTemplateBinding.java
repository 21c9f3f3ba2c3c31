/*
 * Exposes the five views of a comfy template row: the forward arrow and comfy icons, the title,
 * the on/off switch and a circle view. The protected constructor sets each one once as a final
 * field. The plain static overloads fetch the default component and forward with null. The
 * deprecated overloads do the work by passing R.layout.adapter_comfy_template to
 * ViewDataBinding.bind or inflateInternal and casting the result. Callers therefore always receive
 * this abstract type, and the data binding library decides the concrete subclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for adapter_comfy_template, a comfy template row (icon, title, switch); SwitchCardBinding is
 * its implementation.
 */
public abstract class AdapterComfyTemplateBinding extends ViewDataBinding {
    public final AppCompatImageView imgForwardArrow;
    public final AppCompatImageView ivComfy;
    public final TextView resTitle;
    public final SwitchCompat switchToggle;
    public final View viewCircle;

    /**
     * The view parameters come in alphabetical order of field name. Subclasses must pass them in
     * exactly this order, because the two AppCompatImageView arguments share a type and the
     * compiler would not catch a swap.
     */
    protected AdapterComfyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgForwardArrow, AppCompatImageView ivComfy, TextView resTitle, SwitchCompat switchToggle, View viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgForwardArrow = imgForwardArrow;
        this.ivComfy = ivComfy;
        this.resTitle = resTitle;
        this.switchToggle = switchToggle;
        this.viewCircle = viewCircle;
    }

    public static AdapterComfyTemplateBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return AdapterComfyTemplateBinding.bind(view, null);
    }

    public static AdapterComfyTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return AdapterComfyTemplateBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AdapterComfyTemplateBinding bind(View view, Object component) {
        // Throws ClassCastException if the binding the library creates for this layout is not an
        // AdapterComfyTemplateBinding.
        return (AdapterComfyTemplateBinding) ViewDataBinding.bind(component, view, R.layout.adapter_comfy_template);
    }

    @Deprecated
    public static AdapterComfyTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterComfyTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfy_template, root, attachToRoot, component);
    }

    public static AdapterComfyTemplateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument inflate with no parent and attachToRoot false.
        return AdapterComfyTemplateBinding.inflate(inflater, null);
    }

    @Deprecated
    public static AdapterComfyTemplateBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterComfyTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfy_template, null, false, component);
    }
}
