/*
 * Data-binding holder for the adapter_dev_notification layout. It keeps direct references to an
 * image, a separator view, a switch and two text views. Its static factories either bind a view
 * that is already inflated or inflate the layout themselves. Every path ends in
 * ViewDataBinding.bind or inflateInternal, and the result is cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterDevNotificationBinding extends ViewDataBinding {
    public final ImageView imgNotification;
    public final View separator;
    public final Switch switchAppAction;
    public final TextView txtNotificationSubTitle;
    public final TextView txtNotificationTitle;

    /**
     * The concrete generated subclass supplies the child views already looked up from the root.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected AdapterDevNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNotification, View separator, Switch switchAppAction, TextView txtNotificationSubTitle, TextView txtNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotification = imgNotification;
        this.separator = separator;
        this.switchAppAction = switchAppAction;
        this.txtNotificationSubTitle = txtNotificationSubTitle;
        this.txtNotificationTitle = txtNotificationTitle;
    }

    public static AdapterDevNotificationBinding bind(View view) {
        // These public overloads pass a null binding component to the deprecated overloads that
        // take one.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AdapterDevNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AdapterDevNotificationBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not of
        // this type.
        return (AdapterDevNotificationBinding) ViewDataBinding.bind(component, view, R.layout.adapter_dev_notification);
    }

    @Deprecated
    public static AdapterDevNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through unchanged, with the same meaning as in
        // LayoutInflater.inflate.
        return (AdapterDevNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dev_notification, root, attachToRoot, component);
    }

    public static AdapterDevNotificationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterDevNotificationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the new root view is not attached
        // to any ViewGroup.
        return (AdapterDevNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dev_notification, null, false, component);
    }
}
