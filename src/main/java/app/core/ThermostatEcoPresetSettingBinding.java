/*
 * Binds the eco preset settings screen of a thermostat flow by looking up each required child of
 * the inflated layout and holding it in a final field. inflate builds the view tree and then calls
 * bind, and bind resolves the views in a fixed order, with the cool and heat sections wrapped in
 * their own SettingLayoutBinding objects. When a lookup returns null, bind stops at that view and
 * throws with its resource name, so a partly filled binding is never returned. getRoot returns the
 * top ConstraintLayout that bind received.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatEcoPresetSettingBinding implements ViewBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final SettingLayoutBinding coolSettingLayout;

  @NonNull
  public final SettingLayoutBinding heatSettingLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivPresetImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has given a non-null view.
   */
  private ThermostatEcoPresetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnDone,
      @NonNull SettingLayoutBinding coolSettingLayout, @NonNull SettingLayoutBinding heatSettingLayout,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivPresetImage,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout nestedScrollView,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView,
      @NonNull Guideline topGuideline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnDone = btnDone;
    this.coolSettingLayout = coolSettingLayout;
    this.heatSettingLayout = heatSettingLayout;
    this.imgBack = imgBack;
    this.ivPresetImage = ivPresetImage;
    this.leftGuideline = leftGuideline;
    this.nestedScrollView = nestedScrollView;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it for use as the fragment
   * or activity content.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static ThermostatEcoPresetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatEcoPresetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still gives the root layout params from that
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_reg_thermostat_eco_preset_setting, parent, false);
    // When attachToParent is true the view is added to parent here, so parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermostatEcoPresetSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup that fails jumps to the code after this block, and id still holds the id that
    // was not found.
    missingId: {
      // id is updated before each lookup so that the error message names the view that failed, not
      // the last view that was found.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.coolSettingLayout;
      View coolSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolSettingLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, which looks up that section's children and can
      // throw for them as well.
      SettingLayoutBinding binding_coolSettingLayout = SettingLayoutBinding.bind(coolSettingLayout);

      id = R.id.heatSettingLayout;
      View heatSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (heatSettingLayout == null) {
        break missingId;
      }
      // The heat section has the same nested layout type as the cool section, bound to a different
      // included view.
      SettingLayoutBinding binding_heatSettingLayout = SettingLayoutBinding.bind(heatSettingLayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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
      // The view with id nestedScrollView is looked up as a ConstraintLayout, and the field keeps
      // that type and name.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the cast needs the root view to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new ThermostatEcoPresetSettingBinding((ConstraintLayout) rootView, bottomGuideline,
          btnDone, binding_coolSettingLayout, binding_heatSettingLayout, imgBack, ivPresetImage,
          leftGuideline, nestedScrollView, rightGuideline, scrollView, topGuideline, tvTitle);
    }
    // Turns the numeric id into its resource name, such as the package, type and entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
