/*
 * Gives typed access to the views of fragment_temperature_difference. The inflate methods build
 * the view tree and pass its root to bind. bind finds each required view by id, then either
 * returns a binding that holds all ten views and the root, or throws an exception naming the first
 * id it could not find. Every field is final and set once, so a binding reflects the tree as it
 * was when bind ran.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_temperature_difference. Every view is required, and the root must be
 * a ConstraintLayout.
 */
public final class TemperatureDifferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final Group grpData;

  public final AppCompatImageView ivLogo;

  public final LottieAnimationView lottieAnimation;

  public final ProgressBar progressBar;

  public final Slider slider;

  public final MaterialToolbar topAppBar;

  public final TextView tvContent;

  public final TextView tvTempValue;

  public final TextView tvTitle;

  private TemperatureDifferenceBinding(ConstraintLayout rootView, MaterialButton btnNext, Group grpData, AppCompatImageView ivLogo, LottieAnimationView lottieAnimation, ProgressBar progressBar, Slider slider, MaterialToolbar topAppBar, TextView tvContent, TextView tvTempValue, TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.grpData = grpData;
    this.ivLogo = ivLogo;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.slider = slider;
    this.topAppBar = topAppBar;
    this.tvContent = tvContent;
    this.tvTempValue = tvTempValue;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout parameters from the XML, and the view
   * is left unattached for the caller to add.
   */
  public static TemperatureDifferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException.
   */
  public static TemperatureDifferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here, and adding the view by hand afterwards, makes inflate return the
    // layout's own root rather than the parent. bind needs that root because it casts it to
    // ConstraintLayout.
    View root = inflater.inflate(LayoutIds4.fragment_temperature_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static TemperatureDifferenceBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that
    // failed, for use in the error message.
    int id;
    // Any break jumps past the return straight to the throw, so only a complete set of views
    // reaches the constructor.
    missingId: {
      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.grpData;
      Group grpData = ViewBindings.findChildViewById(rootView, id);
      if (grpData == null) {
        break missingId;
      }

      id = ResourceIds3.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds3.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = ResourceIds3.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds3.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvTempValue;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // If the root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new TemperatureDifferenceBinding((ConstraintLayout) rootView, btnNext, grpData, ivLogo, lottieAnimation, progressBar, slider, topAppBar, tvContent, tvTempValue, tvTitle);
    }
    // getResourceName returns the id's full name in the form package:type/entry, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
