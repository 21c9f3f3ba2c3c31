/*
 * Data-binding class for the adapter_item_progress_bar layout, exposing that layout's single
 * ProgressBar as a field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument call DataBindingUtil.getDefaultComponent(), drop its result, and
 * pass null on. The class is abstract with a protected constructor, so a concrete subclass
 * supplies the root view and the progress bar.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterItemProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bottomProgressBar;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
     * progress bar found in the layout.
     */
    protected AdapterItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar bottomProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgressBar = bottomProgressBar;
    }

    @NonNull
    public static AdapterItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component fetched here is not used; the four-argument overload receives null
        // as its component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AdapterItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AdapterItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemProgressBarBinding>inflateInternal(inflater, R.layout.adapter_item_progress_bar,
                null, false, component);
    }

    @NonNull
    public static AdapterItemProgressBarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static AdapterItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_item_progress_bar.
        return (AdapterItemProgressBarBinding) ViewDataBinding.bind(component, view, R.layout.adapter_item_progress_bar);
    }

    @NonNull
    @Deprecated
    public static AdapterItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view.
        return ViewDataBinding.<AdapterItemProgressBarBinding>inflateInternal(inflater, R.layout.adapter_item_progress_bar, root,
                attachToRoot, component);
    }
}
