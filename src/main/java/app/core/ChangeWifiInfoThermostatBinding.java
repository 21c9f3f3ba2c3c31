/*
 * Gives typed, non-null access to the views of one inflated layout. Either inflate overload
 * inflates LayoutIds4.fragment_change_wifi_info_thermostat and hands the root to bind. bind looks
 * up 28 child views by id in a fixed order, and only when all are found passes them with the root
 * to the private constructor. The first lookup that comes back null aborts the whole binding with
 * an exception naming that id. Each field is assigned once in the constructor and never changes,
 * so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeWifiInfoThermostatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the given root
   * to ConstraintLayout, so a layout whose top element is any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout anchors, but they are looked up like every other view, so a
   * missing guideline fails bind too.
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
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling it shows
   * or hides those views together.
   */
  @NonNull
  public final Group groupEquipmentType;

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

  /**
   * The binding only supplies this reference. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvSteps;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHeading;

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

  private ChangeWifiInfoThermostatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull MaterialCardView cardPermissions, @NonNull MaterialCardView cardSupport,
      @NonNull ConstraintLayout cllSupport, @NonNull ConstraintLayout cllSupportEquiment,
      @NonNull MaterialDivider divider, @NonNull Group groupEquipmentType, @NonNull Group grpSupport,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSupport,
      @NonNull AppCompatImageView imgSupportEquipment, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivPhoneEquipment, @NonNull Guideline leftGuideline,
      @NonNull TextView needHelp, @NonNull RecyclerView rcvSteps, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvHeading, @NonNull TextView tvSupport,
      @NonNull TextView tvSupportDetail, @NonNull TextView tvSupportDetailEquipment,
      @NonNull TextView tvSupportEquipment, @NonNull TextView tvSupportHours,
      @NonNull TextView tvSupportHoursEquipment, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleThermostatDesc) {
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
    this.rcvSteps = rcvSteps;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvHeading = tvHeading;
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportDetailEquipment = tvSupportDetailEquipment;
    this.tvSupportEquipment = tvSupportEquipment;
    this.tvSupportHours = tvSupportHours;
    this.tvSupportHoursEquipment = tvSupportHoursEquipment;
    this.tvTitle = tvTitle;
    this.tvTitleThermostatDesc = tvTitleThermostatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ChangeWifiInfoThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater generates no
    // layout params for the root, so its layout_ attributes from the XML are dropped until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeWifiInfoThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching is done by hand below so that bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(LayoutIds4.fragment_change_wifi_info_thermostat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so a failed lookup leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChangeWifiInfoThermostatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: every failed lookup breaks out past the return to the throw at the end, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = ViewIds.bottomGuideline;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared variable type, so a view with the right id but
      // another class throws ClassCastException instead of breaking out.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.cardPermissions;
      MaterialCardView cardPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissions == null) {
        break missingId;
      }

      id = ViewIds.cardSupport;
      MaterialCardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      // Resource id names here differ from field names, e.g. cll_support binds to cllSupport, so
      // match a field to the layout by its id name.
      id = ViewIds.cll_support;
      ConstraintLayout cllSupport = ViewBindings.findChildViewById(rootView, id);
      if (cllSupport == null) {
        break missingId;
      }

      id = ViewIds.cll_support_equiment;
      ConstraintLayout cllSupportEquiment = ViewBindings.findChildViewById(rootView, id);
      if (cllSupportEquiment == null) {
        break missingId;
      }

      id = ViewIds.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.group_equipment_type;
      Group groupEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (groupEquipmentType == null) {
        break missingId;
      }

      id = ViewIds.grp_support;
      Group grpSupport = ViewBindings.findChildViewById(rootView, id);
      if (grpSupport == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgSupport;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = ViewIds.imgSupport_equipment;
      AppCompatImageView imgSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportEquipment == null) {
        break missingId;
      }

      id = ViewIds.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = ViewIds.ivPhone_equipment;
      AppCompatImageView ivPhoneEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEquipment == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = ViewIds.rcvSteps;
      RecyclerView rcvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rcvSteps == null) {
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

      id = ViewIds.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = ViewIds.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = ViewIds.tvSupportDetail;
      TextView tvSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetail == null) {
        break missingId;
      }

      id = ViewIds.tvSupportDetail_equipment;
      TextView tvSupportDetailEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetailEquipment == null) {
        break missingId;
      }

      id = ViewIds.tvSupport_equipment;
      TextView tvSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEquipment == null) {
        break missingId;
      }

      id = ViewIds.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = ViewIds.tvSupportHours_equipment;
      TextView tvSupportHoursEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHoursEquipment == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitleThermostatDesc;
      TextView tvTitleThermostatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThermostatDesc == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded, and the cast needs the root itself to be a
      // ConstraintLayout.
      return new ChangeWifiInfoThermostatBinding((ConstraintLayout) rootView, bottomGuideline,
          btnNext, cardPermissions, cardSupport, cllSupport, cllSupportEquiment, divider,
          groupEquipmentType, grpSupport, imgBack, imgSupport, imgSupportEquipment, ivPhone,
          ivPhoneEquipment, leftGuideline, needHelp, rcvSteps, rightGuideline, topGuideline,
          tvHeading, tvSupport, tvSupportDetail, tvSupportDetailEquipment, tvSupportEquipment,
          tvSupportHours, tvSupportHoursEquipment, tvTitle, tvTitleThermostatDesc);
    }
    // Only reached through a break, so id is the first id whose lookup returned null. For example,
    // if the first 19 views are found and tvHeading is not, id is ViewIds.tvHeading and
    // getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, so callers see the failure
    // when the layout is bound rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
