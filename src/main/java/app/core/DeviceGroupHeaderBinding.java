/*
 * Binding for the device group header layout, holding its background view, history image and
 * header text. Static factories either inflate that layout or bind an existing view to it. The
 * one- and three-argument inflate methods and bind(View) hand a null component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.device_group_header and cast the result to
 * this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class DeviceGroupHeaderBinding extends ViewDataBinding {
    public final View bgView;
    public final ImageView imgHistory;
    public final TextView txtHeader;

    /**
     * Receives the views already located in the root and keeps them in final fields, so callers
     * can reach them directly without findViewById.
     */
    protected DeviceGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, ImageView imgHistory, TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.imgHistory = imgHistory;
        this.txtHeader = txtHeader;
    }

    public static DeviceGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DeviceGroupHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent means the inflated root is left unattached and gets no layout params from
        // a parent.
        return inflate(inflater, null);
    }

    public static DeviceGroupHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeviceGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeviceGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_group_header, root, attachToRoot, component);
    }

    @Deprecated
    public static DeviceGroupHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (DeviceGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_group_header, null, false, component);
    }

    @Deprecated
    public static DeviceGroupHeaderBinding bind(View view, Object component) {
        // The view given here must be the root of a device_group_header layout for the cast to
        // this binding type to hold.
        return (DeviceGroupHeaderBinding) ViewDataBinding.bind(component, view, R.layout.device_group_header);
    }
}
