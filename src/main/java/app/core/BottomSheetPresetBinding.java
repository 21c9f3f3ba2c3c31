/*
 * Gives typed access to the views of the bottom_sheet_preset_sch layout, with one final field per
 * view and the cooling, freeze point, heat and power off sections held as their own nested binding
 * objects. Instances come only from the static factories. The short bind and inflate forms fetch
 * the default component, then call the deprecated overloads with a null component. Those overloads
 * pass the layout id to the data binding library and cast its result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public abstract class BottomSheetPresetBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final CardView cardPreset;
    public final CardView cardPresets;
    public final CoolingPresetSetSchBinding coolLayout;
    public final MaterialDivider divider;
    public final BottomSheetDragHandleView dragHandleView;
    public final FreezePointPresetBinding freezePointLayout;
    public final HeatLayoutBinding heatLayout;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivPresetIcon;
    public final LayoutPowerOffPresetSchBinding powerOffLayout;
    public final RecyclerView rvPreset;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvPreset;
    public final TextView tvPresetDetail;
    public final TextView tvTitle;

    /**
     * Each view argument is stored in the field of the same name. bindingComponent, the root view
     * and localFieldCount are handed unchanged to ViewDataBinding, which keeps the binding's own
     * state.
     */
    protected BottomSheetPresetBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton btnSave, CardView cardPreset, CardView cardPresets, CoolingPresetSetSchBinding coolLayout, MaterialDivider divider, BottomSheetDragHandleView dragHandleView, FreezePointPresetBinding freezePointLayout, HeatLayoutBinding heatLayout, AppCompatImageView ivLogo, AppCompatImageView ivPresetIcon, LayoutPowerOffPresetSchBinding powerOffLayout, RecyclerView rvPreset, TextView tvCancel, TextView tvContent, TextView tvPreset, TextView tvPresetDetail, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnSave = btnSave;
        this.cardPreset = cardPreset;
        this.cardPresets = cardPresets;
        this.coolLayout = coolLayout;
        this.divider = divider;
        this.dragHandleView = dragHandleView;
        this.freezePointLayout = freezePointLayout;
        this.heatLayout = heatLayout;
        this.ivLogo = ivLogo;
        this.ivPresetIcon = ivPresetIcon;
        this.powerOffLayout = powerOffLayout;
        this.rvPreset = rvPreset;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvPreset = tvPreset;
        this.tvPresetDetail = tvPresetDetail;
        this.tvTitle = tvTitle;
    }

    public static BottomSheetPresetBinding bind(View view) {
        // The default component returned here is not used; the overload below receives null
        // instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static BottomSheetPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // With attachToParent true the inflated root is added to parent; otherwise parent only
        // supplies layout params and the caller attaches the root.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static BottomSheetPresetBinding bind(View view, Object bindingComponent) {
        // The cast holds because the library returns the generated subclass registered for this
        // layout id.
        return (BottomSheetPresetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_preset_sch);
    }

    @Deprecated
    public static BottomSheetPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (BottomSheetPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_preset_sch, parent, attachToParent, bindingComponent);
    }

    public static BottomSheetPresetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root is left detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static BottomSheetPresetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attach, the root gets no layout params from a parent and must
        // be added to the hierarchy by the caller.
        return (BottomSheetPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_preset_sch, null, false, bindingComponent);
    }
}
