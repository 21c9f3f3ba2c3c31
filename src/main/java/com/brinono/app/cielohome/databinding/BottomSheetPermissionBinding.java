/*
 * Exposes the views of the bottom_sheet_permission layout as public final fields: a drag handle, a
 * cancel TextView, title and content TextViews and a grant-permission MaterialButton. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.bottom_sheet_permission, and the short forms add DataBindingUtil's default
 * component. BottomSheetPermissionBindingImpl supplies the views through the protected
 * constructor.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGrantPermission;

  @NonNull
  public final BottomSheetDragHandleView dragHandleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * BottomSheetPermissionBindingImpl casts its slots in this parameter order. That subclass passes
   * 0 for _localFieldCount because the layout observes nothing.
   */
  protected BottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGrantPermission, BottomSheetDragHandleView dragHandleView, TextView tvCancel,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrantPermission = btnGrantPermission;
    this.dragHandleView = dragHandleView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated sheet is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetPermissionBinding bind(@NonNull View view) {
    // Binds a view already inflated from bottom_sheet_permission rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal returns the binding created for this
    // layout id.
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPermissionBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission, null, false, component);
  }

  @Deprecated
  public static BottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id extends this class.
    return (BottomSheetPermissionBinding)bind(component, view, R.layout.bottom_sheet_permission);
  }
}
