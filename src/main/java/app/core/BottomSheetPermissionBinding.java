/*
 * Typed data-binding view holder for the bottom_sheet_permission layout, exposing the sheet's
 * grant button, drag handle, cancel text, content text and title as final fields. The static bind
 * and inflate entry points all pass that layout id to ViewDataBinding. The overloads without a
 * component argument call DataBindingUtil.getDefaultComponent(), discard its result and forward
 * null to the deprecated overloads. Being abstract, the class is instantiated only through a
 * subclass calling the protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {
    public final MaterialButton btnGrantPermission;
    public final BottomSheetDragHandleView dragHandleView;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvTitle;

    @Deprecated
    public static BottomSheetPermissionBinding bind(View view, Object obj) {
        // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
        return (BottomSheetPermissionBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_sheet_permission);
    }

    @Deprecated
    public static BottomSheetPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean is the attach-to-parent flag, used with viewGroup as in
        // LayoutInflater.inflate.
        return (BottomSheetPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_permission, viewGroup, z, obj);
    }

    @Deprecated
    public static BottomSheetPermissionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attach set to false, the inflated root is returned detached.
        return (BottomSheetPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_permission, null, false, obj);
    }

    public static BottomSheetPermissionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static BottomSheetPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static BottomSheetPermissionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * The int goes to ViewDataBinding as its local field count; the three TextViews map in order
     * to tvCancel, tvContent and tvTitle.
     */
    protected BottomSheetPermissionBinding(Object obj, View view, int i, MaterialButton materialButton, BottomSheetDragHandleView bottomSheetDragHandleView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnGrantPermission = materialButton;
        this.dragHandleView = bottomSheetDragHandleView;
        this.tvCancel = textView;
        this.tvContent = textView2;
        this.tvTitle = textView3;
    }
}
