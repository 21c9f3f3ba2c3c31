/*
 * Turns the fragment_hvac_settings layout into typed fields: an app bar and toolbar, a logo,
 * header texts, a caution card, and cards with their icon, arrow, title and content views. inflate
 * parses the layout without attaching it, optionally adds it to the parent, and passes the root to
 * bind. bind looks up every child by id in alphabetical order and either builds the binding or
 * throws, naming the first missing id. All fields are final and non-null once built, and getRoot
 * returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class HvacSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same View that bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBar, ivLogo, topAppBar, tvContent and tvTitle use the same ViewIds3 constants as
   * FragmentLockBinding. Lookups are confined to this binding's root, so sharing ids across
   * layouts never mixes their views.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardCaution;

  @NonNull
  public final CardView cardEquipConfig;

  @NonNull
  public final CardView cardHvacSystem;

  /**
   * This group has icon, arrow and title fields but no content TextView, unlike the equip-config,
   * HVAC-system and threshold-settings groups.
   */
  @NonNull
  public final CardView cardTestEquip;

  @NonNull
  public final CardView cardThresholdSettings;

  /**
   * Four card groups each have an Icon and an Arrow image view; ivLogo stands alone.
   */
  @NonNull
  public final AppCompatImageView ivEquipConfigArrow;

  @NonNull
  public final AppCompatImageView ivEquipConfigIcon;

  @NonNull
  public final AppCompatImageView ivHvacSystemArrow;

  @NonNull
  public final AppCompatImageView ivHvacSystemIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTestEquipArrow;

  @NonNull
  public final AppCompatImageView ivTestEquipIcon;

  @NonNull
  public final AppCompatImageView ivThresholdSettingsArrow;

  @NonNull
  public final AppCompatImageView ivThresholdSettingsIcon;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The caution group is only cardCaution, tvCaution and tvCautionContent, with no image views.
   */
  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvCautionContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEquipConfigContent;

  @NonNull
  public final TextView tvEquipConfigTitle;

  @NonNull
  public final TextView tvHvacSystemContent;

  @NonNull
  public final TextView tvHvacSystemTitle;

  @NonNull
  public final TextView tvTestEquipTitle;

  @NonNull
  public final TextView tvThresholdSettingsContent;

  @NonNull
  public final TextView tvThresholdSettingsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind exactly: eleven TextView, nine AppCompatImageView and five CardView parameters share
   * types, so swapping two of them would still compile but bind the wrong views.
   */
  private HvacSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardCaution, @NonNull CardView cardEquipConfig,
      @NonNull CardView cardHvacSystem, @NonNull CardView cardTestEquip,
      @NonNull CardView cardThresholdSettings, @NonNull AppCompatImageView ivEquipConfigArrow,
      @NonNull AppCompatImageView ivEquipConfigIcon, @NonNull AppCompatImageView ivHvacSystemArrow,
      @NonNull AppCompatImageView ivHvacSystemIcon, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTestEquipArrow, @NonNull AppCompatImageView ivTestEquipIcon,
      @NonNull AppCompatImageView ivThresholdSettingsArrow,
      @NonNull AppCompatImageView ivThresholdSettingsIcon, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvCaution, @NonNull TextView tvCautionContent, @NonNull TextView tvContent,
      @NonNull TextView tvEquipConfigContent, @NonNull TextView tvEquipConfigTitle,
      @NonNull TextView tvHvacSystemContent, @NonNull TextView tvHvacSystemTitle,
      @NonNull TextView tvTestEquipTitle, @NonNull TextView tvThresholdSettingsContent,
      @NonNull TextView tvThresholdSettingsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardCaution = cardCaution;
    this.cardEquipConfig = cardEquipConfig;
    this.cardHvacSystem = cardHvacSystem;
    this.cardTestEquip = cardTestEquip;
    this.cardThresholdSettings = cardThresholdSettings;
    this.ivEquipConfigArrow = ivEquipConfigArrow;
    this.ivEquipConfigIcon = ivEquipConfigIcon;
    this.ivHvacSystemArrow = ivHvacSystemArrow;
    this.ivHvacSystemIcon = ivHvacSystemIcon;
    this.ivLogo = ivLogo;
    this.ivTestEquipArrow = ivTestEquipArrow;
    this.ivTestEquipIcon = ivTestEquipIcon;
    this.ivThresholdSettingsArrow = ivThresholdSettingsArrow;
    this.ivThresholdSettingsIcon = ivThresholdSettingsIcon;
    this.topAppBar = topAppBar;
    this.tvCaution = tvCaution;
    this.tvCautionContent = tvCautionContent;
    this.tvContent = tvContent;
    this.tvEquipConfigContent = tvEquipConfigContent;
    this.tvEquipConfigTitle = tvEquipConfigTitle;
    this.tvHvacSystemContent = tvHvacSystemContent;
    this.tvHvacSystemTitle = tvHvacSystemTitle;
    this.tvTestEquipTitle = tvTestEquipTitle;
    this.tvThresholdSettingsContent = tvThresholdSettingsContent;
    this.tvThresholdSettingsTitle = tvThresholdSettingsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HvacSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to create LayoutParams from
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HvacSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root rather than the
    // parent; the attach step is done by hand below.
    View root = inflater.inflate(LayoutIds4.fragment_hvac_settings, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HvacSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. The block ends in a return, so the code after it runs only on a missing view.
    missingId: {
      // The order is alphabetical by id name. If both ivLogo and tvCaution are absent, bind stops
      // at ivLogo and reports that id, not tvCaution.
      id = ViewIds3.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.cardCaution;
      CardView cardCaution = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution == null) {
        break missingId;
      }

      id = ViewIds3.cardEquipConfig;
      CardView cardEquipConfig = ViewBindings.findChildViewById(rootView, id);
      if (cardEquipConfig == null) {
        break missingId;
      }

      id = ViewIds3.cardHvacSystem;
      CardView cardHvacSystem = ViewBindings.findChildViewById(rootView, id);
      if (cardHvacSystem == null) {
        break missingId;
      }

      id = ViewIds3.cardTestEquip;
      CardView cardTestEquip = ViewBindings.findChildViewById(rootView, id);
      if (cardTestEquip == null) {
        break missingId;
      }

      id = ViewIds3.cardThresholdSettings;
      CardView cardThresholdSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardThresholdSettings == null) {
        break missingId;
      }

      id = ViewIds3.ivEquipConfigArrow;
      AppCompatImageView ivEquipConfigArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipConfigArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivEquipConfigIcon;
      AppCompatImageView ivEquipConfigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipConfigIcon == null) {
        break missingId;
      }

      id = ViewIds3.ivHvacSystemArrow;
      AppCompatImageView ivHvacSystemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHvacSystemArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivHvacSystemIcon;
      AppCompatImageView ivHvacSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHvacSystemIcon == null) {
        break missingId;
      }

      id = ViewIds3.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds3.ivTestEquipArrow;
      AppCompatImageView ivTestEquipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTestEquipArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivTestEquipIcon;
      AppCompatImageView ivTestEquipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTestEquipIcon == null) {
        break missingId;
      }

      id = ViewIds3.ivThresholdSettingsArrow;
      AppCompatImageView ivThresholdSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThresholdSettingsArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivThresholdSettingsIcon;
      AppCompatImageView ivThresholdSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThresholdSettingsIcon == null) {
        break missingId;
      }

      id = ViewIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ViewIds3.tvCaution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = ViewIds3.tvCautionContent;
      TextView tvCautionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionContent == null) {
        break missingId;
      }

      id = ViewIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tvEquipConfigContent;
      TextView tvEquipConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipConfigContent == null) {
        break missingId;
      }

      id = ViewIds3.tvEquipConfigTitle;
      TextView tvEquipConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipConfigTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvHvacSystemContent;
      TextView tvHvacSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHvacSystemContent == null) {
        break missingId;
      }

      id = ViewIds3.tvHvacSystemTitle;
      TextView tvHvacSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHvacSystemTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvTestEquipTitle;
      TextView tvTestEquipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestEquipTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvThresholdSettingsContent;
      TextView tvThresholdSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdSettingsContent == null) {
        break missingId;
      }

      id = ViewIds3.tvThresholdSettingsTitle;
      TextView tvThresholdSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdSettingsTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new HvacSettingsBinding((ConstraintLayout) rootView, appBar, cardCaution,
          cardEquipConfig, cardHvacSystem, cardTestEquip, cardThresholdSettings,
          ivEquipConfigArrow, ivEquipConfigIcon, ivHvacSystemArrow, ivHvacSystemIcon, ivLogo,
          ivTestEquipArrow, ivTestEquipIcon, ivThresholdSettingsArrow, ivThresholdSettingsIcon,
          topAppBar, tvCaution, tvCautionContent, tvContent, tvEquipConfigContent,
          tvEquipConfigTitle, tvHvacSystemContent, tvHvacSystemTitle, tvTestEquipTitle,
          tvThresholdSettingsContent, tvThresholdSettingsTitle, tvTitle);
    }
    // getResourceName turns the integer id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch by type get a NullPointerException here, not an IllegalStateException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
