/*
 * Data binding for the fragment_select_devices layout. The constructor sets the final fields once
 * to the views found in that layout. The static inflate and bind factories create instances
 * through ViewDataBinding with that layout id and cast the result to this type. The shorter
 * overloads delegate to the deprecated ones, passing a null binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentSelectDevicesBinding extends ViewDataBinding {
    /**
     * Binding for a nested layout, typed as AppBarLinkBinding rather than as a plain view.
     */
    public final AppBarLinkBinding appBar;
    public final AppCompatImageView appCompatImageView;
    public final CardView btnNext;
    public final RecyclerView rvDevices;
    public final TextView tvLinkTitle;
    public final TextView tvNext;

    /**
     * Subclasses pass in the root view and the child views they have already located.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSelectDevicesBinding(Object bindingComponent, View view, int localFieldCount, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView btnNext, RecyclerView rvDevices, TextView tvLinkTitle, TextView tvNext) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.rvDevices = rvDevices;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
    }

    public static FragmentSelectDevicesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentSelectDevicesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup. Otherwise
        // viewGroup only supplies layout parameters.
        return (FragmentSelectDevicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_devices, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSelectDevicesBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSelectDevicesBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent is given, so the root is never attached and gets no layout parameters from a
        // parent.
        return (FragmentSelectDevicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_devices, null, false, bindingComponent);
    }

    public static FragmentSelectDevicesBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSelectDevicesBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one. The view is
        // expected to be the root of fragment_select_devices.
        return (FragmentSelectDevicesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_select_devices);
    }

}
