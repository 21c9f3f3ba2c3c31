/*
 * Wraps the warning_error layout, whose root view is itself the ConstraintLayout exposed as
 * cardErrorPopUp, along with its title and error text views. inflate creates the layout detached
 * and adds it to the parent itself when asked. bind then looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brinono.smart.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.core.R;

public final class WarningErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardErrorPopUp;

  @NonNull
  public final TextView tvPopError;

  @NonNull
  public final TextView tvPopTitle;

  private WarningErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardErrorPopUp, @NonNull TextView tvPopError,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.cardErrorPopUp = cardErrorPopUp;
    this.tvPopError = tvPopError;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.warning_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was searching
    // for, skipping the return statement.
    missingId: {
      // The root itself serves as the card, so a root that is not a ConstraintLayout fails this
      // cast.
      ConstraintLayout cardErrorPopUp = (ConstraintLayout) rootView;

      id = R.id.tvPopError;
      TextView tvPopError = ViewBindings.findChildViewById(rootView, id);
      if (tvPopError == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new WarningErrorBinding((ConstraintLayout) rootView, cardErrorPopUp, tvPopError,
          tvPopTitle);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
