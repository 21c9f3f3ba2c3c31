/*
 * Holds typed references to the views of the share_add_device_bottom_sheet layout: four
 * guidelines, accept, cancel and reject buttons, a drag handle, a logo, the device list and two
 * text views. Subclasses receive these through the constructor, which passes the binding
 * component, the root and the local field count on to ViewDataBinding. The static methods create
 * an instance either by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component pass null to the deprecated overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class ShareAddDeviceBottomSheetBinding extends ViewDataBinding {

  public final Guideline bottomGuideline;

  public final MaterialButton btnAccept;

  public final MaterialButton btnCancel;

  public final MaterialButton btnReject;

  public final BottomSheetDragHandleView dragHandleView;

  public final AppCompatImageView ivLogo;

  public final Guideline leftGuideline;

  public final RecyclerView listOfDevices;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Stores each view argument as-is in a public final field, so callers reach views directly, for
   * example binding.btnAccept.
   */
  protected ShareAddDeviceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, MaterialButton btnAccept,
      MaterialButton btnCancel, MaterialButton btnReject, BottomSheetDragHandleView dragHandleView,
      AppCompatImageView ivLogo, Guideline leftGuideline, RecyclerView listOfDevices,
      Guideline rightGuideline, Guideline topGuideline, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnReject = btnReject;
    this.dragHandleView = dragHandleView;
    this.ivLogo = ivLogo;
    this.leftGuideline = leftGuideline;
    this.listOfDevices = listOfDevices;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ShareAddDeviceBottomSheetBinding inflate(
      final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the new view is not attached anywhere and the caller must add
    // binding.getRoot() itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ShareAddDeviceBottomSheetBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_add_device_bottom_sheet, null, false, component);
  }

  public static ShareAddDeviceBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // only consulted during inflation and the view stays detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ShareAddDeviceBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_add_device_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ShareAddDeviceBottomSheetBinding bind(final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ShareAddDeviceBottomSheetBinding bind(final View view,
      final Object component) {
    // ViewDataBinding.bind looks up the binding by this layout id. The cast holds only when the
    // view came from share_add_device_bottom_sheet.
    return (ShareAddDeviceBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.share_add_device_bottom_sheet);
  }
}
