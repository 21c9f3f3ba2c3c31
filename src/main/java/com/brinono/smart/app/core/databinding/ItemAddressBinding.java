/*
 * Wraps the item_address layout: a ConstraintLayout root holding a card, a radio button and three
 * text views. inflate creates the layout and passes its root to bind. bind resolves the five
 * children by id in a fixed order and throws NullPointerException naming the first one missing, so
 * a built binding has every field set.
 */
package com.brinono.smart.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.core.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addressMaterialCard;

  @NonNull
  public final RadioButton rdSelection;

  @NonNull
  public final AppCompatTextView txtSelectedAddress;

  @NonNull
  public final AppCompatTextView txtSelectedStateZip;

  @NonNull
  public final AppCompatTextView txtSelectedTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addressMaterialCard, @NonNull RadioButton rdSelection,
      @NonNull AppCompatTextView txtSelectedAddress, @NonNull AppCompatTextView txtSelectedStateZip,
      @NonNull AppCompatTextView txtSelectedTitle) {
    this.rootView = rootView;
    this.addressMaterialCard = addressMaterialCard;
    this.rdSelection = rdSelection;
    this.txtSelectedAddress = txtSelectedAddress;
    this.txtSelectedStateZip = txtSelectedStateZip;
    this.txtSelectedTitle = txtSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without attaching, so the view returned is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block with id holding the view that was not found. For example, if
    // txtSelectedAddress is absent, the card and radio button lookups succeed, id is left set to
    // R.id.txtSelectedAddress, and the message names that id.
    missingId: {
      id = R.id.address_material_card;
      MaterialCardView addressMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (addressMaterialCard == null) {
        break missingId;
      }

      id = R.id.rdSelection;
      RadioButton rdSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdSelection == null) {
        break missingId;
      }

      id = R.id.txtSelectedAddress;
      AppCompatTextView txtSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedAddress == null) {
        break missingId;
      }

      id = R.id.txtSelectedStateZip;
      AppCompatTextView txtSelectedStateZip = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedStateZip == null) {
        break missingId;
      }

      id = R.id.txtSelectedTitle;
      AppCompatTextView txtSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_address is not a ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressMaterialCard, rdSelection,
          txtSelectedAddress, txtSelectedStateZip, txtSelectedTitle);
    }
    // getResourceName turns the missing numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
