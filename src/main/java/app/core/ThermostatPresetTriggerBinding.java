/*
 * Holds direct references to the views of the preset trigger layout so callers can use them
 * without repeated lookups. inflate creates the layout and passes it to bind, which looks up each
 * required child by id and wraps the two included layouts in their own binding classes. The
 * constructor is private and only bind calls it, so a binding exists only when every view was
 * found; otherwise bind throws with the resource name of the first missing id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatPresetTriggerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included app bar layout, not the raw view.
   */
  @NonNull
  public final AppBarLinkBinding appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView cvData;

  /**
   * Binding for the included device header layout, not the raw view.
   */
  @NonNull
  public final HeaderDeviceInfoLinkBinding deviceData;

  @NonNull
  public final RecyclerView rvPreset;

  @NonNull
  public final TextView tvIsSet;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View viewCenterLine;

  private ThermostatPresetTriggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLinkBinding appBar, @NonNull AppCompatImageView appCompatImageView,
      @NonNull CardView btnNext, @NonNull CardView cvData,
      @NonNull HeaderDeviceInfoLinkBinding deviceData, @NonNull RecyclerView rvPreset,
      @NonNull TextView tvIsSet, @NonNull TextView tvLinkTitle, @NonNull TextView tvNext,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.cvData = cvData;
    this.deviceData = deviceData;
    this.rvPreset = rvPreset;
    this.tvIsSet = tvIsSet;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermostatPresetTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatPresetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thermostat_preset_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermostatPresetTriggerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the
    // exception below; the order of lookups decides which missing id is reported.
    missingId: {
      id = ViewIds3.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the next lookup.
      AppBarLinkBinding binding_appBar = AppBarLinkBinding.bind(appBar);

      id = ViewIds3.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ViewIds3.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.cvData;
      CardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = ViewIds3.deviceData;
      View deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }
      HeaderDeviceInfoLinkBinding binding_deviceData = HeaderDeviceInfoLinkBinding.bind(deviceData);

      id = ViewIds3.rvPreset;
      RecyclerView rvPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvPreset == null) {
        break missingId;
      }

      id = ViewIds3.tvIsSet;
      TextView tvIsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSet == null) {
        break missingId;
      }

      id = ViewIds3.tvLinkTitle;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds3.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      return new ThermostatPresetTriggerBinding((ConstraintLayout) rootView, binding_appBar,
          appCompatImageView, btnNext, cvData, binding_deviceData, rvPreset, tvIsSet, tvLinkTitle,
          tvNext, viewCenterLine);
    }
    // Example: if btnNext is absent, id still holds ViewIds3.btnNext and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
