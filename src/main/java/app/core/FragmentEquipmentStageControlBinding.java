/*
 * Holds typed references to the views of the fragment_equipment_stage_control layout. inflate()
 * inflates the layout and passes its root to bind(), which looks up each required child by ID and,
 * only if all are found, creates the binding through the private constructor. The views are then
 * read from public final fields, and the root from getRoot(). The root must be a ConstraintLayout,
 * and bind() throws a NullPointerException naming the first missing ID instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentEquipmentStageControlBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(); private, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The four Guideline fields are invisible anchors that other views in the layout constrain
   * against.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardAuxControl;

  @NonNull
  public final MaterialCardView cardAuxToHeatPump;

  @NonNull
  public final MaterialCardView cardStageControl;

  /**
   * ConstraintLayout Group objects apply visibility changes to all the views they reference, so
   * toggling a group shows or hides a whole section at once.
   */
  @NonNull
  public final Group grpAuxControl;

  @NonNull
  public final Group grpAuxToHeatPump;

  @NonNull
  public final Group grpStageControl;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialSwitch swhAuxControl;

  @NonNull
  public final MaterialSwitch swhAuxToHeatPump;

  @NonNull
  public final MaterialSwitch swhStageControl;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAuxControl;

  @NonNull
  public final TextView tvAuxControlDesc;

  @NonNull
  public final TextView tvAuxEquip;

  @NonNull
  public final TextView tvAuxToHeatPump;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEquipmentStage;

  @NonNull
  public final TextView tvStageControl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind() calls this, after every lookup has succeeded, so each field of a constructed
   * binding is non-null.
   */
  private FragmentEquipmentStageControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardAuxControl,
      @NonNull MaterialCardView cardAuxToHeatPump, @NonNull MaterialCardView cardStageControl,
      @NonNull Group grpAuxControl, @NonNull Group grpAuxToHeatPump, @NonNull Group grpStageControl,
      @NonNull AppCompatImageView ivLogo, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull MaterialSwitch swhAuxControl,
      @NonNull MaterialSwitch swhAuxToHeatPump, @NonNull MaterialSwitch swhStageControl,
      @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
      @NonNull TextView tvAuxControl, @NonNull TextView tvAuxControlDesc,
      @NonNull TextView tvAuxEquip, @NonNull TextView tvAuxToHeatPump, @NonNull TextView tvContent,
      @NonNull TextView tvEquipmentStage, @NonNull TextView tvStageControl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardAuxControl = cardAuxControl;
    this.cardAuxToHeatPump = cardAuxToHeatPump;
    this.cardStageControl = cardStageControl;
    this.grpAuxControl = grpAuxControl;
    this.grpAuxToHeatPump = grpAuxToHeatPump;
    this.grpStageControl = grpStageControl;
    this.ivLogo = ivLogo;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.swhAuxControl = swhAuxControl;
    this.swhAuxToHeatPump = swhAuxToHeatPump;
    this.swhStageControl = swhStageControl;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvAuxControl = tvAuxControl;
    this.tvAuxControlDesc = tvAuxControlDesc;
    this.tvAuxEquip = tvAuxEquip;
    this.tvAuxToHeatPump = tvAuxToHeatPump;
    this.tvContent = tvContent;
    this.tvEquipmentStage = tvEquipmentStage;
    this.tvStageControl = tvStageControl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentStageControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to create layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentStageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a non-null parent is used only to create the root's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_equipment_stage_control, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentStageControlBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the code below the block can
    // report which view was missing.
    int id;
    // Any break leaves this labeled block and skips its return, so control reaches the throw at
    // the end; only a run that finds every view reaches the constructor.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when no child has the ID, which triggers the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first missing view is the one reported: if both
      // btnNext and tvTitle were absent, the message would name btnNext.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardAuxControl;
      MaterialCardView cardAuxControl = ViewBindings.findChildViewById(rootView, id);
      if (cardAuxControl == null) {
        break missingId;
      }

      id = R.id.cardAuxToHeatPump;
      MaterialCardView cardAuxToHeatPump = ViewBindings.findChildViewById(rootView, id);
      if (cardAuxToHeatPump == null) {
        break missingId;
      }

      id = R.id.cardStageControl;
      MaterialCardView cardStageControl = ViewBindings.findChildViewById(rootView, id);
      if (cardStageControl == null) {
        break missingId;
      }

      id = R.id.grpAuxControl;
      Group grpAuxControl = ViewBindings.findChildViewById(rootView, id);
      if (grpAuxControl == null) {
        break missingId;
      }

      id = R.id.grpAuxToHeatPump;
      Group grpAuxToHeatPump = ViewBindings.findChildViewById(rootView, id);
      if (grpAuxToHeatPump == null) {
        break missingId;
      }

      id = R.id.grpStageControl;
      Group grpStageControl = ViewBindings.findChildViewById(rootView, id);
      if (grpStageControl == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.swhAuxControl;
      MaterialSwitch swhAuxControl = ViewBindings.findChildViewById(rootView, id);
      if (swhAuxControl == null) {
        break missingId;
      }

      id = R.id.swhAuxToHeatPump;
      MaterialSwitch swhAuxToHeatPump = ViewBindings.findChildViewById(rootView, id);
      if (swhAuxToHeatPump == null) {
        break missingId;
      }

      id = R.id.swhStageControl;
      MaterialSwitch swhStageControl = ViewBindings.findChildViewById(rootView, id);
      if (swhStageControl == null) {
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

      id = R.id.tvAuxControl;
      TextView tvAuxControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxControl == null) {
        break missingId;
      }

      id = R.id.tvAuxControlDesc;
      TextView tvAuxControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxControlDesc == null) {
        break missingId;
      }

      id = R.id.tvAuxEquip;
      TextView tvAuxEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxEquip == null) {
        break missingId;
      }

      id = R.id.tvAuxToHeatPump;
      TextView tvAuxToHeatPump = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxToHeatPump == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEquipmentStage;
      TextView tvEquipmentStage = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentStage == null) {
        break missingId;
      }

      id = R.id.tvStageControl;
      TextView tvStageControl = ViewBindings.findChildViewById(rootView, id);
      if (tvStageControl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise; it is reached only after all lookups succeed.
      return new FragmentEquipmentStageControlBinding((ConstraintLayout) rootView, appBar,
          bottomGuideline, btnNext, cardAuxControl, cardAuxToHeatPump, cardStageControl,
          grpAuxControl, grpAuxToHeatPump, grpStageControl, ivLogo, leftGuideline, rightGuideline,
          swhAuxControl, swhAuxToHeatPump, swhStageControl, topAppBar, topGuideline, tvAuxControl,
          tvAuxControlDesc, tvAuxEquip, tvAuxToHeatPump, tvContent, tvEquipmentStage,
          tvStageControl, tvTitle);
    }
    // getResourceName gives the full resource name, so the message ends with a name in the form
    // package:id/btnNext rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
