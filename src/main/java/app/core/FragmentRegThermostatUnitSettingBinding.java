/*
 * Holds typed references to one screen layout, found once by id so callers don't repeat lookups:
 * Celsius and Fahrenheit chips in a chip group, a next button, a back image, text views,
 * guidelines and a scroll view. inflate builds the layout from
 * LayoutIds.fragment_reg_thermostat_unit_setting and passes the root to bind. bind looks up every
 * required child and hands them all to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that view's resource, so this class and the layout must change
 * together.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegThermostatUnitSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the same object that constraintLayout11 holds.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final Chip btnCelsius;

  public final Chip btnFahrenheit;

  public final MaterialButton btnNext;

  /**
   * Refers to the root view itself rather than a child, because bind casts rootView instead of
   * looking up an id.
   */
  public final ConstraintLayout constraintLayout11;

  public final ConstraintLayout constraintLayout9;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView ivSelectTempUnit;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final NestedScrollView scrollView2;

  public final ChipGroup toggleGrpTempUnit;

  public final Guideline topGuideline;

  public final TextView tvTempUnit;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   */
  private FragmentRegThermostatUnitSettingBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, Chip btnCelsius, Chip btnFahrenheit, MaterialButton btnNext,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout9,
      AppCompatImageView imgBack, AppCompatImageView ivSelectTempUnit, Guideline leftGuideline,
      Guideline rightGuideline, NestedScrollView scrollView2, ChipGroup toggleGrpTempUnit,
      Guideline topGuideline, TextView tvTempUnit, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnCelsius = btnCelsius;
    this.btnFahrenheit = btnFahrenheit;
    this.btnNext = btnNext;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.imgBack = imgBack;
    this.ivSelectTempUnit = ivSelectTempUnit;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView2 = scrollView2;
    this.toggleGrpTempUnit = toggleGrpTempUnit;
    this.topGuideline = topGuideline;
    this.tvTempUnit = tvTempUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static FragmentRegThermostatUnitSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegThermostatUnitSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the returned root is the layout's own view rather
    // than parent, and attaches it by hand below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_reg_thermostat_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegThermostatUnitSettingBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // resource id. Success returns from inside, so the code after the block runs only on failure.
    // Checks follow field order, so when several views are missing only the first is reported.
    missingId: {
      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnCelsius;
      Chip btnCelsius = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (btnCelsius == null) {
        break missingId;
      }

      id = ResourceIds3.btnFahrenheit;
      Chip btnFahrenheit = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (btnFahrenheit == null) {
        break missingId;
      }

      id = ResourceIds3.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView;

      id = ResourceIds3.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = ResourceIds3.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectTempUnit;
      AppCompatImageView ivSelectTempUnit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTempUnit == null) {
        break missingId;
      }

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.scrollView2;
      NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpTempUnit;
      ChipGroup toggleGrpTempUnit = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpTempUnit == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvTempUnit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRegThermostatUnitSettingBinding((ConstraintLayout) rootView, bottomGuideline,
          btnCelsius, btnFahrenheit, btnNext, constraintLayout11, constraintLayout9, imgBack,
          ivSelectTempUnit, leftGuideline, rightGuideline, scrollView2, toggleGrpTempUnit,
          topGuideline, tvTempUnit, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
