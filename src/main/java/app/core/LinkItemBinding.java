/*
 * Base binding for one action row, adapter_action. It has four final view fields set once in the
 * constructor, and two static methods that either inflate the layout or bind an inflated row. Both
 * go through ViewDataBinding with the default DataBindingComponent and a cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for adapter_action (one action row of a link: icon, title, device name and an arrow);
 * each field is the view with the matching ID. TriggerItemBinding implements it.
 */
public abstract class LinkItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivTriggerIcon;
    @NonNull
    public final TextView tvTriggerDevice;
    @NonNull
    public final TextView tvTriggerTitle;

    protected LinkItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivArrow,
                              AppCompatImageView ivTriggerIcon, TextView tvTriggerDevice, TextView tvTriggerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivTriggerIcon = ivTriggerIcon;
        this.tvTriggerDevice = tvTriggerDevice;
        this.tvTriggerTitle = tvTriggerTitle;
    }

    @NonNull
    public static LinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding created for adapter_action is a subclass of this type; any
        // other type would throw ClassCastException.
        return (LinkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinkItemBinding bind(@NonNull View view) {
        // Reuses a row view already inflated from adapter_action, such as one that a recycled view
        // holder keeps.
        return (LinkItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_action);
    }
}
