/*
 * Data-binding base class for the adapter_share_device_title layout: it exposes the arrow image,
 * the heading text and the top and bottom spacing views, plus static factories that build a
 * binding from that layout. The public overloads without a component argument delegate to the
 * deprecated overloads with a null component. Those overloads pass the layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. The constructor is
 * protected, so a concrete subclass supplies the actual binding logic.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinono.app.cielohome.R;

public abstract class AdapterShareDeviceTitleBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView ivArrow;
    public final AppCompatTextView tvHeading;
    public final View viewSpacingBottom;
    public final View viewSpacingTop;

    /**
     * Stores the views handed in by the concrete subclass; the bindingComponent, root and
     * _localFieldCount are passed unchanged to ViewDataBinding.
     */
    protected AdapterShareDeviceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, AppCompatTextView tvHeading, View viewSpacingBottom, View viewSpacingTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvHeading = tvHeading;
        this.viewSpacingBottom = viewSpacingBottom;
        this.viewSpacingTop = viewSpacingTop;
    }

    public static AdapterShareDeviceTitleBinding bind(View view) {
        // The returned default component is discarded; the next line passes null explicitly as the
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AdapterShareDeviceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AdapterShareDeviceTitleBinding bind(View view, Object obj) {
        // The view should be the root of a view inflated from adapter_share_device_title, because
        // the layout id passed here selects which binding is produced.
        return (AdapterShareDeviceTitleBinding) androidx.databinding.ViewDataBinding.bind(obj, view, R.layout.adapter_share_device_title);
    }

    @Deprecated
    public static AdapterShareDeviceTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // viewGroup supplies the parent for layout params, and attachToRoot decides whether the
        // inflated view is also added to it.
        return (AdapterShareDeviceTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_share_device_title, viewGroup, attachToRoot, obj);
    }

    public static AdapterShareDeviceTitleBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterShareDeviceTitleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attachToRoot false, the inflated view is returned detached, and its
        // layout params are not resolved against a parent.
        return (AdapterShareDeviceTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_share_device_title, null, false, obj);
    }
}
