/*
 * Data binding for the sch_preset_layout layout. It exposes the layout's card, divider, icons and
 * texts, a Group, and nested bindings for the cool, heat, freeze-point and power-off sections, all
 * as fields fixed at construction. Each static inflate overload ends at one of two deprecated
 * forms that pass R.layout.sch_preset_layout to ViewDataBinding.inflateInternal. bind ends at the
 * framework bind for the same layout id, so every path ties this type to that one layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class SchedulePresetBinding extends ViewDataBinding {

    @NonNull

    public final MaterialCardView cardPreset;

    @NonNull

    public final CoolingPresetSetSchBinding coolLayout;

    @NonNull

    public final MaterialDivider divider;

    @NonNull

    public final FreezePointPresetBinding freezePointLayout;

    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references.
     */
    @NonNull

    public final Group grpSchDetail;

    @NonNull

    public final HeatLayoutBinding heatLayout;

    @NonNull

    public final AppCompatImageView ivArrow;

    @NonNull

    public final AppCompatImageView ivScheduleIcon;

    @NonNull

    public final LayoutPowerOffPresetSchBinding powerOffLayout;

    @NonNull

    public final TextView tvPresetName;

    @NonNull

    public final TextView tvPresetType;

    /**
     * The class is abstract, so this is called by a subclass. The first three arguments go to
     * ViewDataBinding, and each view argument is stored unchanged in its field.
     */
    protected SchedulePresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
          MaterialCardView cardPreset, CoolingPresetSetSchBinding coolLayout, MaterialDivider divider,
          FreezePointPresetBinding freezePointLayout, Group grpSchDetail,
          HeatLayoutBinding heatLayout, AppCompatImageView ivArrow,
          AppCompatImageView ivScheduleIcon, LayoutPowerOffPresetSchBinding powerOffLayout,
          TextView tvPresetName, TextView tvPresetType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPreset = cardPreset;
        this.coolLayout = coolLayout;
        this.divider = divider;
        this.freezePointLayout = freezePointLayout;
        this.grpSchDetail = grpSchDetail;
        this.heatLayout = heatLayout;
        this.ivArrow = ivArrow;
        this.ivScheduleIcon = ivScheduleIcon;
        this.powerOffLayout = powerOffLayout;
        this.tvPresetName = tvPresetName;
        this.tvPresetType = tvPresetType;
    }

    @NonNull
    public static SchedulePresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SchedulePresetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    public static SchedulePresetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static SchedulePresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when it is true the inflated layout is added to root
        // as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sch_preset_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SchedulePresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Works like the form above but with no parent and no attaching, so no layout params from
        // a parent are applied to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sch_preset_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SchedulePresetBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework's bind result is cast to this type, so the cast holds only for a view that
        // comes from sch_preset_layout.
        return (SchedulePresetBinding)bind(component, view, R.layout.sch_preset_layout);
    }
}
