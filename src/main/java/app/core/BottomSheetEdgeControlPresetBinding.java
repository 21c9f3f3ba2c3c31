/*
 * Data-binding holder for the bottom_sheet_edge_control_preset layout. It exposes the root
 * ConstraintLayout, the preset RecyclerView and the title and content TextViews as final fields.
 * The non-deprecated bind and inflate helpers delegate to deprecated overloads with a null binding
 * component. Those overloads hand the layout id to ViewDataBinding.bind or inflateInternal and
 * cast the result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class BottomSheetEdgeControlPresetBinding extends ViewDataBinding {
    public final ConstraintLayout bottomSheetLayout;
    public final RecyclerView rvPreset;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected BottomSheetEdgeControlPresetBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.bottomSheetLayout = constraintLayout;
        this.rvPreset = recyclerView;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    public static BottomSheetEdgeControlPresetBinding bind(View view) {
        // The result of getDefaultComponent() is discarded; a null component is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates with no parent and without attaching, so the root view comes back detached.
     */
    public static BottomSheetEdgeControlPresetBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static BottomSheetEdgeControlPresetBinding bind(View view, Object obj) {
        return (BottomSheetEdgeControlPresetBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_sheet_edge_control_preset);
    }

    @Deprecated
    public static BottomSheetEdgeControlPresetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BottomSheetEdgeControlPresetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_edge_control_preset, null, false, obj);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup.
     */
    public static BottomSheetEdgeControlPresetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static BottomSheetEdgeControlPresetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (BottomSheetEdgeControlPresetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_edge_control_preset, viewGroup, attachToParent, obj);
    }
}
