/*
 * Binds the views of the bottom_sheet_tcp_reg_error layout to typed fields. inflate builds the
 * view tree, adds it to the parent if asked, then calls bind. bind looks up each required child by
 * id and builds the binding only if all are found. If one is absent, bind throws with the resource
 * name of the first missing id. The root view must be a CoordinatorLayout, because bind casts it
 * to that type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout bottom_sheet_tcp_reg_error.
 */
public final class TcpRegErrorBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which gives the CoordinatorLayout type rather than
   * plain View.
   */
  private final CoordinatorLayout rootView;

  /**
   * The public view fields are final and are set only through bind, which rejects a null lookup,
   * so none of them is null on a built instance.
   */
  public final Guideline bottomGuideline;

  public final MaterialButton btnCancel;

  public final MaterialButton btnContinue;

  public final MaterialButton btnRetry;

  public final BottomSheetDragHandleView dragHandle;

  public final AppCompatImageView imgError;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvTitleError;

  public final TextView tvTitleErrorDescription;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private TcpRegErrorBinding(CoordinatorLayout rootView,
      Guideline bottomGuideline, MaterialButton btnCancel,
      MaterialButton btnContinue, MaterialButton btnRetry,
      BottomSheetDragHandleView dragHandle, AppCompatImageView imgError,
      Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, TextView tvTitleError,
      TextView tvTitleErrorDescription) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.dragHandle = dragHandle;
    this.imgError = imgError;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvTitleError = tvTitleError;
    this.tvTitleErrorDescription = tvTitleErrorDescription;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TcpRegErrorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static TcpRegErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new view, so the
    // view is inflated unattached and added by hand.
    View root = inflater.inflate(LayoutIds.bottom_sheet_tcp_reg_error, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcpRegErrorBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips straight to the throw below;
    // only a complete set of views reaches the return.
    missingId: {
      id = ViewIds.bottomGuideline;
      // findChildViewById searches the views under rootView for the given id.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ViewIds.img_error;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvTitleError;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = ViewIds.tvTitleErrorDescription;
      TextView tvTitleErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new TcpRegErrorBinding((CoordinatorLayout) rootView, bottomGuideline, btnCancel,
          btnContinue, btnRetry, dragHandle, imgError, leftGuideline, rightGuideline, topGuideline,
          tvTitleError, tvTitleErrorDescription);
    }
    // The full resource name of the missing id is put in the exception message to show which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
