/*
 * Binds the views of the bottom_sheet_device_reg_error layout to typed final fields, so callers
 * reach each child without their own id lookups. The inflate methods build the view tree, attach
 * it to a parent if asked, and then hand the root to bind. bind looks up every required child by
 * id and only builds a binding once all of them are found. getRoot returns the same root, typed as
 * the CoordinatorLayout that bind casts it to. An instance holds view references and no other
 * state.
 */
package com.brinono.smart.app.accontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.smart.app.accontroller.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, through the private constructor, and every field is assigned once
 * there. A binding therefore stays tied to one view tree for its whole life, and a new tree needs
 * a new binding.
 */
public final class BottomSheetDeviceRegErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The CoordinatorLayout type relies on bind's cast, so
   * it only works while the layout's root element is a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers. They draw nothing, yet
   * bind still treats each one as required, so removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final MaterialCardView cardSupport;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clltextDesc;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Looked up by the snake_case id img_error_no_wifi, not by the field name. Renaming the id in
   * the layout means changing the R.id reference in bind as well.
   */
  @NonNull
  public final AppCompatImageView imgErrorNoWifi;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvGotoWifi;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSelectChangeWifi;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSupportDetail;

  @NonNull
  public final TextView tvSupportHours;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final TextView tvTitleErrorDescription;

  @NonNull
  public final TextView tvTitleErrorMethod;

  @NonNull
  public final TextView tvTitleThermostatDesc;

  @NonNull
  public final TextView tvTwo;

  /**
   * The parameter order must match the argument order in bind's single call. Many parameters share
   * the type TextView or MaterialButton, so swapping two of them still compiles but silently wires
   * the fields to the wrong views.
   */
  private BottomSheetDeviceRegErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnBackHome,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnReconnect,
      @NonNull MaterialCardView cardSupport, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clltextDesc, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull AppCompatImageView imgErrorNoWifi, @NonNull AppCompatImageView imgSupport,
      @NonNull AppCompatImageView ivPhone, @NonNull Guideline leftGuideline,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView needHelp,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline, @NonNull TextView tvGotoWifi,
      @NonNull TextView tvOne, @NonNull TextView tvSelectChangeWifi, @NonNull TextView tvSupport,
      @NonNull TextView tvSupportDetail, @NonNull TextView tvSupportHours,
      @NonNull TextView tvTitleError, @NonNull TextView tvTitleErrorDescription,
      @NonNull TextView tvTitleErrorMethod, @NonNull TextView tvTitleThermostatDesc,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnBackHome = btnBackHome;
    this.btnCancel = btnCancel;
    this.btnReconnect = btnReconnect;
    this.cardSupport = cardSupport;
    this.clParent = clParent;
    this.clltextDesc = clltextDesc;
    this.dragHandle = dragHandle;
    this.imgErrorNoWifi = imgErrorNoWifi;
    this.imgSupport = imgSupport;
    this.ivPhone = ivPhone;
    this.leftGuideline = leftGuideline;
    this.lottieAnimation = lottieAnimation;
    this.needHelp = needHelp;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvGotoWifi = tvGotoWifi;
    this.tvOne = tvOne;
    this.tvSelectChangeWifi = tvSelectChangeWifi;
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportHours = tvSupportHours;
    this.tvTitleError = tvTitleError;
    this.tvTitleErrorDescription = tvTitleErrorDescription;
    this.tvTitleErrorMethod = tvTitleErrorMethod;
    this.tvTitleThermostatDesc = tvTitleThermostatDesc;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that was passed to bind, not a copy. This is the view the caller places
    // into the bottom sheet or another container.
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent is used to work out the root's layout params. The
   * returned root is detached, and the caller must add it to a container.
   */
  @NonNull
  public static BottomSheetDeviceRegErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeviceRegErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater returns the parent rather
    // than the layout root when it attaches. Passing parent still lets the inflater build layout
    // params that suit that parent.
    View root = inflater.inflate(R.layout.bottom_sheet_device_reg_error, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException. The root
    // is added only after inflation has succeeded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything. rootView must already be the root of this layout, and its
   * descendants must carry every id below. A partly built tree fails on the first id it lacks.
   */
  @NonNull
  public static BottomSheetDeviceRegErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if btnCancel is
    // absent, id still holds R.id.btnCancel when the break happens, and none of the later ids are
    // looked up. Only that first missing id is ever reported.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBackHome;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReconnect;
      MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clltextDesc;
      ConstraintLayout clltextDesc = ViewBindings.findChildViewById(rootView, id);
      if (clltextDesc == null) {
        break missingId;
      }

      // The id is drag_handle while the field is dragHandle. The lookup uses the XML id, so the
      // two names are matched only here.
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.img_error_no_wifi;
      AppCompatImageView imgErrorNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorNoWifi == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Uses the lottie_animation id. The field type LottieAnimationView comes from the Lottie
      // library, so the layout must declare that same view class for the assignment to succeed.
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvGotoWifi;
      TextView tvGotoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoWifi == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSelectChangeWifi;
      TextView tvSelectChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChangeWifi == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvSupportDetail;
      TextView tvSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetail == null) {
        break missingId;
      }

      id = R.id.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = R.id.tvTitleErrorDescription;
      TextView tvTitleErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleErrorMethod;
      TextView tvTitleErrorMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorMethod == null) {
        break missingId;
      }

      id = R.id.tvTitleThermostatDesc;
      TextView tvTitleThermostatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThermostatDesc == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a
      // CoordinatorLayout therefore fails with a ClassCastException, not with the missing-view
      // message.
      return new BottomSheetDeviceRegErrorBinding((CoordinatorLayout) rootView, bottomGuideline,
          btnBackHome, btnCancel, btnReconnect, cardSupport, clParent, clltextDesc, dragHandle,
          imgErrorNoWifi, imgSupport, ivPhone, leftGuideline, lottieAnimation, needHelp,
          rightGuideline, topGuideline, tvGotoWifi, tvOne, tvSelectChangeWifi, tvSupport,
          tvSupportDetail, tvSupportHours, tvTitleError, tvTitleErrorDescription,
          tvTitleErrorMethod, tvTitleThermostatDesc, tvTwo);
    }
    // Reached only through a break, so id holds the first id that had no view. getResourceName
    // turns it into the package:type/entry form, such as something ending in :id/tvTwo, so the
    // message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding never exists with null fields, which keeps
    // the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
