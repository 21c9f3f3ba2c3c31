/*
 * Holds typed references to the views of the bottom_sheet_comfy_sch layout, along with static
 * factories that inflate or bind that layout through ViewDataBinding. The overloads without a
 * binding component call DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads, passing a null component. Those deprecated overloads are where inflateInternal or
 * bind actually runs, with R.layout.bottom_sheet_comfy_sch and a cast to this type. Each view
 * field is final and is set once by the constructor, which the concrete binding subclass calls.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public abstract class ComfySchBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton btnSave;

    public final CardView cardData;

    public final CardView cardDisables;

    public final CardView cardPresets;

    /**
     * A nested binding object for an included layout, not a plain view, so its own fields give
     * access to the views inside it.
     */
    public final BreezFlowSetSchBinding coolLayout;

    public final MaterialDivider divider;

    public final BottomSheetDragHandleView dragHandleView;

    public final Group grpDetails;

    /**
     * A nested binding object, like coolLayout, that exposes the views of an included layout.
     */
    public final HeatLayoutBinding heatLayout;

    public final AppCompatImageView ivLogo;

    public final AppCompatImageView ivSelected;

    public final RecyclerView rvMaxComfy;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvDetail;

    public final TextView tvDisable;

    public final TextView tvDisableDesc;

    public final TextView tvPreset;

    public final TextView tvTitle;

    public final View view3;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding. Every view
     * reference must be supplied here, because the fields are final and are not assigned anywhere
     * else.
     */
    protected ComfySchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSave, CardView cardData, CardView cardDisables,
            CardView cardPresets, BreezFlowSetSchBinding coolLayout, MaterialDivider divider,
            BottomSheetDragHandleView dragHandleView, Group grpDetails, HeatLayoutBinding heatLayout,
            AppCompatImageView ivLogo, AppCompatImageView ivSelected, RecyclerView rvMaxComfy,
            TextView tvCancel, TextView tvContent, TextView tvDetail, TextView tvDisable,
            TextView tvDisableDesc, TextView tvPreset, TextView tvTitle, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cardData = cardData;
        this.cardDisables = cardDisables;
        this.cardPresets = cardPresets;
        this.coolLayout = coolLayout;
        this.divider = divider;
        this.dragHandleView = dragHandleView;
        this.grpDetails = grpDetails;
        this.heatLayout = heatLayout;
        this.ivLogo = ivLogo;
        this.ivSelected = ivSelected;
        this.rvMaxComfy = rvMaxComfy;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvDisable = tvDisable;
        this.tvDisableDesc = tvDisableDesc;
        this.tvPreset = tvPreset;
        this.tvTitle = tvTitle;
        this.view3 = view3;
    }

    /**
     * Inflates with no parent, so the new root is not attached to any view group. Sizing is left
     * to the caller or to the sheet that hosts it.
     */
    public static ComfySchBottomSheetBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ComfySchBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast relies on bottom_sheet_comfy_sch producing a binding of this class; a different
        // layout id here would fail at the cast.
        return (ComfySchBottomSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_comfy_sch, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ComfySchBottomSheetBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ComfySchBottomSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_comfy_sch, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, root must be non-null for the inflated view to be added to it.
     */
    public static ComfySchBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The view must be the root of an inflated bottom_sheet_comfy_sch layout, because binding uses
     * that layout id to find the child views.
     */
    public static ComfySchBottomSheetBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ComfySchBottomSheetBinding bind(View view, Object bindingComponent) {
        return (ComfySchBottomSheetBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_comfy_sch);
    }
}
