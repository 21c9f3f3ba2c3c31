/*
 * Holds direct references to the fifteen child views of a bottom sheet layout and its
 * ConstraintLayout root. inflate builds the layout from LayoutIds4.bottom_sheet_reset_pref and
 * passes the root to bind. bind looks up each child by ID in a fixed order, and the first one it
 * cannot find aborts the lookup with a NullPointerException that names that ID. Once every child
 * is found, the private constructor stores them in public final fields, which callers read
 * directly.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetResetPrefBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final ConstraintLayout clNote;

  public final BottomSheetDragHandleView dragHandleView;

  public final AppCompatImageView ivSchedule;

  public final AppCompatImageView ivUserPreferences;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvContent;

  public final TextView tvNote;

  public final TextView tvNoteDesc;

  public final TextView tvOneDetail;

  public final TextView tvTitle;

  public final TextView tvTwoDetail;

  private BottomSheetResetPrefBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, MaterialButton btnNext,
      ConstraintLayout clNote, BottomSheetDragHandleView dragHandleView,
      AppCompatImageView ivSchedule, AppCompatImageView ivUserPreferences,
      Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, TextView tvContent, TextView tvNote,
      TextView tvNoteDesc, TextView tvOneDetail, TextView tvTitle,
      TextView tvTwoDetail) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.clNote = clNote;
    this.dragHandleView = dragHandleView;
    this.ivSchedule = ivSchedule;
    this.ivUserPreferences = ivUserPreferences;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvOneDetail = tvOneDetail;
    this.tvTitle = tvTitle;
    this.tvTwoDetail = tvTwoDetail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetResetPrefBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetResetPrefBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. Otherwise inflate
    // would return the parent rather than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(LayoutIds4.bottom_sheet_reset_pref, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root: the cast before the constructor call
   * throws ClassCastException for any other type. Each child is searched for by ID under rootView.
   */
  public static BottomSheetResetPrefBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception
    // below; the return is reached only when all fifteen lookups succeed.
    missingId: {
      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // For example, if bottomGuideline is found but btnNext is not, id holds ResourceIds3.btnNext
      // when the break happens, and that ID's name appears in the message.
      id = ResourceIds3.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.clNote;
      ConstraintLayout clNote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ResourceIds3.dragHandleView;
      BottomSheetDragHandleView dragHandleView =
          (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = ResourceIds3.ivSchedule;
      AppCompatImageView ivSchedule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = ResourceIds3.ivUserPreferences;
      AppCompatImageView ivUserPreferences =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPreferences == null) {
        break missingId;
      }

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds3.tvNoteDesc;
      TextView tvNoteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = ResourceIds3.tvOneDetail;
      TextView tvOneDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneDetail == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds3.tvTwoDetail;
      TextView tvTwoDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDetail == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a missing view is reported
      // before a wrong root type.
      return new BottomSheetResetPrefBinding((ConstraintLayout) rootView, bottomGuideline, btnNext,
          clNote, dragHandleView, ivSchedule, ivUserPreferences, leftGuideline, rightGuideline,
          topGuideline, tvContent, tvNote, tvNoteDesc, tvOneDetail, tvTitle, tvTwoDetail);
    }
    // Reached only through a break. getResourceName turns id into its full resource name, and it
    // needs id to be a valid resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null is dereferenced, so callers see one
    // exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
