/*
 * Holds the views of the schedule editor layout and offers the ways to build a binding for it.
 * Each public final field is set once by the protected constructor, which a concrete subclass
 * calls after mapping the view tree. Included layouts such as the header, bubble, comfy, custom
 * and preset cards arrive as bindings of their own. The inflate and bind methods without a
 * component pass null to the deprecated overloads, which go through ViewDataBinding with the
 * editor layout id and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Base binding for fragment_edge_create_schedule, the edge schedule editor (time, days, repeat,
 * the custom, preset, comfy and comfy max cards, delete); ScheduleEditorBinding is its
 * implementation.
 */
public abstract class ScheduleBinding extends ViewDataBinding {
    public final MaterialButton btnDeleteSchedule;
    /**
     * Binding of the included bubble; ScheduleBubbleV2Binding is one such binding, holding a label
     * for each week day.
     */
    public final BubbleViewBinding2 bubbleView;
    public final CardView cardDays;
    public final MaterialDivider divider;
    public final HeaderScheduleBinding headerBar;
    public final AppCompatImageView ivRepeat;
    /**
     * Typed as the base LayoutComfyBinding, so SchComfyLayoutBinding or any other subclass can
     * stand behind it.
     */
    public final LayoutComfyBinding layoutComfy;
    public final ComfyMaxLayoutBinding layoutComfyMax;
    public final ScheduleEdgeCustomBinding layoutCustom;
    public final SchedulePresetBinding layoutPreset;
    public final LayoutChangeTemplateNameBinding layoutTemplateName;
    public final MaterialSwitch swhIsRepeat;
    public final TimePicker timePicker;
    public final TextView tvDays;
    public final TextView tvRepeat;
    public final TextView tvTapSelect;
    public final View view4;

    protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDeleteSchedule, BubbleViewBinding2 bubbleView, CardView cardDays, MaterialDivider divider, HeaderScheduleBinding headerBar, AppCompatImageView ivRepeat, LayoutComfyBinding layoutComfy, ComfyMaxLayoutBinding layoutComfyMax, ScheduleEdgeCustomBinding layoutCustom, SchedulePresetBinding layoutPreset, LayoutChangeTemplateNameBinding layoutTemplateName, MaterialSwitch swhIsRepeat, TimePicker timePicker, TextView tvDays, TextView tvRepeat, TextView tvTapSelect, View view4) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteSchedule = btnDeleteSchedule;
        this.bubbleView = bubbleView;
        this.cardDays = cardDays;
        this.divider = divider;
        this.headerBar = headerBar;
        this.ivRepeat = ivRepeat;
        this.layoutComfy = layoutComfy;
        this.layoutComfyMax = layoutComfyMax;
        this.layoutCustom = layoutCustom;
        this.layoutPreset = layoutPreset;
        this.layoutTemplateName = layoutTemplateName;
        this.swhIsRepeat = swhIsRepeat;
        this.timePicker = timePicker;
        this.tvDays = tvDays;
        this.tvRepeat = tvRepeat;
        this.tvTapSelect = tvTapSelect;
        this.view4 = view4;
    }

    /**
     * The view must be the root of the editor layout for the cast to ScheduleBinding in the
     * overload below to hold.
     */
    public static ScheduleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ScheduleBinding.bind(view, null);
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the new views are added to root.
     */
    public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return ScheduleBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ScheduleBinding bind(View view, Object component) {
        // The layout id decides which binding is built; the cast relies on it being a subclass of
        // this type.
        return (ScheduleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edge_create_schedule);
    }

    @Deprecated
    public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same layout id as bind, so the binding classes for inflating and for binding an existing
        // view stay the same.
        return (ScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_create_schedule, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
     * container itself.
     */
    public static ScheduleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ScheduleBinding.inflate(inflater, null);
    }

    @Deprecated
    public static ScheduleBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with false avoids the inflater adding the views anywhere.
        return (ScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_create_schedule, null, false, component);
    }
}
