/*
 * Binds a layout rooted in a CoordinatorLayout to typed view fields. inflate inflates
 * R.layout.bm_device_ble_error_white_theme, attaches it to a parent if asked, and hands the root
 * to bind. bind looks up 32 child views by resource id in a fixed order. Only when every lookup
 * succeeds does it pass them, with the root, to the private constructor, which just stores them in
 * final fields. At the first absent id it throws a NullPointerException naming that id, so a
 * partly filled binding is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so instances are made only by bind, and the inflate methods also go through bind;
 * nothing changes after construction.
 */
public final class BleErrorBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to CoordinatorLayout, so the
   * field always holds that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning anchors, but they are looked up like any other
   * view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final MaterialButton btnTroubleShoot;

  @NonNull
  public final MaterialCardView cardSupport;

  @NonNull
  public final ConstraintLayout cllSupport;

  @NonNull
  public final ConstraintLayout cllSupportEquiment;

  @NonNull
  public final ConstraintLayout clltextDesc;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so a
   * visibility change made directly on a member view can be overridden by the Group.
   */
  @NonNull
  public final Group groupEquipmentType;

  @NonNull
  public final Group grpSupport;

  @NonNull
  public final AppCompatImageView imgErrorNoWifi;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView imgSupportEquipment;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPhoneEquipment;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView needHelp;

  /**
   * The binding sets nothing on this list; any adapter or layout manager must come from the caller
   * or the layout.
   */
  @NonNull
  public final RecyclerView rcvSteps;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSupportDetail;

  @NonNull
  public final TextView tvSupportDetailEquipment;

  @NonNull
  public final TextView tvSupportEquipment;

  @NonNull
  public final TextView tvSupportHours;

  @NonNull
  public final TextView tvSupportHoursEquipment;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final TextView tvTitleErrorDescription;

  @NonNull
  public final TextView tvTitleThermostatDesc;

  /**
   * Only stores references and does no lookup or null check, relying on bind to have resolved
   * every view first. bind passes arguments in this exact parameter order, so a reordering must be
   * mirrored there.
   */
  private BleErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnReconnect,
      @NonNull MaterialButton btnTroubleShoot, @NonNull MaterialCardView cardSupport,
      @NonNull ConstraintLayout cllSupport, @NonNull ConstraintLayout cllSupportEquiment,
      @NonNull ConstraintLayout clltextDesc, @NonNull MaterialDivider divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull Group groupEquipmentType,
      @NonNull Group grpSupport, @NonNull AppCompatImageView imgErrorNoWifi,
      @NonNull AppCompatImageView imgSupport, @NonNull AppCompatImageView imgSupportEquipment,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivPhoneEquipment,
      @NonNull Guideline leftGuideline, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView needHelp, @NonNull RecyclerView rcvSteps, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvSupport, @NonNull TextView tvSupportDetail,
      @NonNull TextView tvSupportDetailEquipment, @NonNull TextView tvSupportEquipment,
      @NonNull TextView tvSupportHours, @NonNull TextView tvSupportHoursEquipment,
      @NonNull TextView tvTitleError, @NonNull TextView tvTitleErrorDescription,
      @NonNull TextView tvTitleThermostatDesc) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.btnReconnect = btnReconnect;
    this.btnTroubleShoot = btnTroubleShoot;
    this.cardSupport = cardSupport;
    this.cllSupport = cllSupport;
    this.cllSupportEquiment = cllSupportEquiment;
    this.clltextDesc = clltextDesc;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.groupEquipmentType = groupEquipmentType;
    this.grpSupport = grpSupport;
    this.imgErrorNoWifi = imgErrorNoWifi;
    this.imgSupport = imgSupport;
    this.imgSupportEquipment = imgSupportEquipment;
    this.ivPhone = ivPhone;
    this.ivPhoneEquipment = ivPhoneEquipment;
    this.leftGuideline = leftGuideline;
    this.lottieAnimation = lottieAnimation;
    this.needHelp = needHelp;
    this.rcvSteps = rcvSteps;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportDetailEquipment = tvSupportDetailEquipment;
    this.tvSupportEquipment = tvSupportEquipment;
    this.tvSupportHours = tvSupportHours;
    this.tvSupportHoursEquipment = tvSupportHoursEquipment;
    this.tvTitleError = tvTitleError;
    this.tvTitleErrorDescription = tvTitleErrorDescription;
    this.tvTitleThermostatDesc = tvTitleThermostatDesc;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which is the view the caller places on
   * screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching. The inflated root gets no layout params from a
   * parent and stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static BleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static BleErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bm_device_ble_error_white_theme, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view, so bind receives that
    // view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's NullPointerException, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a CoordinatorLayout, or
   * the final cast throws ClassCastException, and every id below must be found beneath it.
   */
  @NonNull
  public static BleErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed null check breaks past the return and falls through to the throw,
    // with id still holding the id that failed. For example, if btnCancel and divider were both
    // absent, the lookup stops at btnCancel and only that name is reported.
    missingId: {
      // Lookups follow the constructor's parameter order; that order only decides which missing id
      // is reported first.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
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

      id = R.id.btnTroubleShoot;
      MaterialButton btnTroubleShoot = ViewBindings.findChildViewById(rootView, id);
      if (btnTroubleShoot == null) {
        break missingId;
      }

      id = R.id.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.cll_support;
      ConstraintLayout cllSupport = ViewBindings.findChildViewById(rootView, id);
      if (cllSupport == null) {
        break missingId;
      }

      id = R.id.cll_support_equiment;
      ConstraintLayout cllSupportEquiment = ViewBindings.findChildViewById(rootView, id);
      if (cllSupportEquiment == null) {
        break missingId;
      }

      id = R.id.clltextDesc;
      ConstraintLayout clltextDesc = ViewBindings.findChildViewById(rootView, id);
      if (clltextDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.group_equipment_type;
      Group groupEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (groupEquipmentType == null) {
        break missingId;
      }

      id = R.id.grp_support;
      Group grpSupport = ViewBindings.findChildViewById(rootView, id);
      if (grpSupport == null) {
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

      id = R.id.imgSupport_equipment;
      AppCompatImageView imgSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportEquipment == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhone_equipment;
      AppCompatImageView ivPhoneEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEquipment == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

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

      id = R.id.rcvSteps;
      RecyclerView rcvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rcvSteps == null) {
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

      id = R.id.tvSupportDetail_equipment;
      TextView tvSupportDetailEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetailEquipment == null) {
        break missingId;
      }

      id = R.id.tvSupport_equipment;
      TextView tvSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEquipment == null) {
        break missingId;
      }

      id = R.id.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = R.id.tvSupportHours_equipment;
      TextView tvSupportHoursEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHoursEquipment == null) {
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

      id = R.id.tvTitleThermostatDesc;
      TextView tvTitleThermostatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThermostatDesc == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null.
      return new BleErrorBinding((CoordinatorLayout) rootView, bottomGuideline, btnCancel,
          btnReconnect, btnTroubleShoot, cardSupport, cllSupport, cllSupportEquiment, clltextDesc,
          divider, dragHandle, groupEquipmentType, grpSupport, imgErrorNoWifi, imgSupport,
          imgSupportEquipment, ivPhone, ivPhoneEquipment, leftGuideline, lottieAnimation, needHelp,
          rcvSteps, rightGuideline, topGuideline, tvSupport, tvSupportDetail,
          tvSupportDetailEquipment, tvSupportEquipment, tvSupportHours, tvSupportHoursEquipment,
          tvTitleError, tvTitleErrorDescription, tvTitleThermostatDesc);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
