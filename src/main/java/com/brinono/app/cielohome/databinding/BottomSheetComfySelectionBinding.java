/*
 * Holds direct references to the views of the bottom_sheet_comfy_selection layout: a drag handle,
 * cancel text, save button, a NestedScrollView, logo and disable images, title, content and
 * disable texts, the rvMaxComfy RecyclerView, the cardDisables ConstraintLayout and view3. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.bottom_sheet_comfy_selection. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The public final fields are filled only through the
 * protected constructor, which BottomSheetComfySelectionBindingImpl calls after mapping the
 * inflated tree.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout cardDisables;

  @NonNull
  public final BottomSheetDragHandleView dragHandleView;

  @NonNull
  public final AppCompatImageView ivDisable;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final NestedScrollView nestedScrol;

  @NonNull
  public final RecyclerView rvMaxComfy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvDisableDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * The views arrive already cast and in field order. _localFieldCount goes to ViewDataBinding to
   * size its observed-field bookkeeping, and the subclass passes 0 because this layout observes
   * nothing.
   */
  protected BottomSheetComfySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, ConstraintLayout cardDisables, BottomSheetDragHandleView dragHandleView,
      AppCompatImageView ivDisable, AppCompatImageView ivLogo, NestedScrollView nestedScrol,
      RecyclerView rvMaxComfy, TextView tvCancel, TextView tvContent, TextView tvDisable,
      TextView tvDisableDesc, TextView tvTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * With attachToRoot false, root only lends layout params to the inflated sheet; with true, the
   * sheet is also added to root, and the binding is returned either way.
   */
  @NonNull
  public static BottomSheetComfySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params on the root element have
   * nothing to resolve against until the view is added somewhere.
   */
  @NonNull
  public static BottomSheetComfySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the same
   * default component as inflate.
   */
  public static BottomSheetComfySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetComfySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here: inflateInternal inflates the layout id and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<BottomSheetComfySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_comfy_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetComfySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetComfySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_comfy_selection, null, false, component);
  }

  @Deprecated
  public static BottomSheetComfySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only as long as the binding found for this layout id extends this class.
    return (BottomSheetComfySelectionBinding)bind(component, view, R.layout.bottom_sheet_comfy_selection);
  }
}
