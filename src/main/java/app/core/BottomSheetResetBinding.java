/*
 * View-binding holder for the reset bottom sheet. It looks up each child view of an inflated tree
 * by id and keeps it in a public final field, while the NestedScrollView root stays private behind
 * getRoot. Creation always runs from inflate to bind to the private constructor, so a binding
 * exists only after every required view has been found. If a lookup fails, bind stops at the first
 * missing view and throws rather than return a partly filled binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetResetBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; getRoot is the only accessor. bind casts the view it
   * receives to this type.
   */
  private final NestedScrollView rootView;
  public final Guideline bottomGuideline;
  public final MaterialButton btnNext;
  public final ConstraintLayout clNote;
  public final BottomSheetDragHandleView dragHandleView;
  public final Guideline leftGuideline;
  public final Guideline rightGuideline;
  public final Guideline topGuideline;
  public final TextView tvContent;
  public final TextView tvFive;
  public final TextView tvFiveDetail;
  public final TextView tvFour;
  public final TextView tvFourDetail;
  public final TextView tvNote;
  public final TextView tvNoteDesc;
  public final TextView tvOne;
  public final TextView tvOneDetail;
  public final TextView tvSeven;
  public final TextView tvSevenDetail;
  public final TextView tvSix;
  public final TextView tvSixDetail;
  public final TextView tvThree;
  public final TextView tvThreeDetail;
  public final TextView tvTitle;
  public final TextView tvTwo;
  public final TextView tvTwoDetail;
  /**
   * Only bind calls this, and only after all lookups succeeded, so no argument is null. The
   * argument order must match bind's final call exactly: many arguments share the TextView type,
   * so a swap would still compile.
   */
  private BottomSheetResetBinding(NestedScrollView rootView, Guideline bottomGuideline, MaterialButton btnNext, ConstraintLayout clNote, BottomSheetDragHandleView dragHandleView, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, TextView tvContent, TextView tvFive, TextView tvFiveDetail, TextView tvFour, TextView tvFourDetail, TextView tvNote, TextView tvNoteDesc, TextView tvOne, TextView tvOneDetail, TextView tvSeven, TextView tvSevenDetail, TextView tvSix, TextView tvSixDetail, TextView tvThree, TextView tvThreeDetail, TextView tvTitle, TextView tvTwo, TextView tvTwoDetail) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.clNote = clNote;
    this.dragHandleView = dragHandleView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvFive = tvFive;
    this.tvFiveDetail = tvFiveDetail;
    this.tvFour = tvFour;
    this.tvFourDetail = tvFourDetail;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvOne = tvOne;
    this.tvOneDetail = tvOneDetail;
    this.tvSeven = tvSeven;
    this.tvSevenDetail = tvSevenDetail;
    this.tvSix = tvSix;
    this.tvSixDetail = tvSixDetail;
    this.tvThree = tvThree;
    this.tvThreeDetail = tvThreeDetail;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvTwoDetail = tvTwoDetail;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without layout params from a container
   * and is not attached anywhere.
   */
  public static BottomSheetResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  public static BottomSheetResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here. Attachment
    // is done by the explicit addView below. Inflating with true would return the parent rather
    // than the sheet's root, and bind needs the root.
    View root = inflater.inflate(LayoutIds4.bottom_sheet_reset_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all twenty-five ids below. The view itself must be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  public static BottomSheetResetBinding bind(View rootView) {
    int id;
    // Labelled block: any lookup that returns null breaks out to the error code after the block.
    // The return inside is therefore reached only when every lookup succeeds, and no per-field
    // error handling is needed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id of the view
      // just found missing. For example, if btnNext is absent, id is ViewIds.btnNext when the
      // throw runs, and none of the later checks run.
      id = ViewIds.bottomGuideline;
      // findChildViewById searches rootView's descendants. Its result takes the declared type by
      // inference, so a view of a different class under this id fails with ClassCastException.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ViewIds.dragHandleView;
      BottomSheetDragHandleView dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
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

      id = ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = ViewIds.tvFiveDetail;
      TextView tvFiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDetail == null) {
        break missingId;
      }

      id = ViewIds.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = ViewIds.tvFourDetail;
      TextView tvFourDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDetail == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ViewIds.tvNoteDesc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = ViewIds.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = ViewIds.tvOneDetail;
      TextView tvOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDetail == null) {
        break missingId;
      }

      id = ViewIds.tvSeven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = ViewIds.tvSevenDetail;
      TextView tvSevenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDetail == null) {
        break missingId;
      }

      id = ViewIds.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = ViewIds.tvSixDetail;
      TextView tvSixDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDetail == null) {
        break missingId;
      }

      id = ViewIds.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = ViewIds.tvThreeDetail;
      TextView tvThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDetail == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = ViewIds.tvTwoDetail;
      TextView tvTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDetail == null) {
        break missingId;
      }

      // Reached only when all twenty-five views are non-null.
      return new BottomSheetResetBinding((NestedScrollView) rootView, bottomGuideline, btnNext,
          clNote, dragHandleView, leftGuideline, rightGuideline, topGuideline, tvContent, tvFive,
          tvFiveDetail, tvFour, tvFourDetail, tvNote, tvNoteDesc, tvOne, tvOneDetail, tvSeven,
          tvSevenDetail, tvSix, tvSixDetail, tvThree, tvThreeDetail, tvTitle, tvTwo, tvTwoDetail);
    }
    // Converts the failing id to its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
