/*
 * Data-binding class for the app bar layout that holds final references to its toolbar, title and
 * action views. The static factories all reach `ViewDataBinding` with the layout id
 * `LayoutIds2.app_bar_base`. The overloads without a component argument pass null and forward to
 * the deprecated overloads that take an `Object` component, which do the actual bind or inflate
 * and cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so instances come from the binding machinery through `bind` or `inflate`; the
 * constructor only stores the view references it is handed.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageButton btnSpinner;
    public final ImageButton imgOpenDrawer;
    public final Toolbar toolbar;
    public final TextView txtAddDev;
    public final TextView txtToolBarTitle;

    protected AppBarBinding(Object object, View view, int localFieldCount, AppBarLayout appBarLayout, ImageButton btnSpinner, ImageButton imgOpenDrawer, Toolbar toolbar, TextView txtAddDev, TextView txtToolBarTitle) {
        // `localFieldCount` goes to the superclass, which uses it to size its observed-field
        // tracking.
        super(object, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSpinner = btnSpinner;
        this.imgOpenDrawer = imgOpenDrawer;
        this.toolbar = toolbar;
        this.txtAddDev = txtAddDev;
        this.txtToolBarTitle = txtToolBarTitle;
    }

    public static AppBarBinding bind(View view) {
        // The returned default component is discarded; null is passed as the component instead.
        DataBindingUtil.getDefaultComponent();
        return AppBarBinding.bind(view, null);
    }

    @Deprecated
    public static AppBarBinding bind(View view, Object object) {
        // The cast assumes the view was inflated from `app_bar_base`, so the binding created for
        // it is an `AppBarBinding` subtype.
        return (AppBarBinding) ViewDataBinding.bind(object, view, LayoutIds2.app_bar_base);
    }

    public static AppBarBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments this resolves to `inflate(LayoutInflater, Object)`, so the view is
        // inflated with no parent and is not attached.
        return AppBarBinding.inflate(layoutInflater, null);
    }

    public static AppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return AppBarBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static AppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // `attachToParent` true adds the inflated root to `viewGroup`; false uses `viewGroup` only
        // for layout parameters.
        return (AppBarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.app_bar_base, viewGroup, attachToParent, object);
    }

    @Deprecated
    public static AppBarBinding inflate(LayoutInflater layoutInflater, Object object) {
        return (AppBarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds2.app_bar_base, null, false, object);
    }
}
