/*
 * Gives typed access to the views of one inflated bottom-sheet layout. The inflate overloads
 * inflate LayoutIds4.bottom_sheet_equipment_config and hand the root to bind. bind looks up each
 * required child by its ResourceIds3 id and builds the binding only when all eleven are found. The
 * first missing child ends the lookup with a NullPointerException that names its resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetEquipmentBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnModify;

  public final MaterialCardView cardView4;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final RecyclerView rvEquipments;

  public final Guideline topGuideline;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvDetectedEquip;

  public final TextView tvTitle;

  private BottomSheetEquipmentBinding(ConstraintLayout rootView, Guideline bottomGuideline,
      MaterialButton btnModify, MaterialCardView cardView4, Guideline leftGuideline,
      Guideline rightGuideline, RecyclerView rvEquipments, Guideline topGuideline,
      TextView tvCancel, TextView tvContent, TextView tvDetectedEquip, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnModify = btnModify;
    this.cardView4 = cardView4;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvEquipments = rvEquipments;
    this.topGuideline = topGuideline;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetectedEquip = tvDetectedEquip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is returned detached and its layout
   * params are not resolved against any parent.
   */
  public static BottomSheetEquipmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetEquipmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the same path serves both
    // cases; passing attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(LayoutIds4.bottom_sheet_equipment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any lookup jump straight to the error path, and each lookup stores its
   * id in the shared id variable first. After a break, that variable therefore still holds the id
   * of the view that was missing.
   */
  public static BottomSheetEquipmentBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so the exception reports only the
    // first missing view, even if later ones are also absent.
    missingId: {
      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnModify;
      MaterialButton btnModify = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = ResourceIds3.cardView4;
      MaterialCardView cardView4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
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

      id = ResourceIds3.rvEquipments;
      RecyclerView rvEquipments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEquipments == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvDetectedEquip;
      TextView tvDetectedEquip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedEquip == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null views.
      return new BottomSheetEquipmentBinding((ConstraintLayout) rootView, bottomGuideline, btnModify,
          cardView4, leftGuideline, rightGuideline, rvEquipments, topGuideline, tvCancel, tvContent,
          tvDetectedEquip, tvTitle);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
