/*
 * Holds typed references to every view of one inflated layout: a constraint layout with four
 * guidelines, a text input inside its layout, a chip group with six chips, a back image, a next
 * button, two text views and an included error popup. The inflate methods build the view tree from
 * the layout resource and pass its root to bind. bind looks up each child by id and only then
 * builds the binding, so a binding never exists with a missing view. A missing child makes bind
 * throw instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NameDeviceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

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
   * Held as the included layout's own binding, built from the included root view, so its children
   * are reached through it and not by id here.
   */
  @NonNull
  public final ErrorPopupsBinding errorPopUp;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ChipGroup nameChipGrp;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is set to a
   * view that was found.
   */
  private NameDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull Chip chipCustom, @NonNull Chip chipHallway, @NonNull Chip chipHolidayHome,
      @NonNull Chip chipHome, @NonNull Chip chipLivingRoom, @NonNull Chip chipOffice,
      @NonNull TextInputEditText edtName, @NonNull ErrorPopupsBinding errorPopUp,
      @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
      @NonNull ChipGroup nameChipGrp, @NonNull Guideline rightGuideline,
      @NonNull TextInputLayout tilName, @NonNull Guideline topGuideline,
      @NonNull TextView tvSuggested, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.nameChipGrp = nameChipGrp;
    this.rightGuideline = rightGuideline;
    this.tilName = tilName;
    this.topGuideline = topGuideline;
    this.tvSuggested = tvSuggested;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static NameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly.
   */
  @NonNull
  public static NameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params, and adding the root
    // stays a separate step under the caller's flag.
    View root = inflater.inflate(LayoutIds4.fragment_thermostate_main_name_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated from this layout. Ids are checked in the fixed order
   * below, and the error names only the first missing one, not all of them.
   */
  @NonNull
  public static NameDeviceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.chipCustom;
      Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
      if (chipCustom == null) {
        break missingId;
      }

      id = ViewIds3.chipHallway;
      Chip chipHallway = ViewBindings.findChildViewById(rootView, id);
      if (chipHallway == null) {
        break missingId;
      }

      id = ViewIds3.chipHolidayHome;
      Chip chipHolidayHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHolidayHome == null) {
        break missingId;
      }

      id = ViewIds3.chipHome;
      Chip chipHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHome == null) {
        break missingId;
      }

      id = ViewIds3.chipLivingRoom;
      Chip chipLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (chipLivingRoom == null) {
        break missingId;
      }

      id = ViewIds3.chipOffice;
      Chip chipOffice = ViewBindings.findChildViewById(rootView, id);
      if (chipOffice == null) {
        break missingId;
      }

      id = ViewIds3.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = ViewIds3.errorPopUp;
      View errorPopUp = ViewBindings.findChildViewById(rootView, id);
      if (errorPopUp == null) {
        break missingId;
      }
      // The included popup's root is wrapped in its own generated binding before the remaining
      // lookups run.
      ErrorPopupsBinding binding_errorPopUp = ErrorPopupsBinding.bind(errorPopUp);

      id = ViewIds3.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds3.nameChipGrp;
      ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
      if (nameChipGrp == null) {
        break missingId;
      }

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.tvSuggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root view
      // is not a ConstraintLayout.
      return new NameDeviceBinding((ConstraintLayout) rootView, bottomGuideline, btnNext,
          chipCustom, chipHallway, chipHolidayHome, chipHome, chipLivingRoom, chipOffice, edtName,
          binding_errorPopUp, imgBack, leftGuideline, nameChipGrp, rightGuideline, tilName,
          topGuideline, tvSuggested, tvTitle);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
