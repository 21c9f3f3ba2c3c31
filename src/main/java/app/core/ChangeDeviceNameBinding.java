/*
 * Declares typed view fields for the fragment_thermostat_change_device_name layout on top of the
 * data binding library's ViewDataBinding. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout ID and casts the result
 * to this type. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent and then pass null as the component. The class is abstract,
 * so instances come from those library calls rather than from new.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class ChangeDeviceNameBinding extends ViewDataBinding {
    /**
     * Binding for an included app bar layout, held as its own binding object rather than as a
     * single view.
     */
    public final AppBarBaseBinding appBar;
    public final Guideline bottomGuideline;
    public final CardView btnAddDev;
    public final Guideline leftGuideline;
    public final RecyclerView rcvDevNames;
    public final Guideline rightGuideline;
    public final View separatorLine;
    public final Guideline topGuideline;
    public final TextView txtHeading;
    public final TextView txtLoggedIn;

    public static ChangeDeviceNameBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ChangeDeviceNameBinding bind(View view, Object obj) {
        return (ChangeDeviceNameBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_thermostat_change_device_name);
    }

    @Deprecated
    public static ChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup.
        return (ChangeDeviceNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_change_device_name, viewGroup, z, obj);
    }

    public static ChangeDeviceNameBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ChangeDeviceNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_change_device_name, null, false, obj);
    }

    /**
     * i is handed to ViewDataBinding as its local field count; each view argument is stored
     * unchanged in the matching field.
     */
    protected ChangeDeviceNameBinding(Object obj, View view, int i, AppBarBaseBinding appBarBaseBinding, Guideline guideline, CardView cardView, Guideline guideline2, RecyclerView recyclerView, Guideline guideline3, View view2, Guideline guideline4, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.appBar = appBarBaseBinding;
        this.bottomGuideline = guideline;
        this.btnAddDev = cardView;
        this.leftGuideline = guideline2;
        this.rcvDevNames = recyclerView;
        this.rightGuideline = guideline3;
        this.separatorLine = view2;
        this.topGuideline = guideline4;
        this.txtHeading = textView;
        this.txtLoggedIn = textView2;
    }
}
