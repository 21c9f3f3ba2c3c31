/*
 * Holds typed references to the views of the caution bottom sheet layout, including a nested
 * binding for its caution section, so callers reach the buttons, texts, image and guidelines
 * without looking them up by id. The static factories either attach to a view that is already
 * inflated or inflate the layout themselves. Every path ends in a base-class call keyed by
 * LayoutIds3.bottom_sheet_caution and casts the result to this type. The one-argument and
 * three-argument forms fill in the default binding component before delegating.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetCautionBinding extends ViewDataBinding {

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout cllBg;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final CautionLayoutBinding layoutCaution;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Stores each view reference once in a final field, after the base constructor receives the
   * binding component, the root view and the count of observed local fields.
   */
  protected BottomSheetCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, MaterialButton btnCancel, MaterialButton btnNext,
      ConstraintLayout cllBg, BottomSheetDragHandleView dragHandle, AppCompatImageView ivImg,
      CautionLayoutBinding layoutCaution, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, TextView tvContent, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cllBg = cllBg;
    this.dragHandle = dragHandle;
    this.ivImg = ivImg;
    this.layoutCaution = layoutCaution;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static BottomSheetCautionBinding bind(@NonNull View view) {
    // The default component fetched here is the component passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static BottomSheetCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCautionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against the caution layout id, and the cast requires that
    // layout to map to this binding class.
    return (BottomSheetCautionBinding)bind(component, view, LayoutIds3.bottom_sheet_caution);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent only supplies layout parameters for the new
    // root; with true, the root is also added to that parent.
    return (BottomSheetCautionBinding)inflateInternal(inflater, LayoutIds3.bottom_sheet_caution, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment means the root gets no layout parameters from a
    // container until it is added somewhere.
    return (BottomSheetCautionBinding)inflateInternal(inflater, LayoutIds3.bottom_sheet_caution, null, false, component);
  }
}
