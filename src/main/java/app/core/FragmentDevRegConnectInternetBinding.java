/*
 * Abstract data-binding class for the fragment_dev_reg_connect_internet layout, exposing seven
 * views as final fields, including the nested appBar binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind; the
 * non-deprecated overloads pass a null component, while the deprecated ones let a caller supply
 * one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDevRegConnectInternetBinding extends ViewDataBinding {
    public final AppBarBinding appBar;

    public final Guideline bottomGuideline;

    public final MaterialButton btnAddDev;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final TextView txtContent;

    public final TextView txtHeading;

    /**
     * Stores the view references after the superclass records the binding component, root view and
     * count of locally observed fields.
     */
    protected FragmentDevRegConnectInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBinding appBar, Guideline bottomGuideline, MaterialButton btnAddDev, Guideline leftGuideline,
            Guideline rightGuideline, TextView txtContent, TextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnAddDev = btnAddDev;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.txtContent = txtContent;
        this.txtHeading = txtHeading;
    }

    public static FragmentDevRegConnectInternetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentDevRegConnectInternetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated two-argument overload with a null component, inflating
        // without a parent and not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDevRegConnectInternetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_reg_connect_internet, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentDevRegConnectInternetBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_reg_connect_internet, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using a null component.
     */
    public static FragmentDevRegConnectInternetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentDevRegConnectInternetBinding bind(View view, Object component) {
        // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this
        // layout's type.
        return (FragmentDevRegConnectInternetBinding)bind(component, view, R.layout.fragment_dev_reg_connect_internet);
    }
}
