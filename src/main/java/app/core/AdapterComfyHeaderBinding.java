/*
 * Gives callers typed access to the header row's two TextViews, plus static entry points that
 * create the binding from adapter_comfy_header. The short bind and inflate overloads call
 * DataBindingUtil.getDefaultComponent and then forward to the deprecated overloads with a null
 * component. Those pass the layout id to ViewDataBinding.bind or inflateInternal and cast the
 * returned binding to this type. AdapterComfyHeaderBindingImpl is a concrete subclass.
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
 * Base binding for adapter_comfy_header, the header row of the comfy template lists (title and
 * add-template button).
 */
public abstract class AdapterComfyHeaderBinding extends ViewDataBinding {
    public final TextView btnAddTemplate;
    public final TextView tvComfy;

    /**
     * Only subclasses construct it. Both views arrive already looked up, and _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected AdapterComfyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddTemplate, TextView tvComfy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTemplate = btnAddTemplate;
        this.tvComfy = tvComfy;
    }

    public static AdapterComfyHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return AdapterComfyHeaderBinding.bind(view, null);
    }

    public static AdapterComfyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return AdapterComfyHeaderBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AdapterComfyHeaderBinding bind(View view, Object component) {
        // The cast succeeds only when the binding made for R.layout.adapter_comfy_header is this
        // type or a subclass; otherwise it throws ClassCastException.
        return (AdapterComfyHeaderBinding) ViewDataBinding.bind(component, view, R.layout.adapter_comfy_header);
    }

    @Deprecated
    public static AdapterComfyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterComfyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfy_header, root, attachToRoot, component);
    }

    public static AdapterComfyHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the returned root is attached nowhere
        // and gets no layout params from a parent.
        return AdapterComfyHeaderBinding.inflate(inflater, null);
    }

    @Deprecated
    public static AdapterComfyHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterComfyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comfy_header, null, false, component);
    }
}
