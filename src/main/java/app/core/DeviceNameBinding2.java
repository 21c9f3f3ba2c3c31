/*
 * Holds typed references to the views of the device-name layout so callers reach them without
 * repeated lookups. inflate builds the view tree from LayoutIds4.fragment_device_name_v2 and hands
 * its root to bind, which finds each child by its ResourceIds3 id in a fixed order. bind fails
 * fast: the first id with no matching view stops the lookups and becomes a NullPointerException
 * naming that resource. The included error popup is wrapped in its own ErrorPopupBinding, so its
 * children are reached through errorPopUp. Every field is final and set once by the private
 * constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceNameBinding2 implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Guidelines carry no behaviour here, but bind still requires each of them, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Each of the six chips is required by bind; a layout lacking any of them cannot be bound.
   */
  @NonNull
  public final Chip chipCustom;

  @NonNull
  public final Chip chipHallway;

  @NonNull
  public final Chip chipHolidayHome;

  @NonNull
  public final Chip chipHome;

  @NonNull
  public final Chip chipLivingRoom;

  @NonNull
  public final Chip chipOffice;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Binding for the included popup rather than the raw view, built by ErrorPopupBinding.bind from
   * the view whose id is errorPopUp.
   */
  @NonNull
  public final ErrorPopupBinding errorPopUp;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ChipGroup nameChipGrp;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private DeviceNameBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull Chip chipCustom, @NonNull Chip chipHallway, @NonNull Chip chipHolidayHome,
      @NonNull Chip chipHome, @NonNull Chip chipLivingRoom, @NonNull Chip chipOffice,
      @NonNull TextInputEditText edtName, @NonNull ErrorPopupBinding errorPopUp,
      @NonNull Guideline leftGuideline, @NonNull ChipGroup nameChipGrp,
      @NonNull Guideline rightGuideline, @NonNull TextInputLayout tilName,
      @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
      @NonNull TextView tvSuggested, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.chipCustom = chipCustom;
    this.chipHallway = chipHallway;
    this.chipHolidayHome = chipHolidayHome;
    this.chipHome = chipHome;
    this.chipLivingRoom = chipLivingRoom;
    this.chipOffice = chipOffice;
    this.edtName = edtName;
    this.errorPopUp = errorPopUp;
    this.leftGuideline = leftGuideline;
    this.nameChipGrp = nameChipGrp;
    this.rightGuideline = rightGuideline;
    this.tilName = tilName;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvSuggested = tvSuggested;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DeviceNameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceNameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with attachToRoot
    // true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(LayoutIds4.fragment_device_name_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order; once one is missing the rest are
   * never looked up.
   */
  @NonNull
  public static DeviceNameBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the failing id; for
      // example, if btnNext is absent, id is ResourceIds3.btnNext and the message names that
      // resource.
      id = ResourceIds3.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.chipCustom;
      Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
      if (chipCustom == null) {
        break missingId;
      }

      id = ResourceIds3.chipHallway;
      Chip chipHallway = ViewBindings.findChildViewById(rootView, id);
      if (chipHallway == null) {
        break missingId;
      }

      id = ResourceIds3.chipHolidayHome;
      Chip chipHolidayHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHolidayHome == null) {
        break missingId;
      }

      id = ResourceIds3.chipHome;
      Chip chipHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHome == null) {
        break missingId;
      }

      id = ResourceIds3.chipLivingRoom;
      Chip chipLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (chipLivingRoom == null) {
        break missingId;
      }

      id = ResourceIds3.chipOffice;
      Chip chipOffice = ViewBindings.findChildViewById(rootView, id);
      if (chipOffice == null) {
        break missingId;
      }

      id = ResourceIds3.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = ResourceIds3.errorPopUp;
      View errorPopUp = ViewBindings.findChildViewById(rootView, id);
      if (errorPopUp == null) {
        break missingId;
      }
      // Reached only once the popup view exists; its children are resolved by
      // ErrorPopupBinding.bind before any of the lookups below run.
      ErrorPopupBinding binding_errorPopUp = ErrorPopupBinding.bind(errorPopUp);

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.nameChipGrp;
      ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
      if (nameChipGrp == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvSuggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DeviceNameBinding2((ConstraintLayout) rootView, appBar, bottomGuideline, btnNext,
          chipCustom, chipHallway, chipHolidayHome, chipHome, chipLivingRoom, chipOffice, edtName,
          binding_errorPopUp, leftGuideline, nameChipGrp, rightGuideline, tilName, topAppBar,
          topGuideline, tvSuggested, tvTitle);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the error names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at bind time instead of when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
