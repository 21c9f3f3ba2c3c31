/*
 * Data-binding holder for the adapter_item_custom_schedule row layout. It keeps final references
 * to the row's cool and heat tiles (a container, an icon and a label each for temperature, fan
 * auto and fan on), the schedule-type container and icon, and the days and time labels. Subclasses
 * supply every view through the protected constructor, which passes the binding component, root
 * view and observable field count to ViewDataBinding. The static bind and inflate overloads that
 * take no component call DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads with a null component.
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

public abstract class AdapterItemCustomScheduleBinding extends ViewDataBinding {
    public final ConstraintLayout clCoolFanAuto;
    public final ConstraintLayout clCoolFanOn;
    public final ConstraintLayout clCoolTemp;
    public final ConstraintLayout clHeatFanAuto;
    public final ConstraintLayout clHeatFanOn;
    public final ConstraintLayout clHeatTemp;
    public final ConstraintLayout clSchType;
    public final AppCompatImageView ivCoolFanAuto;
    public final AppCompatImageView ivCoolFanOn;
    public final AppCompatImageView ivCoolTemp;
    public final AppCompatImageView ivHeatFanAuto;
    public final AppCompatImageView ivHeatFanOn;
    public final AppCompatImageView ivHeatTemp;
    public final AppCompatImageView ivSchIcon;
    public final TextView tvCoolFanAuto;
    public final TextView tvCoolFanOn;
    public final TextView tvCoolTemp;
    public final TextView tvDays;
    public final TextView tvHeatFanAuto;
    public final TextView tvHeatFanOn;
    public final TextView tvHeatTemp;
    public final TextView tvTime;

    /**
     * The first three arguments go straight to ViewDataBinding, and the rest are stored one-to-one
     * in the fields, so a subclass must pass the views in exactly this order or labels and icons
     * end up swapped.
     */
    protected AdapterItemCustomScheduleBinding(Object obj, View view, int localFieldCount, ConstraintLayout clCoolFanAuto, ConstraintLayout clCoolFanOn, ConstraintLayout clCoolTemp, ConstraintLayout clHeatFanAuto, ConstraintLayout clHeatFanOn, ConstraintLayout clHeatTemp, ConstraintLayout clSchType, AppCompatImageView ivCoolFanAuto, AppCompatImageView ivCoolFanOn, AppCompatImageView ivCoolTemp, AppCompatImageView ivHeatFanAuto, AppCompatImageView ivHeatFanOn, AppCompatImageView ivHeatTemp, AppCompatImageView ivSchIcon, TextView tvCoolFanAuto, TextView tvCoolFanOn, TextView tvCoolTemp, TextView tvDays, TextView tvHeatFanAuto, TextView tvHeatFanOn, TextView tvHeatTemp, TextView tvTime) {
        super(obj, view, localFieldCount);
        this.clCoolFanAuto = clCoolFanAuto;
        this.clCoolFanOn = clCoolFanOn;
        this.clCoolTemp = clCoolTemp;
        this.clHeatFanAuto = clHeatFanAuto;
        this.clHeatFanOn = clHeatFanOn;
        this.clHeatTemp = clHeatTemp;
        this.clSchType = clSchType;
        this.ivCoolFanAuto = ivCoolFanAuto;
        this.ivCoolFanOn = ivCoolFanOn;
        this.ivCoolTemp = ivCoolTemp;
        this.ivHeatFanAuto = ivHeatFanAuto;
        this.ivHeatFanOn = ivHeatFanOn;
        this.ivHeatTemp = ivHeatTemp;
        this.ivSchIcon = ivSchIcon;
        this.tvCoolFanAuto = tvCoolFanAuto;
        this.tvCoolFanOn = tvCoolFanOn;
        this.tvCoolTemp = tvCoolTemp;
        this.tvDays = tvDays;
        this.tvHeatFanAuto = tvHeatFanAuto;
        this.tvHeatFanOn = tvHeatFanOn;
        this.tvHeatTemp = tvHeatTemp;
        this.tvTime = tvTime;
    }

    public static AdapterItemCustomScheduleBinding bind(View view) {
        // The result of the default component lookup is not kept; the binding is built by the
        // overload below with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AdapterItemCustomScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static AdapterItemCustomScheduleBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from adapter_item_custom_schedule, because
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (AdapterItemCustomScheduleBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_item_custom_schedule);
    }

    @Deprecated
    public static AdapterItemCustomScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal inflates the row with viewGroup as the parent for layout params and adds
        // it to viewGroup only when attachToParent is true.
        return (AdapterItemCustomScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_custom_schedule, viewGroup, attachToParent, obj);
    }

    public static AdapterItemCustomScheduleBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static AdapterItemCustomScheduleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the row is inflated detached, so its root gets no layout params from a
        // parent until it is added somewhere.
        return (AdapterItemCustomScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_custom_schedule, null, false, obj);
    }
}
