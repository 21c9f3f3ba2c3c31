/*
 * Binds the adapter_option_dialog layout to a data-binding object that exposes its title text view
 * and separator view as final fields. Each inflate or bind overload without a component argument
 * calls DataBindingUtil.getDefaultComponent, then delegates to its deprecated twin with a null
 * component, which passes the layout id to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterOptionDialogBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final View viewSep;

    /**
     * Passes the component, root view and int straight to ViewDataBinding, then keeps the two
     * child views supplied by the caller.
     */
    protected AdapterOptionDialogBinding(Object obj, View view, int i, TextView tvTitle, View viewSep) {
        super(obj, view, i);
        this.tvTitle = tvTitle;
        this.viewSep = viewSep;
    }

    public static AdapterOptionDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToParent false, so the returned root is not attached
        // to any view group.
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterOptionDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_option_dialog, null, false, component);
    }

    public static AdapterOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_option_dialog, parent, attachToParent, component);
    }

    public static AdapterOptionDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdapterOptionDialogBinding bind(View view, Object component) {
        return (AdapterOptionDialogBinding) ViewDataBinding.bind(component, view, R.layout.adapter_option_dialog);
    }
}
