/*
 * Wraps the inflated warnings bottom-sheet layout in typed, final references to its
 * NestedScrollView root and thirteen child views. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing view stops the lookups and raises a NullPointerException that names its resource
 * id. The fields are set once in the private constructor and never change, so callers read them
 * directly after inflate or bind returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code res/layout/bottom_sheet_warings_dynamic.xml}.
 * Instances can be obtained from factory methods contained in {@link #inflate} or {@link #bind}.
 */
public final class BottomSheetWarningsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to NestedScrollView only after all children
   * are found, so a root of another type fails there with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final MaterialCheckBox cbConfirm;

  public final ConstraintLayout clNote;

  public final BottomSheetDragHandleView dragHandleView;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final RecyclerView rvWarnings;

  public final Guideline topGuideline;

  public final TextView tvContent;

  public final TextView tvNote;

  public final TextView tvNoteDesc;

  public final TextView tvTitle;

  /**
   * Private so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private BottomSheetWarningsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull MaterialCheckBox cbConfirm, @NonNull ConstraintLayout clNote,
      @NonNull BottomSheetDragHandleView dragHandleView, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvWarnings,
      @NonNull Guideline topGuideline, @NonNull TextView tvContent, @NonNull TextView tvNote,
      @NonNull TextView tvNoteDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cbConfirm = cbConfirm;
    this.clNote = clNote;
    this.dragHandleView = dragHandleView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvWarnings = rvWarnings;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout root rather than the parent,
    // which bind needs as its root; attaching is done by hand below. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds2.bottom_sheet_warings_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block and skips the return, with id still holding the lookup that
    // failed. For example, if the layout lacks btnNext, id equals ResourceIds2.btnNext on exit and
    // the exception message names that resource.
    missingId: {
      id = ResourceIds2.bottomGuideline;
      // A view found under this id but of a different class fails the cast with a
      // ClassCastException rather than the missing-view exception.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds2.cbConfirm;
      MaterialCheckBox cbConfirm = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = ResourceIds2.clNote;
      ConstraintLayout clNote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ResourceIds2.dragHandleView;
      BottomSheetDragHandleView dragHandleView =
          (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.rvWarnings;
      RecyclerView rvWarnings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWarnings == null) {
        break missingId;
      }

      id = ResourceIds2.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds2.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds2.tvNoteDesc;
      TextView tvNoteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new BottomSheetWarningsBinding((NestedScrollView) rootView, bottomGuideline, btnNext,
          cbConfirm, clNote, dragHandleView, leftGuideline, rightGuideline, rvWarnings,
          topGuideline, tvContent, tvNote, tvNoteDesc, tvTitle);
    }
    // Converts the numeric id into its full resource name for the message, so the error identifies
    // the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
