/*
 * Gives typed access to the views of the zone row layout adapter_item_group. The constructor
 * stores the five views it is given. The static inflate methods build the views, and the bind
 * methods attach to views already inflated; both go through ViewDataBinding with the
 * adapter_item_group id and cast the result to this type. The overloads without a component call
 * DataBindingUtil.getDefaultComponent and then pass null on to the overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for adapter_item_group, one zone row: icon, name, a tick when chosen and a separator.
 * Each final field holds one view from that layout and is assigned once, in the constructor.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    public final ConstraintLayout grpConstraintLayout;
    public final AppCompatImageView imgGroupIcon;
    public final AppCompatImageView imgTick;
    public final TextView txtTitle;
    public final View viewSeparator;

    protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout grpConstraintLayout, AppCompatImageView imgGroupIcon, AppCompatImageView imgTick, TextView txtTitle, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpConstraintLayout = grpConstraintLayout;
        this.imgGroupIcon = imgGroupIcon;
        this.imgTick = imgTick;
        this.txtTitle = txtTitle;
        this.viewSeparator = viewSeparator;
    }

    @Deprecated
    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for adapter_item_group is a subclass of this type;
        // any other type would throw ClassCastException.
        return (LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_group, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutBinding bind(View view, Object component) {
        // This three-argument call resolves to the inherited ViewDataBinding.bind(component, view,
        // layoutId), not to this class's own bind overloads, because its first argument is the
        // component.
        return (LayoutBinding) bind(component, view, R.layout.adapter_item_group);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
