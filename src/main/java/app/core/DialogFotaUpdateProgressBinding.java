/*
 * Holds typed references to a progress bar and two text views in the dialog_fota_update_progress
 * layout. Instances are created either by binding an existing view or by inflating the layout. The
 * public static methods pass a null component to deprecated overloads, which call ViewDataBinding
 * with LayoutIds2.dialog_fota_update_progress and cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.core.utils.NumberProgressBar;

public abstract class DialogFotaUpdateProgressBinding extends ViewDataBinding {
    public final NumberProgressBar progressBar;
    public final TextView textView;
    public final TextView textView7;

    protected DialogFotaUpdateProgressBinding(Object bindingComponent, View root, int localFieldCount, NumberProgressBar progressBar, TextView textView, TextView textView7) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView7 = textView7;
    }

    public static DialogFotaUpdateProgressBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // ViewDataBinding.bind maps the view tree for the given layout id; the result is cast to
        // this type.
        return bind(view, null);
    }

    /**
     * With attachToParent false, viewGroup only supplies layout parameters for the inflated root.
     */
    public static DialogFotaUpdateProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static DialogFotaUpdateProgressBinding bind(View view, Object component) {
        return (DialogFotaUpdateProgressBinding) ViewDataBinding.bind(component, view, LayoutIds2.dialog_fota_update_progress);
    }

    @Deprecated
    public static DialogFotaUpdateProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (DialogFotaUpdateProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.dialog_fota_update_progress, viewGroup, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    public static DialogFotaUpdateProgressBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogFotaUpdateProgressBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (DialogFotaUpdateProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.dialog_fota_update_progress, null, false, component);
    }
}
