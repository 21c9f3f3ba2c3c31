/*
 * Holds typed references to the views of the preset edit screen, with the cool and heat cards held
 * as nested ThermostatPresetCardBinding objects. Callers get an instance from inflate, which
 * creates the layout and passes it to bind, or from bind on an already inflated view. bind looks
 * up each child by id in a fixed order and throws on the first one that is absent, so any instance
 * it returns has every field set.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnAddTemplateName;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cardViewEdtTv;

  /**
   * Wraps the included cool card, whose own children are reached through this nested binding
   * rather than from the root.
   */
  @NonNull
  public final ThermostatPresetCardBinding coolSettingLayout;

  @NonNull
  public final ThermostatPresetCardBinding heatSettingLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgForwardArrow;

  @NonNull
  public final AppCompatImageView ivPresetImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as ConstraintLayout, so the layout's view for this id must stay a ConstraintLayout or
   * the lookup in bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PresetEditBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnAddTemplateName, @NonNull MaterialButton btnDone,
      @NonNull CardView cardViewEdtTv, @NonNull ThermostatPresetCardBinding coolSettingLayout,
      @NonNull ThermostatPresetCardBinding heatSettingLayout, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgForwardArrow, @NonNull AppCompatImageView ivPresetImage,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout nestedScrollView,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView,
      @NonNull Guideline topGuideline, @NonNull TextView tvLabel, @NonNull TextView tvTemplate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAddTemplateName = btnAddTemplateName;
    this.btnDone = btnDone;
    this.cardViewEdtTv = cardViewEdtTv;
    this.coolSettingLayout = coolSettingLayout;
    this.heatSettingLayout = heatSettingLayout;
    this.imgBack = imgBack;
    this.imgForwardArrow = imgForwardArrow;
    this.ivPresetImage = ivPresetImage;
    this.leftGuideline = leftGuideline;
    this.nestedScrollView = nestedScrollView;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.topGuideline = topGuideline;
    this.tvLabel = tvLabel;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the layout's own
    // root view, which bind needs; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_preset_edit_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A missing view breaks out of this labeled block while id still holds the failing id, and the
    // error message after the block is built from that id.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnAddTemplateName;
      MaterialButton btnAddTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplateName == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardViewEdtTv;
      CardView cardViewEdtTv = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEdtTv == null) {
        break missingId;
      }

      id = R.id.coolSettingLayout;
      View coolSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolSettingLayout == null) {
        break missingId;
      }
      // The included card is bound as soon as it is found, before the later ids are checked.
      ThermostatPresetCardBinding binding_coolSettingLayout = ThermostatPresetCardBinding.bind(coolSettingLayout);

      id = R.id.heatSettingLayout;
      View heatSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (heatSettingLayout == null) {
        break missingId;
      }
      ThermostatPresetCardBinding binding_heatSettingLayout = ThermostatPresetCardBinding.bind(heatSettingLayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgForwardArrow;
      AppCompatImageView imgForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardArrow == null) {
        break missingId;
      }

      id = R.id.ivPresetImage;
      AppCompatImageView ivPresetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPresetImage == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the inflated root
      // itself to be a ConstraintLayout.
      return new PresetEditBinding((ConstraintLayout) rootView, bottomGuideline,
          btnAddTemplateName, btnDone, cardViewEdtTv, binding_coolSettingLayout,
          binding_heatSettingLayout, imgBack, imgForwardArrow, ivPresetImage, leftGuideline,
          nestedScrollView, rightGuideline, scrollView, topGuideline, tvLabel, tvTemplate, tvTitle);
    }
    // Turns the numeric id into its full resource name, so a missing tvTitle would be reported by
    // a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
