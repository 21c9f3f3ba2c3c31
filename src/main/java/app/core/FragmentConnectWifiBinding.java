/*
 * Holds typed references to the views of the fragment_connect_wifi layout, found once at bind
 * time. inflate creates the layout and hands the root to bind. bind looks up each child by id and
 * builds the instance only if all of them are found; otherwise it throws a NullPointerException
 * naming the missing resource. getRoot returns the root, which is also stored as
 * constraintLayout14.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvPassLabel;

  @NonNull
  public final TextView tvSSID;

  /**
   * Private: instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout constraintLayout14, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextInputLayout tilPassword,
      @NonNull Guideline topGuideline, @NonNull TextView tvPassLabel, @NonNull TextView tvSSID) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.constraintLayout14 = constraintLayout14;
    this.etPassword = etPassword;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tilPassword = tilPassword;
    this.topGuideline = topGuideline;
    this.tvPassLabel = tvPassLabel;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML layout parameters of the inflated root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentElement, boolean connectButton) {
    // Inflating against the parent with attachToRoot false gives the root layout parameters from
    // that parent, while adding it is left to the step below or the caller.
    View root = inflater.inflate(LayoutIds2.fragment_connect_wifi, parentElement, false);
    if (connectButton) {
      // With the flag true, a null parentElement throws NullPointerException here.
      parentElement.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWifiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // missingId is a label here and a String below; Java keeps labels in a separate namespace, so
    // both names coexist.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; when several are missing, the first in this order is reported.
      id = ResourceIds2.bottomGuideline;
      // findChildViewById searches the root's descendants and returns null when none of them
      // carries the id.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout14; if it is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout constraintLayout14 = (ConstraintLayout) rootView;

      id = ResourceIds2.etPassword;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ResourceIds2.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tilPassword;
      TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ResourceIds2.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tvPassLabel;
      TextView tvPassLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassLabel == null) {
        break missingId;
      }

      id = ResourceIds2.tvSSID;
      TextView tvSSID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSID == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields refer to the same view.
      return new FragmentConnectWifiBinding((ConstraintLayout) rootView, bottomGuideline, btnNext,
          constraintLayout14, etPassword, imgBack, leftGuideline, rightGuideline, tilPassword,
          topGuideline, tvPassLabel, tvSSID);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
