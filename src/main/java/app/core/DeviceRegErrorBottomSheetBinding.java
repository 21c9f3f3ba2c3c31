/*
 * Holds typed references to every view of the device-registration error bottom sheet, so callers
 * can reach each view without looking it up again. Either inflate overload builds the view tree
 * from the layout resource, attaches it to a parent if asked, and then passes the root to bind.
 * bind finds each required child by ID, throws on the first one that is absent, and only then
 * creates the instance. Every field is final and refers to a view inside that single tree.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private; ViewBinding lets shared
 * code reach the container through getRoot without knowing this layout.
 */
public final class DeviceRegErrorBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child views, which are public fields.
   */
  private final CoordinatorLayout rootView;

  /**
   * The four Guideline fields are required like every other child, so bind fails if the layout
   * drops one, even if no caller uses it.
   */
  public final Guideline bottomGuideline;

  public final MaterialButton btnBackHome;

  public final MaterialButton btnCancel;

  public final MaterialButton btnReconnect;

  public final MaterialCardView cardSupport;

  public final ConstraintLayout clParent;

  public final ConstraintLayout clltextDesc;

  public final BottomSheetDragHandleView dragHandle;

  public final AppCompatImageView imgErrorNoWifi;

  public final AppCompatImageView imgSupport;

  public final AppCompatImageView ivPhone;

  public final Guideline leftGuideline;

  public final LottieAnimationView lottieAnimation;

  public final TextView needHelp;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvGotoWifi;

  public final TextView tvOne;

  public final TextView tvSelectChangeWifi;

  public final TextView tvSupport;

  public final TextView tvSupportDetail;

  public final TextView tvSupportHours;

  public final TextView tvTitleError;

  public final TextView tvTitleErrorDescription;

  public final TextView tvTitleErrorMethod;

  public final TextView tvTitleThermostatDesc;

  public final TextView tvTwo;

  /**
   * Stores the references without checking them; bind is the only caller and passes a constructed
   * instance only after every lookup has returned a non-null view.
   */
  private DeviceRegErrorBottomSheetBinding(CoordinatorLayout rootView, Guideline bottomGuideline,
      MaterialButton btnBackHome, MaterialButton btnCancel, MaterialButton btnReconnect,
      MaterialCardView cardSupport, ConstraintLayout clParent, ConstraintLayout clltextDesc,
      BottomSheetDragHandleView dragHandle, AppCompatImageView imgErrorNoWifi,
      AppCompatImageView imgSupport, AppCompatImageView ivPhone, Guideline leftGuideline,
      LottieAnimationView lottieAnimation, TextView needHelp, Guideline rightGuideline,
      Guideline topGuideline, TextView tvGotoWifi, TextView tvOne, TextView tvSelectChangeWifi,
      TextView tvSupport, TextView tvSupportDetail, TextView tvSupportHours, TextView tvTitleError,
      TextView tvTitleErrorDescription, TextView tvTitleErrorMethod, TextView tvTitleThermostatDesc,
      TextView tvTwo) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a parent and the view is not attached; the
   * caller must place the returned root itself.
   */
  public static DeviceRegErrorBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeviceRegErrorBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(LayoutIds2.bottom_sheet_device_reg_error, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from the matching layout, not only on one from
   * inflate; rootView must be a CoordinatorLayout, or the cast at the end throws
   * ClassCastException, and only after every child lookup has passed.
   */
  public static DeviceRegErrorBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break statements jump past the whole block to the error path, and id still holds the ID
    // of the lookup that failed; for example, if btnCancel is absent, id equals
    // ResourceIds2.btnCancel when the resource name is built, and the views found before it are
    // discarded.
    missingId: {
      id = ResourceIds2.bottomGuideline;
      // findChildViewById searches the views below rootView, and the cast to each field's type
      // comes from the generic return type, so a view with the right ID but a different class
      // fails at assignment rather than here.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnBackHome;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = ResourceIds2.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds2.btnReconnect;
      MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = ResourceIds2.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = ResourceIds2.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = ResourceIds2.clltextDesc;
      ConstraintLayout clltextDesc = ViewBindings.findChildViewById(rootView, id);
      if (clltextDesc == null) {
        break missingId;
      }

      // Some resource IDs use underscores while their fields use camel case, so the field
      // dragHandle is bound to the ID drag_handle; renaming either side alone breaks the match.
      id = ResourceIds2.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds2.img_error_no_wifi;
      AppCompatImageView imgErrorNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorNoWifi == null) {
        break missingId;
      }

      id = ResourceIds2.imgSupport;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = ResourceIds2.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // lottieAnimation requires the Lottie library's view class at this ID; the layout must
      // declare that exact type for the cast to hold.
      id = ResourceIds2.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = ResourceIds2.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tvGotoWifi;
      TextView tvGotoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoWifi == null) {
        break missingId;
      }

      id = ResourceIds2.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = ResourceIds2.tvSelectChangeWifi;
      TextView tvSelectChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChangeWifi == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupportDetail;
      TextView tvSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetail == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitleError;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitleErrorDescription;
      TextView tvTitleErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorDescription == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitleErrorMethod;
      TextView tvTitleErrorMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorMethod == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitleThermostatDesc;
      TextView tvTitleThermostatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThermostatDesc == null) {
        break missingId;
      }

      id = ResourceIds2.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all of the lookups above succeeded, so every argument passed to the
      // constructor is non-null.
      return new DeviceRegErrorBottomSheetBinding((CoordinatorLayout) rootView, bottomGuideline,
          btnBackHome, btnCancel, btnReconnect, cardSupport, clParent, clltextDesc, dragHandle,
          imgErrorNoWifi, imgSupport, ivPhone, leftGuideline, lottieAnimation, needHelp,
          rightGuideline, topGuideline, tvGotoWifi, tvOne, tvSelectChangeWifi, tvSupport,
          tvSupportDetail, tvSupportHours, tvTitleError, tvTitleErrorDescription,
          tvTitleErrorMethod, tvTitleThermostatDesc, tvTwo);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view
    // rather than a raw number; getResourceName throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, so callers that catch that type see layout
    // mismatches along with other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
