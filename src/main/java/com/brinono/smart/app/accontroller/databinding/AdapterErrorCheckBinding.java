/*
 * Holds typed references to the views of the error-check row layout: a ConstraintLayout root with
 * an icon and a sensor label. inflate builds the layout and then calls bind, or a caller can pass
 * an already inflated view to bind directly. bind finds each required child by id and throws at
 * the first one that is absent.
 */
package com.brinono.smart.app.accontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.smart.app.accontroller.R;

public final class AdapterErrorCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIsFaulty;

  @NonNull
  public final TextView tvSensor;

  private AdapterErrorCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIsFaulty, @NonNull TextView tvSensor) {
    this.rootView = rootView;
    this.ivIsFaulty = ivIsFaulty;
    this.tvSensor = tvSensor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterErrorCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_error_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterErrorCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view so a missing one can be reported.
    int id;
    // A missing view exits this block early with id still set to that view, so control falls
    // through to the exception.
    missingId: {
      id = R.id.ivIsFaulty;
      AppCompatImageView ivIsFaulty = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFaulty == null) {
        break missingId;
      }

      id = R.id.tvSensor;
      TextView tvSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvSensor == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other type throws ClassCastException.
      return new AdapterErrorCheckBinding((ConstraintLayout) rootView, ivIsFaulty, tvSensor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
