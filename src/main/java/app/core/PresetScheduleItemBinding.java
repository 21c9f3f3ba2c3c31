/*
 * Abstract data binding base for the preset schedule row. It holds the row's seven views as public
 * final fields. Its static inflate and bind factories go through the data binding library with the
 * adapter_item_preset_schedule layout id. The binding the library returns supplies the views to
 * the protected constructor.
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

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of adapter_item_preset_schedule, a preset schedule row of the edge schedule list;
 * AdapterItemPresetScheduleBinding is its implementation.
 */
public abstract class PresetScheduleItemBinding extends ViewDataBinding {

    public final CardView cardSch;
    public final AppCompatImageView ivPreset;
    public final AppCompatImageView ivSelected;
    public final MaterialSwitch swhIsActive;
    public final TextView tvDays;
    public final TextView tvPreset;
    public final TextView tvTime;

    protected PresetScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardSch
            , AppCompatImageView ivPreset
            , AppCompatImageView ivSelected
            , MaterialSwitch swhIsActive
            , TextView tvDays
            , TextView tvPreset
            , TextView tvTime
    ) {
        // localFieldCount goes to the library base, which tracks that many observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSch = cardSch;
        this.ivPreset = ivPreset;
        this.ivSelected = ivSelected;
        this.swhIsActive = swhIsActive;
        this.tvDays = tvDays;
        this.tvPreset = tvPreset;
        this.tvTime = tvTime;
    }

    public static PresetScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The two-argument forms pass a null component on to the deprecated overloads.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PresetScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates the layout and returns the binding it has registered for this
        // layout id.
        return ViewDataBinding.<PresetScheduleItemBinding>inflateInternal(inflater, R.layout.adapter_item_preset_schedule, root, attachToRoot, component);
    }

    public static PresetScheduleItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PresetScheduleItemBinding bind(View view, Object component) {
        // The view must come from this layout, and the result is cast to this type.
        return (PresetScheduleItemBinding) bind(component, view, R.layout.adapter_item_preset_schedule);
    }
}
