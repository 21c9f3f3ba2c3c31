/*
 * Declares the views of the schedule editor's comfy max card for data binding: the card, an arrow,
 * an icon, two text views, a detail group, a divider, and two nested bindings, heatLayout and
 * coolLayout. Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.sch_comfy_max_layout and casts the result, so that layout must map to a subclass of
 * this class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Base binding for sch_comfy_max_layout, the comfy max card of the schedule editors (template
 * name, heat set point and breez flow rows); PresetScheduleBinding is its implementation.
 */
public abstract class ComfyMaxLayoutBinding extends ViewDataBinding {
    public final MaterialCardView cardPreset;
    public final BreezFlowSetSchBinding coolLayout;
    public final MaterialDivider divider;
    public final Group grpSchDetail;
    public final HeatLayoutBinding heatLayout;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivScheduleIcon;
    public final TextView tvComfyTempName;
    public final TextView tvComfyType;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the view arguments are stored as given.
     */
    protected ComfyMaxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardPreset, BreezFlowSetSchBinding coolLayout, MaterialDivider divider, Group grpSchDetail, HeatLayoutBinding heatLayout, AppCompatImageView ivArrow, AppCompatImageView ivScheduleIcon, TextView tvComfyTempName, TextView tvComfyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPreset = cardPreset;
        this.coolLayout = coolLayout;
        this.divider = divider;
        this.grpSchDetail = grpSchDetail;
        this.heatLayout = heatLayout;
        this.ivArrow = ivArrow;
        this.ivScheduleIcon = ivScheduleIcon;
        this.tvComfyTempName = tvComfyTempName;
        this.tvComfyType = tvComfyType;
    }

    /**
     * The default component is fetched but its value is not used; the lookup always goes on with a
     * null component.
     */
    public static ComfyMaxLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ComfyMaxLayoutBinding.bind(view, null);
    }

    /**
     * Takes the same route as bind: a null component, then inflateInternal, which attaches to root
     * only when attachToRoot is true.
     */
    public static ComfyMaxLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return ComfyMaxLayoutBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ComfyMaxLayoutBinding bind(View view, Object component) {
        // The cast fails if this layout maps to a binding class outside this hierarchy.
        return (ComfyMaxLayoutBinding) ViewDataBinding.bind(component, view, R.layout.sch_comfy_max_layout);
    }

    @Deprecated
    public static ComfyMaxLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ComfyMaxLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_comfy_max_layout, root, attachToRoot, component);
    }

    public static ComfyMaxLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ComfyMaxLayoutBinding.inflate(inflater, null);
    }

    @Deprecated
    public static ComfyMaxLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated card gets no layout params from a parent and is not
        // attached.
        return (ComfyMaxLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_comfy_max_layout, null, false, component);
    }
}
