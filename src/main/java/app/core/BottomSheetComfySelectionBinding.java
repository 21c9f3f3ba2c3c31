/*
 * Typed data-binding handle for the bottom_sheet_comfy_selection layout. Each child view is
 * exposed as a public final field that the constructor sets once. The static bind and inflate
 * methods are how callers obtain one. Each short overload calls getDefaultComponent and forwards
 * to a deprecated overload with a null component. That overload hands the layout id to
 * ViewDataBinding and casts the result to this type. Because the class is abstract, the returned
 * object is always an instance of a subclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetComfySelectionBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final ConstraintLayout cardDisables;
    public final BottomSheetDragHandleView dragHandleView;
    public final AppCompatImageView ivDisable;
    public final AppCompatImageView ivLogo;
    public final NestedScrollView nestedScrol;
    public final RecyclerView rvMaxComfy;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvDisable;
    public final TextView tvDisableDesc;
    public final TextView tvTitle;
    public final View view3;

    /**
     * Receives views that have already been located. component, root and localFieldCount go to
     * ViewDataBinding unchanged. The remaining arguments must follow the field order shown here.
     */
    protected BottomSheetComfySelectionBinding(Object component, View root, int localFieldCount, MaterialButton btnSave, ConstraintLayout cardDisables, BottomSheetDragHandleView dragHandleView, AppCompatImageView ivDisable, AppCompatImageView ivLogo, NestedScrollView nestedScrol, RecyclerView rvMaxComfy, TextView tvCancel, TextView tvContent, TextView tvDisable, TextView tvDisableDesc, TextView tvTitle, View view3) {
        super(component, root, localFieldCount);
        this.btnSave = btnSave;
        this.cardDisables = cardDisables;
        this.dragHandleView = dragHandleView;
        this.ivDisable = ivDisable;
        this.ivLogo = ivLogo;
        this.nestedScrol = nestedScrol;
        this.rvMaxComfy = rvMaxComfy;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDisable = tvDisable;
        this.tvDisableDesc = tvDisableDesc;
        this.tvTitle = tvTitle;
        this.view3 = view3;
    }

    public static BottomSheetComfySelectionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BottomSheetComfySelectionBinding bind(View view, Object component) {
        // The cast assumes ViewDataBinding maps this layout id to a subclass of this type.
        return (BottomSheetComfySelectionBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_comfy_selection);
    }

    public static BottomSheetComfySelectionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BottomSheetComfySelectionBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false. The root view therefore gets no layout
        // params from a container, and the caller must add it somewhere.
        return (BottomSheetComfySelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_comfy_selection, null, false, component);
    }

    public static BottomSheetComfySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, z, null);
    }

    @Deprecated
    public static BottomSheetComfySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z, Object component) {
        // root and z are passed through unchanged. With z false, root only supplies layout params,
        // and the caller attaches the returned root view.
        return (BottomSheetComfySelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_comfy_selection, root, z, component);
    }
}
