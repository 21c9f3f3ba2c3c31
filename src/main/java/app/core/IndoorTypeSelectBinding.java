/*
 * Wraps one inflated layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate variant expands the layout resource and hands the new root to
 * bind. bind looks up each expected child id in a fixed order and fails with a
 * NullPointerException naming the first absent one. Only when all are found does it build the
 * instance through the private constructor, after which the object just holds references and
 * getRoot returns the ConstraintLayout they were found under.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot is the method generic callers depend on; every field is final
 * and set once in the constructor, and bind never passes null for any of them.
 */
public final class IndoorTypeSelectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnAddDev;

  @NonNull
  public final CardView cardCasette;

  @NonNull
  public final CardView cardWallMounted;

  @NonNull
  public final ConstraintLayout clCasette;

  @NonNull
  public final ConstraintLayout clWallMounted;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RadioButton rbCasette;

  @NonNull
  public final RadioButton rbWallMounted;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCasette;

  @NonNull
  public final TextView tvCasetteDesc;

  @NonNull
  public final TextView tvWallMounted;

  @NonNull
  public final TextView tvWallMountedDesc;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout vpIndicator;

  /**
   * Private so that bind is the only way to build an instance; it stores references without
   * checking them, relying on bind having found all twenty child views first.
   */
  private IndoorTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnAddDev,
      @NonNull CardView cardCasette, @NonNull CardView cardWallMounted,
      @NonNull ConstraintLayout clCasette, @NonNull ConstraintLayout clWallMounted,
      @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
      @NonNull RadioButton rbCasette, @NonNull RadioButton rbWallMounted,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCasette, @NonNull TextView tvCasetteDesc,
      @NonNull TextView tvWallMounted, @NonNull TextView tvWallMountedDesc,
      @NonNull TextView txtHeading, @NonNull View view1, @NonNull View view2,
      @NonNull ConstraintLayout vpIndicator) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.cardCasette = cardCasette;
    this.cardWallMounted = cardWallMounted;
    this.clCasette = clCasette;
    this.clWallMounted = clWallMounted;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rbCasette = rbCasette;
    this.rbWallMounted = rbWallMounted;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCasette = tvCasette;
    this.tvCasetteDesc = tvCasetteDesc;
    this.tvWallMounted = tvWallMounted;
    this.tvWallMountedDesc = tvWallMountedDesc;
    this.txtHeading = txtHeading;
    this.view1 = view1;
    this.view2 = view2;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IndoorTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndoorTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given: the parent then only supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(LayoutIds.fragment_reg_select_indoor_type_one, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException here, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it also works on a root inflated elsewhere from the same layout,
   * provided all the expected ids are beneath it.
   */
  @NonNull
  public static IndoorTypeSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` still holds its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found; finishing the block means all twenty were present and the method returns from inside
    // it. Only the first gap is reported: if btnAddDev and view2 are both absent, the message
    // names btnAddDev and view2 is never looked up.
    missingId: {
      id = ViewIds.bottomGuideline;
      // The cast runs before the null check, so a child with this id but of another view type
      // throws ClassCastException instead of the missing-view error.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnAddDev;
      MaterialButton btnAddDev = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddDev == null) {
        break missingId;
      }

      id = ViewIds.cardCasette;
      CardView cardCasette = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCasette == null) {
        break missingId;
      }

      id = ViewIds.cardWallMounted;
      CardView cardWallMounted = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWallMounted == null) {
        break missingId;
      }

      id = ViewIds.clCasette;
      ConstraintLayout clCasette = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCasette == null) {
        break missingId;
      }

      id = ViewIds.clWallMounted;
      ConstraintLayout clWallMounted = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWallMounted == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.rbCasette;
      RadioButton rbCasette = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCasette == null) {
        break missingId;
      }

      id = ViewIds.rbWallMounted;
      RadioButton rbWallMounted = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWallMounted == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvCasette;
      TextView tvCasette = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCasette == null) {
        break missingId;
      }

      id = ViewIds.tvCasetteDesc;
      TextView tvCasetteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCasetteDesc == null) {
        break missingId;
      }

      id = ViewIds.tvWallMounted;
      TextView tvWallMounted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWallMounted == null) {
        break missingId;
      }

      id = ViewIds.tvWallMountedDesc;
      TextView tvWallMountedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWallMountedDesc == null) {
        break missingId;
      }

      id = ViewIds.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = ViewIds.view1;
      // view1 and view2 are typed as plain View, so no cast is applied and a view of any type with
      // these ids is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.vpIndicator;
      ConstraintLayout vpIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new IndoorTypeSelectBinding((ConstraintLayout) rootView, bottomGuideline, btnAddDev,
          cardCasette, cardWallMounted, clCasette, clWallMounted, imgBack, leftGuideline,
          rbCasette, rbWallMounted, rightGuideline, topGuideline, tvCasette, tvCasetteDesc,
          tvWallMounted, tvWallMountedDesc, txtHeading, view1, view2, vpIndicator);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message shows which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
