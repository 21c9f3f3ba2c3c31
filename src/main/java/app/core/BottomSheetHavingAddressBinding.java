/*
 * View binding for the having-address bottom sheet layout. inflate builds the view tree and hands
 * the root to bind, which looks up each required child by resource ID and returns an object whose
 * final fields expose them. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as bgCllHavingAddress. bind checks the views in a fixed order and stops at the first
 * one it can't find, throwing a NullPointerException that names that ID.
 */
package app.core;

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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetHavingAddressBinding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot; the same object is stored in bgCllHavingAddress.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCardHavingAddress;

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
   * Private so that instances come only from bind, after every lookup has succeeded.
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
    // With no parent, the root's layout attributes have no parent to build LayoutParams from, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHavingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater returns the parent when attaching, while
    // bind needs the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.bottom_sheet_having_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHavingAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = ResourceIds2.bg_card_having_address;
      // findChildViewById searches only beneath the root, which is why the root itself is taken by
      // a cast instead of a lookup.
      ConstraintLayout bgCardHavingAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgCardHavingAddress == null) {
        break missingId;
      }

      // No lookup is needed; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout bgCllHavingAddress = (ConstraintLayout) rootView;

      id = ResourceIds2.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds2.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ResourceIds2.dragHandleView;
      BottomSheetDragHandleView dragHandleView =
          (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = ResourceIds2.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = ResourceIds2.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = ResourceIds2.homeImg;
      AppCompatImageView homeImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = ResourceIds2.rcv_for_having_address;
      RecyclerView rcvForHavingAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvForHavingAddress == null) {
        break missingId;
      }

      id = ResourceIds2.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds2.tv_have_address_description;
      AppCompatTextView tvHaveAddressDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAddressDescription == null) {
        break missingId;
      }

      id = ResourceIds2.tv_have_address_title;
      AppCompatTextView tvHaveAddressTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAddressTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null.
      return new BottomSheetHavingAddressBinding((ConstraintLayout) rootView, bgCardHavingAddress,
          bgCllHavingAddress, btnCancel, btnContinue, dragHandleView, guideline7, guideline8, homeImg,
          rcvForHavingAddress, scrollView, tvHaveAddressDescription, tvHaveAddressTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so a missing btnContinue
    // is reported under that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
