/*
 * Inflates the layout LayoutIds.fragment_mini_split_hidden_network and binds its child views to
 * typed final fields: two card-wrapped text inputs with labels, a switch with its label, a button,
 * an image, and four guidelines. Callers go through inflate, which defers to bind, or call bind
 * directly on an already inflated root. bind resolves every field by id before building the
 * object, so callers get either a complete binding or an exception naming the first id that was
 * not found. The private constructor only stores the views that bind has already checked.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitHiddenNetworkBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  public final ConstraintLayout constraintLayout14;

  public final CardView cvName;

  public final CardView cvPassword;

  public final TextInputEditText etName;

  public final TextInputEditText etPassword;

  public final AppCompatImageView imgBack;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final MaterialSwitch swhIsOpen;

  public final TextInputLayout tilName;

  public final TextInputLayout tilPassword;

  public final Guideline topGuideline;

  public final TextView tvNameLabel;

  public final TextView tvOpenNetwork;

  public final TextView tvPassLabel;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private MiniSplitHiddenNetworkBinding(ConstraintLayout rootView, Guideline bottomGuideline,
      MaterialButton btnNext, ConstraintLayout constraintLayout14, CardView cvName,
      CardView cvPassword, TextInputEditText etName, TextInputEditText etPassword,
      AppCompatImageView imgBack, Guideline leftGuideline, Guideline rightGuideline,
      MaterialSwitch swhIsOpen, TextInputLayout tilName, TextInputLayout tilPassword,
      Guideline topGuideline, TextView tvNameLabel, TextView tvOpenNetwork, TextView tvPassLabel) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.constraintLayout14 = constraintLayout14;
    this.cvName = cvName;
    this.cvPassword = cvPassword;
    this.etName = etName;
    this.etPassword = etPassword;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.swhIsOpen = swhIsOpen;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.topGuideline = topGuideline;
    this.tvNameLabel = tvNameLabel;
    this.tvOpenNetwork = tvOpenNetwork;
    this.tvPassLabel = tvPassLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a view hierarchy.
   */
  public static MiniSplitHiddenNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MiniSplitHiddenNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies the layout params;
    // attaching is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_mini_split_hidden_network, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast for constraintLayout14 throws
   * ClassCastException, which happens only after the first two lookups succeed.
   */
  public static MiniSplitHiddenNetworkBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the error path
    // with id still holding the lookup that failed.
    missingId: {
      id = ViewIds.bottomGuideline;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is the constraint layout itself, so this needs no lookup and no null check.
      ConstraintLayout constraintLayout14 = (ConstraintLayout) rootView;

      id = ViewIds.cvName;
      CardView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = ViewIds.cvPassword;
      CardView cvPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvPassword == null) {
        break missingId;
      }

      id = ViewIds.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds.swhIsOpen;
      MaterialSwitch swhIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (swhIsOpen == null) {
        break missingId;
      }

      id = ViewIds.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ViewIds.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tvOpenNetwork;
      TextView tvOpenNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNetwork == null) {
        break missingId;
      }

      id = ViewIds.tvPassLabel;
      TextView tvPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLabel == null) {
        break missingId;
      }

      return new MiniSplitHiddenNetworkBinding((ConstraintLayout) rootView, bottomGuideline,
          btnNext, constraintLayout14, cvName, cvPassword, etName, etPassword, imgBack,
          leftGuideline, rightGuideline, swhIsOpen, tilName, tilPassword, topGuideline, tvNameLabel,
          tvOpenNetwork, tvPassLabel);
    }
    // Converts the failed int id into its full resource name in package:type/entry form, so the
    // message names the view by entry instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so callers that handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
