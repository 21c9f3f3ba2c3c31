/*
 * Data-binding class for the adapter_link_action layout that exposes its action image view. Static
 * bind methods wrap an existing view, and inflate methods create the layout. The overloads without
 * a component fetch the default component, then delegate to the deprecated overload with a null
 * component, which calls the ViewDataBinding helpers with R.layout.adapter_link_action.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class LinkActionBinding extends ViewDataBinding {
    public final AppCompatImageView ivAction;

    protected LinkActionBinding(Object obj, View view, int i, AppCompatImageView imageView) {
        super(obj, view, i);
        this.ivAction = imageView;
    }

    public static LinkActionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static LinkActionBinding bind(View view, Object obj) {
        // The cast holds only if the view was inflated from adapter_link_action.
        return (LinkActionBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_link_action);
    }

    public static LinkActionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static LinkActionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach, so the caller adds the root view itself.
        return (LinkActionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_link_action, null, false, obj);
    }

    public static LinkActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static LinkActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Parent and attach flag are passed through unchanged to the inflater.
        return (LinkActionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_link_action, viewGroup, z, obj);
    }
}
