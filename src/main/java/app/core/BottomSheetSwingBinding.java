/*
 * Binds the views of a bottom-sheet layout. inflate turns the layout resource into a view tree and
 * can attach it to a parent, then hands the tree to bind. bind looks up each of twelve child views
 * by id and keeps them in final fields, so callers reach them without repeated lookups. The root
 * must be a NestedScrollView, because bind casts it to that type. If any required child is absent,
 * bind throws a NullPointerException naming that view's resource instead of returning a partly
 * filled binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSwingBinding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type rather than
   * a plain View.
   */
  private final NestedScrollView rootView;
  
  public final ConstraintLayout bottomSheetLayout;
  
  public final MaterialButton btnCancel;
  
  public final ConstraintLayout clSwing;
  
  public final ConstraintLayout clSwingInternal;
  
  public final AppCompatImageView ivSwing;
  
  public final AppCompatImageView ivSwingInternal;
  
  public final RecyclerView rvSwing;
  
  public final RecyclerView rvSwingInternal;
  
  public final TextView tvContent;
  
  public final TextView tvSwing;
  
  public final TextView tvSwingInternal;
  
  public final TextView tvTitle;
  
  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private BottomSheetSwingBinding(NestedScrollView rootView, ConstraintLayout bottomSheetLayout,
      MaterialButton btnCancel, ConstraintLayout clSwing, ConstraintLayout clSwingInternal,
      AppCompatImageView ivSwing, AppCompatImageView ivSwingInternal, RecyclerView rvSwing,
      RecyclerView rvSwingInternal, TextView tvContent, TextView tvSwing, TextView tvSwingInternal,
      TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.clSwing = clSwing;
    this.clSwingInternal = clSwingInternal;
    this.ivSwing = ivSwing;
    this.ivSwingInternal = ivSwingInternal;
    this.rvSwing = rvSwing;
    this.rvSwingInternal = rvSwingInternal;
    this.tvContent = tvContent;
    this.tvSwing = tvSwing;
    this.tvSwingInternal = tvSwingInternal;
    this.tvTitle = tvTitle;
  }
  
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
  
  /**
   * Passes a null parent and false, so the tree comes back detached and its root layout params are
   * not resolved against any parent.
   */
  public static BottomSheetSwingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static BottomSheetSwingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. That way the inflated
    // root is what reaches bind, whereas inflating with attach true would return the parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.bottom_sheet_swing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static BottomSheetSwingBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this block and skips the return, falling through to the error report while
    // id still holds the lookup that failed. For example, if btnCancel is absent, id equals
    // ViewIds3.btnCancel and the message names that resource.
    missingId: {
      id = ViewIds3.bottom_sheet_layout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = ViewIds3.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds3.clSwing;
      ConstraintLayout clSwing = ViewBindings.findChildViewById(rootView, id);
      if (clSwing == null) {
        break missingId;
      }

      id = ViewIds3.clSwingInternal;
      ConstraintLayout clSwingInternal = ViewBindings.findChildViewById(rootView, id);
      if (clSwingInternal == null) {
        break missingId;
      }

      id = ViewIds3.ivSwing;
      AppCompatImageView ivSwing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwing == null) {
        break missingId;
      }

      id = ViewIds3.ivSwingInternal;
      AppCompatImageView ivSwingInternal = ViewBindings.findChildViewById(rootView, id);
      if (ivSwingInternal == null) {
        break missingId;
      }

      id = ViewIds3.rvSwing;
      RecyclerView rvSwing = ViewBindings.findChildViewById(rootView, id);
      if (rvSwing == null) {
        break missingId;
      }

      id = ViewIds3.rvSwingInternal;
      RecyclerView rvSwingInternal = ViewBindings.findChildViewById(rootView, id);
      if (rvSwingInternal == null) {
        break missingId;
      }

      id = ViewIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tvSwing;
      TextView tvSwing = ViewBindings.findChildViewById(rootView, id);
      if (tvSwing == null) {
        break missingId;
      }

      id = ViewIds3.tvSwingInternal;
      TextView tvSwingInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvSwingInternal == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new BottomSheetSwingBinding((NestedScrollView) rootView, bottomSheetLayout, btnCancel,
          clSwing, clSwingInternal, ivSwing, ivSwingInternal, rvSwing, rvSwingInternal, tvContent,
          tvSwing, tvSwingInternal, tvTitle);
    }
    // Turns the failing id into its full resource name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
