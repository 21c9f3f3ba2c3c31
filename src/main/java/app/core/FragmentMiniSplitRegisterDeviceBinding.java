/*
 * Wraps one inflated layout and exposes its required child views as typed, non-null final fields,
 * so screen code can use them without repeated ID lookups. Callers either use inflate, which
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind, or call bind directly on an existing root. bind resolves every child by ID and
 * either builds the binding or throws, naming the first ID it could not find. Once built, a
 * binding never changes its references.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_mini_split_register_device layout.
 */
public final class FragmentMiniSplitRegisterDeviceBinding implements ViewBinding {
  /**
   * The inflated layout's root. getRoot returns it, and it is also exposed as
   * mainConstraintLayout, because bind uses the same object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedProcessView;

  @NonNull
  public final LottieAnimationView animatedSuccessView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final MaterialButton btnCloseRegistration;

  @NonNull
  public final AppCompatImageView deviceImgResource;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCounterTimeView;

  @NonNull
  public final TextSwitcher tvHeading;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextSwitcher tvSubHeading;

  @NonNull
  public final TextView tvSubHeading1;

  @NonNull
  public final TextView tvSubHeading2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores them.
   */
  private FragmentMiniSplitRegisterDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedProcessView,
      @NonNull LottieAnimationView animatedSuccessView, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnBackHome, @NonNull MaterialButton btnCloseRegistration,
      @NonNull AppCompatImageView deviceImgResource, @NonNull ImageView imgError,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCounterTimeView, @NonNull TextSwitcher tvHeading,
      @NonNull TextView tvHeading1, @NonNull TextView tvHeading2, @NonNull TextSwitcher tvSubHeading,
      @NonNull TextView tvSubHeading1, @NonNull TextView tvSubHeading2) {
    this.rootView = rootView;
    this.animatedProcessView = animatedProcessView;
    this.animatedSuccessView = animatedSuccessView;
    this.bottomGuideline = bottomGuideline;
    this.btnBackHome = btnBackHome;
    this.btnCloseRegistration = btnCloseRegistration;
    this.deviceImgResource = deviceImgResource;
    this.imgError = imgError;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCounterTimeView = tvCounterTimeView;
    this.tvHeading = tvHeading;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeading1 = tvSubHeading1;
    this.tvSubHeading2 = tvSubHeading2;
  }

  /**
   * Returns the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMiniSplitRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniSplitRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. With a parent and attach true, LayoutInflater would
    // return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(LayoutIds.fragment_mini_split_register_device, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first one not found,
   * throwing rather than returning a partial binding. Example: if btnBackHome is absent, the three
   * earlier lookups succeed, id is left at btnBackHome's ID, and the exception names that
   * resource.
   */
  @NonNull
  public static FragmentMiniSplitRegisterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code below, with id still holding the lookup
    // that failed.
    missingId: {
      // id is set before each lookup, so on failure it already holds the ID to report.
      id = ViewIds3.animatedProcessView;
      LottieAnimationView animatedProcessView = ViewBindings.findChildViewById(rootView, id);
      if (animatedProcessView == null) {
        break missingId;
      }

      id = ViewIds3.animatedSuccessView;
      LottieAnimationView animatedSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSuccessView == null) {
        break missingId;
      }

      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.btnBackHome;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = ViewIds3.btnCloseRegistration;
      MaterialButton btnCloseRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRegistration == null) {
        break missingId;
      }

      id = ViewIds3.deviceImgResource;
      AppCompatImageView deviceImgResource = ViewBindings.findChildViewById(rootView, id);
      if (deviceImgResource == null) {
        break missingId;
      }

      id = ViewIds3.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The main layout is the root itself, so no lookup is done; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.tvCounterTimeView;
      TextView tvCounterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterTimeView == null) {
        break missingId;
      }

      id = ViewIds3.tvHeading;
      TextSwitcher tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = ViewIds3.tvHeading1;
      TextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = ViewIds3.tvHeading2;
      TextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = ViewIds3.tvSubHeading;
      TextSwitcher tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = ViewIds3.tvSubHeading1;
      TextView tvSubHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading1 == null) {
        break missingId;
      }

      id = ViewIds3.tvSubHeading2;
      TextView tvSubHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so no field of the binding is null.
      return new FragmentMiniSplitRegisterDeviceBinding((ConstraintLayout) rootView,
          animatedProcessView, animatedSuccessView, bottomGuideline, btnBackHome,
          btnCloseRegistration, deviceImgResource, imgError, leftGuideline, mainConstraintLayout,
          rightGuideline, topGuideline, tvCounterTimeView, tvHeading, tvHeading1, tvHeading2,
          tvSubHeading, tvSubHeading1, tvSubHeading2);
    }
    // Turns the failing numeric ID into its full resource name for a readable message;
    // getResourceName throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the non-null contract of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
