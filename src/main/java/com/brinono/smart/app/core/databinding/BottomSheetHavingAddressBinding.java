/*
 * Holds typed references to the views of the bottom_sheet_having_address layout: a drag handle,
 * title and description text, an image, a scroll view, a RecyclerView and Cancel and Continue
 * buttons. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by id and builds the object only when every lookup succeeds; otherwise it throws with the
 * name of the first missing id. All fields are final, and getRoot returns the same
 * ConstraintLayout object that bgCllHavingAddress holds.
 */
package com.brinono.smart.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.core.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetHavingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCardHavingAddress;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout bgCllHavingAddress;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final BottomSheetDragHandleView dragHandleView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final RecyclerView rcvForHavingAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHaveAddressDescription;

  @NonNull
  public final AppCompatTextView tvHaveAddressTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private BottomSheetHavingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCardHavingAddress, @NonNull ConstraintLayout bgCllHavingAddress,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContinue,
      @NonNull BottomSheetDragHandleView dragHandleView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull AppCompatImageView homeImg,
      @NonNull RecyclerView rcvForHavingAddress, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvHaveAddressDescription,
      @NonNull AppCompatTextView tvHaveAddressTitle) {
    this.rootView = rootView;
    this.bgCardHavingAddress = bgCardHavingAddress;
    this.bgCllHavingAddress = bgCllHavingAddress;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.dragHandleView = dragHandleView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.homeImg = homeImg;
    this.rcvForHavingAddress = rcvForHavingAddress;
    this.scrollView = scrollView;
    this.tvHaveAddressDescription = tvHaveAddressDescription;
    this.tvHaveAddressTitle = tvHaveAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHavingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHavingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing the parent lets the
    // inflater build layout params from it, and the addView below does the attaching, so bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_having_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException, so
      // a parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHavingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for. The code after the block can then report that exact view. Lookups run in a
    // fixed order, so if several views are missing only the first in this order is named.
    missingId: {
      id = R.id.bg_card_having_address;
      ConstraintLayout bgCardHavingAddress = ViewBindings.findChildViewById(rootView, id);
      if (bgCardHavingAddress == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout bgCllHavingAddress = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dragHandleView;
      BottomSheetDragHandleView dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.homeImg;
      AppCompatImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.rcv_for_having_address;
      RecyclerView rcvForHavingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvForHavingAddress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_have_address_description;
      AppCompatTextView tvHaveAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAddressDescription == null) {
        break missingId;
      }

      id = R.id.tv_have_address_title;
      AppCompatTextView tvHaveAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAddressTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgCllHavingAddress.
      return new BottomSheetHavingAddressBinding((ConstraintLayout) rootView, bgCardHavingAddress,
          bgCllHavingAddress, btnCancel, btnContinue, dragHandleView, guideline7, guideline8,
          homeImg, rcvForHavingAddress, scrollView, tvHaveAddressDescription, tvHaveAddressTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
