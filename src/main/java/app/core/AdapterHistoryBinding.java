/*
 * Data-binding class for the adapter_history_adapter layout that exposes its header title
 * TextView. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. The overloads
 * without a component argument pass null and forward to the deprecated overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterHistoryBinding extends ViewDataBinding {
    public final TextView txtHeaderTitle;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding and keeps the supplied TextView as
     * txtHeaderTitle.
     */
    protected AdapterHistoryBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.txtHeaderTitle = textView;
    }

    @Deprecated
    public static AdapterHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AdapterHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_history_adapter, viewGroup, z, obj);
    }

    @Deprecated
    public static AdapterHistoryBinding bind(View view, Object obj) {
        return (AdapterHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_history_adapter);
    }

    public static AdapterHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static AdapterHistoryBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments, this call resolves to the inflate(LayoutInflater, Object) overload,
        // so the view is inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    public static AdapterHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdapterHistoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AdapterHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_history_adapter, (ViewGroup) null, false, obj);
    }
}
