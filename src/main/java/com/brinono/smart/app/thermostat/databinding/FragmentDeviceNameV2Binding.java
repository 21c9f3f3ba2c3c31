/*
 * Holds typed references to the views of the device-name layout, including a nested binding for an
 * included warning/error block. inflate builds the tree and passes its root to bind. bind checks
 * each required id in order, wraps the included view in its own binding, and only then builds the
 * instance through the private constructor. A missing id ends bind with an exception naming that
 * id, so a partly filled binding is never returned.
 */
package com.brinono.smart.app.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.core.databinding.WarningErrorBinding;
import com.brinono.smart.app.thermostat.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class FragmentDeviceNameV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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
   * Unlike the other fields this holds a binding, not a View; the included block's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final WarningErrorBinding errorPopUp;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Kept alongside the six individual chip fields; bind checks the group and each chip for
   * presence separately.
   */
  @NonNull
  public final ChipGroup nameChipGrp;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * tilName and edtName are bound separately because, in the Material library, the TextInputLayout
   * carries hint and error display while the TextInputEditText holds the typed text.
   */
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
   * Private and reached only from bind after every lookup has succeeded; errorPopUp arrives
   * already wrapped in its nested binding.
   */
  private FragmentDeviceNameV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnNext, @NonNull Chip chipCustom, @NonNull Chip chipHallway,
      @NonNull Chip chipHolidayHome, @NonNull Chip chipHome, @NonNull Chip chipLivingRoom,
      @NonNull Chip chipOffice, @NonNull TextInputEditText edtName,
      @NonNull WarningErrorBinding errorPopUp, @NonNull Guideline leftGuideline,
      @NonNull ChipGroup nameChipGrp, @NonNull Guideline rightGuideline,
      @NonNull TextInputLayout tilName, @NonNull MaterialToolbar topAppBar,
      @NonNull Guideline topGuideline, @NonNull TextView tvSuggested, @NonNull TextView tvTitle) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root-level layout params from the XML are ignored until the caller adds the
   * root to a container.
   */
  @NonNull
  public static FragmentDeviceNameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. When attachToParent is true the root is added by hand, which
   * requires a non-null parent, and bind receives the inflated root rather than parent.
   */
  @NonNull
  public static FragmentDeviceNameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_name_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and the first null aborts the method. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentDeviceNameV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // break leaves this labeled block for the throw below. A full pass returns from inside the
    // block, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.chipCustom;
      Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
      if (chipCustom == null) {
        break missingId;
      }

      id = R.id.chipHallway;
      Chip chipHallway = ViewBindings.findChildViewById(rootView, id);
      if (chipHallway == null) {
        break missingId;
      }

      id = R.id.chipHolidayHome;
      Chip chipHolidayHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHolidayHome == null) {
        break missingId;
      }

      id = R.id.chipHome;
      Chip chipHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHome == null) {
        break missingId;
      }

      id = R.id.chipLivingRoom;
      Chip chipLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (chipLivingRoom == null) {
        break missingId;
      }

      id = R.id.chipOffice;
      Chip chipOffice = ViewBindings.findChildViewById(rootView, id);
      if (chipOffice == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.errorPopUp;
      // Found as a plain View because it is the root of an included layout; the nested binding
      // handles its type and children.
      View errorPopUp = ViewBindings.findChildViewById(rootView, id);
      if (errorPopUp == null) {
        break missingId;
      }
      // The nested bind runs right after the presence check and before id moves on, so any
      // exception it raises propagates out of this method instead of reaching the missing-id
      // report below.
      WarningErrorBinding binding_errorPopUp = WarningErrorBinding.bind(errorPopUp);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nameChipGrp;
      ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
      if (nameChipGrp == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvSuggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDeviceNameV2Binding((ConstraintLayout) rootView, appBar, bottomGuideline,
          btnNext, chipCustom, chipHallway, chipHolidayHome, chipHome, chipLivingRoom, chipOffice,
          edtName, binding_errorPopUp, leftGuideline, nameChipGrp, rightGuideline, tilName,
          topAppBar, topGuideline, tvSuggested, tvTitle);
    }
    // id holds the id of the failed lookup. For example, if chipHome is missing, every earlier
    // lookup has passed and the reported name ends in id/chipHome.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return of bind and of both inflate
    // overloads true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
