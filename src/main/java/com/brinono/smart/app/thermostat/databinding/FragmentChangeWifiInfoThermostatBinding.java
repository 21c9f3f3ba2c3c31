/*
 * Holds typed references to the views of the change-Wi-Fi-info layout, so callers can use fields
 * instead of repeated id lookups. Control enters through inflate, which builds the view tree and
 * hands its root to bind; bind may also be called directly on a tree that already exists. bind
 * looks up each required id in a fixed order, and only when all of them resolve does it call the
 * private constructor, which stores each view in a final field. If any id is missing, no binding
 * is created and an exception naming that id is thrown instead. getRoot then exposes the
 * ConstraintLayout root for the caller to place on screen.
 */
package com.brinono.smart.app.thermostat.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.thermostat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * @noinspection ALL
 */
public final class FragmentChangeWifiInfoThermostatBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing itself: it is a positioning anchor that other views constrain to, so
   * moving it at runtime moves every view constrained to it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardPermissions;

  @NonNull
  public final MaterialCardView cardSupport;

  @NonNull
  public final ConstraintLayout cllSupport;

  @NonNull
  public final ConstraintLayout cllSupportEquiment;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * toggling groupEquipmentType shows or hides that whole set at once rather than view by view.
   */
  @NonNull
  public final Group groupEquipmentType;

  /**
   * Same Group behaviour as groupEquipmentType, applied to whichever views grpSupport references
   * in the layout.
   */
  @NonNull
  public final Group grpSupport;

  @NonNull
  public final AppCompatImageView imgBack;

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
  public final TextView needHelp;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvGotoWifi;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSelectChangeWifi;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleThermostatDesc;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor does no checking of its own and just copies each reference into its
   * field.
   */
  private FragmentChangeWifiInfoThermostatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull MaterialCardView cardPermissions, @NonNull MaterialCardView cardSupport,
      @NonNull ConstraintLayout cllSupport, @NonNull ConstraintLayout cllSupportEquiment,
      @NonNull MaterialDivider divider, @NonNull Group groupEquipmentType,
      @NonNull Group grpSupport, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSupport, @NonNull AppCompatImageView imgSupportEquipment,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivPhoneEquipment,
      @NonNull Guideline leftGuideline, @NonNull TextView needHelp,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvGotoWifi, @NonNull TextView tvHeading, @NonNull TextView tvOne,
      @NonNull TextView tvSelectChangeWifi, @NonNull TextView tvSupport,
      @NonNull TextView tvSupportDetail, @NonNull TextView tvSupportDetailEquipment,
      @NonNull TextView tvSupportEquipment, @NonNull TextView tvSupportHours,
      @NonNull TextView tvSupportHoursEquipment, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleThermostatDesc, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardPermissions = cardPermissions;
    this.cardSupport = cardSupport;
    this.cllSupport = cllSupport;
    this.cllSupportEquiment = cllSupportEquiment;
    this.divider = divider;
    this.groupEquipmentType = groupEquipmentType;
    this.grpSupport = grpSupport;
    this.imgBack = imgBack;
    this.imgSupport = imgSupport;
    this.imgSupportEquipment = imgSupportEquipment;
    this.ivPhone = ivPhone;
    this.ivPhoneEquipment = ivPhoneEquipment;
    this.leftGuideline = leftGuideline;
    this.needHelp = needHelp;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvGotoWifi = tvGotoWifi;
    this.tvHeading = tvHeading;
    this.tvOne = tvOne;
    this.tvSelectChangeWifi = tvSelectChangeWifi;
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportDetailEquipment = tvSupportDetailEquipment;
    this.tvSupportEquipment = tvSupportEquipment;
    this.tvSupportHours = tvSupportHours;
    this.tvSupportHoursEquipment = tvSupportHoursEquipment;
    this.tvTitle = tvTitle;
    this.tvTitleThermostatDesc = tvTitleThermostatDesc;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so layout params declared on the layout's root element
   * are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentChangeWifiInfoThermostatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false and adds the root to parent by hand, so bind
   * receives the inflated root rather than the parent that an attaching inflate would return.
   * Passing parent still lets the inflater build layout params that match parent's type.
   * attachToParent true requires a non-null parent, because parent is dereferenced.
   */
  @NonNull
  public static FragmentChangeWifiInfoThermostatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_wifi_info_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in the listed order and stops at the first null.
   * rootView must itself be a ConstraintLayout, because the success path casts it; any other type
   * makes the cast throw ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentChangeWifiInfoThermostatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return straight
    // to the throw below. A full pass returns from inside the block, so the throw is reached only
    // after a miss.
    missingId: {
      // Lookup order decides which id is reported. If both bottomGuideline and tvTwo were absent,
      // the message would name bottomGuideline, since it is checked first and the method stops
      // there.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardPermissions;
      MaterialCardView cardPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissions == null) {
        break missingId;
      }

      id = R.id.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling while the local and the field use camelCase,
      // so the pairing has to be kept by hand if either name is renamed.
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

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Every reference is non-null at this point, which matches the @NonNull fields; the cast
      // ties the binding's root type to ConstraintLayout.
      return new FragmentChangeWifiInfoThermostatBinding((ConstraintLayout) rootView,
          bottomGuideline, btnNext, cardPermissions, cardSupport, cllSupport, cllSupportEquiment,
          divider, groupEquipmentType, grpSupport, imgBack, imgSupport, imgSupportEquipment, ivPhone,
          ivPhoneEquipment, leftGuideline, needHelp, rightGuideline, topGuideline, tvGotoWifi,
          tvHeading, tvOne, tvSelectChangeWifi, tvSupport, tvSupportDetail, tvSupportDetailEquipment,
          tvSupportEquipment, tvSupportHours, tvSupportHoursEquipment, tvTitle,
          tvTitleThermostatDesc, tvTwo);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into package:type/entry form. For example, a missing btnNext gives a name ending in
    // id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // methods true on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
