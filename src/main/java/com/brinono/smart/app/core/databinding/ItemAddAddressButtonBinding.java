/*
 * Wraps the item_add_address_button layout, whose root is a single MaterialButton, so binding
 * needs no child lookups and the root and addNewButton are the same view.
 */
package com.brinono.smart.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.smart.app.core.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAddAddressButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton addNewButton;

  private ItemAddAddressButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton addNewButton) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAddressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAddressButtonBinding bind(@NonNull View rootView) {
    // With no lookup step that could fail, this explicit check is the only guard, so a null root
    // fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a MaterialButton.
    MaterialButton addNewButton = (MaterialButton) rootView;

    return new ItemAddAddressButtonBinding((MaterialButton) rootView, addNewButton);
  }
}
