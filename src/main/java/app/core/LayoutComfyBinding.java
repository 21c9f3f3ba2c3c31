/*
 * Gives typed access to the two text views of the comfy card layout sch_comfy_layout. Every static
 * factory ends in ViewDataBinding, either inflating sch_comfy_layout or binding an existing view
 * against it, and casts the result to this type. The overloads without a component call
 * DataBindingUtil.getDefaultComponent and pass null to the overloads that take one, so those
 * overloads do the work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for sch_comfy_layout, the comfy card of the edge schedule editor (comfy type and
 * template name).
 */
public abstract class LayoutComfyBinding extends ViewDataBinding {
    public final TextView tvComfyTempName;
    public final TextView tvComfyType;

    protected LayoutComfyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComfyTempName, TextView tvComfyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComfyTempName = tvComfyTempName;
        this.tvComfyType = tvComfyType;
    }

    public static LayoutComfyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return LayoutComfyBinding.bind(view, null);
    }

    public static LayoutComfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return LayoutComfyBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutComfyBinding bind(View view, Object component) {
        return (LayoutComfyBinding) ViewDataBinding.bind(component, view, R.layout.sch_comfy_layout);
    }

    @Deprecated
    public static LayoutComfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutComfyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_comfy_layout, root, attachToRoot, component);
    }

    public static LayoutComfyBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root to a view tree itself.
        return LayoutComfyBinding.inflate(inflater, null);
    }

    @Deprecated
    public static LayoutComfyBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the inflater has no parent to supply layout params for the root view.
        return (LayoutComfyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_comfy_layout, null, false, component);
    }
}
