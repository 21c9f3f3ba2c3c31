/*
 * View binding for a layout whose root is a ConstraintLayout, holding non-null references to its
 * animations, buttons, guidelines, Wi-Fi list and text switchers. inflate builds the view tree
 * from LayoutIds4.fragment_config_wifi_last_step and hands the root to bind. bind looks up each
 * child by its ViewIds3 id and only then calls the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the missing resource instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL*/
public final class FragmentConfigWifiLastStepBinding implements ViewBinding {

  /**
   * Same object as mainConstraintLayout, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedProcessView;

  @NonNull
  public final LottieAnimationView animatedSuccessView;

  /**
   * The four Guideline fields are layout anchors, and bind requires each of them to be present
   * like any other view.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnProcess;

  @NonNull
  public final MaterialButton btnReScanWifi;

  @NonNull
  public final ImageView deviceImgResource;

  /**
   * A constraint-layout Group, which lets the layout change the visibility of several views
   * together.
   */
  @NonNull
  public final Group grpWifiSuccess;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Not a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView rcvWifiList;

  @NonNull
  public final MaterialCardView rcvWifiListCardView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCounterTimeView;

  @NonNull
  public final TextSwitcher tvHeading;

  @NonNull
  public final TextSwitcher tvSubHeading;

  @NonNull
  public final LottieAnimationView wifiScanningView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentConfigWifiLastStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedProcessView,
      @NonNull LottieAnimationView animatedSuccessView,
      @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnProcess,
      @NonNull MaterialButton btnReScanWifi,
      @NonNull ImageView deviceImgResource, @NonNull Group grpWifiSuccess,
      @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull RecyclerView rcvWifiList,
      @NonNull MaterialCardView rcvWifiListCardView,
      @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline,
      @NonNull TextView tvCounterTimeView,
      @NonNull TextSwitcher tvHeading,
      @NonNull TextSwitcher tvSubHeading,
      @NonNull LottieAnimationView wifiScanningView) {
    this.rootView = rootView;
    this.animatedProcessView = animatedProcessView;
    this.animatedSuccessView = animatedSuccessView;
    this.bottomGuideline = bottomGuideline;
    this.btnProcess = btnProcess;
    this.btnReScanWifi = btnReScanWifi;
    this.deviceImgResource = deviceImgResource;
    this.grpWifiSuccess = grpWifiSuccess;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rcvWifiList = rcvWifiList;
    this.rcvWifiListCardView = rcvWifiListCardView;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCounterTimeView = tvCounterTimeView;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.wifiScanningView = wifiScanningView;
  }

  /**
   * Returns the root passed to bind, which is the same view that inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigWifiLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigWifiLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(LayoutIds4.fragment_config_wifi_last_step, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigWifiLastStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was missing. For example, if btnReScanWifi is absent, the block exits with id set to
    // ViewIds3.btnReScanWifi and the later lookups never run.
    missingId: {
      id = ViewIds3.animatedProcessView;
      // findChildViewById searches the views under rootView for the id and gives null when none
      // matches, which the check below turns into a break.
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

      id = ViewIds3.btnProcess;
      MaterialButton btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      id = ViewIds3.btnReScanWifi;
      MaterialButton btnReScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnReScanWifi == null) {
        break missingId;
      }

      id = ViewIds3.deviceImgResource;
      ImageView deviceImgResource = ViewBindings.findChildViewById(rootView, id);
      if (deviceImgResource == null) {
        break missingId;
      }

      id = ViewIds3.grpWifiSuccess;
      Group grpWifiSuccess = ViewBindings.findChildViewById(rootView, id);
      if (grpWifiSuccess == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so this cast needs no null check, but it fails
      // with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds3.rcvWifiList;
      RecyclerView rcvWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rcvWifiList == null) {
        break missingId;
      }

      id = ViewIds3.rcvWifiListCardView;
      MaterialCardView rcvWifiListCardView = ViewBindings.findChildViewById(rootView, id);
      if (rcvWifiListCardView == null) {
        break missingId;
      }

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

      id = ViewIds3.tvSubHeading;
      TextSwitcher tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = ViewIds3.wifiScanningView;
      LottieAnimationView wifiScanningView = ViewBindings.findChildViewById(rootView, id);
      if (wifiScanningView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null as the
      // annotations require.
      return new FragmentConfigWifiLastStepBinding((ConstraintLayout) rootView, animatedProcessView,
          animatedSuccessView, bottomGuideline, btnProcess, btnReScanWifi, deviceImgResource,
          grpWifiSuccess, leftGuideline, mainConstraintLayout, rcvWifiList, rcvWifiListCardView,
          rightGuideline, topGuideline, tvCounterTimeView, tvHeading, tvSubHeading,
          wifiScanningView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, for example the full name behind
    // ViewIds3.tvHeading if that view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
