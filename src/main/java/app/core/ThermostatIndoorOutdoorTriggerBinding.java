package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A binder class for the fragment_thermostat_indoor_outdoor_trigger.xml layout file. */
public final class ThermostatIndoorOutdoorTriggerBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull private final ConstraintLayout rootView;

  public final AppBarLinkBinding appBar;

  public final AppCompatImageView appCompatImageView;

  public final CardView btnNext;

  public final CardView cardAddress;

  public final CardView cardTempData;

  public final HeaderDeviceInfoLinkBinding deviceData;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  public final Group grpTemp;

  public final Slider sliderTemp;

  public final AppCompatSpinner spnOperator;

  public final TextView tvAddAddress;

  public final TextView tvDescription;

  public final TextView tvLinkTitle;

  public final TextView tvNext;

  public final TextView tvNoAddress;

  public final TextView tvSelectedTemperature;

  public final TextView tvTempSpinnerEndPoint;

  public final TextView tvTempSpinnerStartPoint;

  public final TextView tvTemperatureUnit;

  public final View viewCenterLine;

  /**
   * Private, so instances come only from bind, and every field is non-null once it returns.
   */
  private ThermostatIndoorOutdoorTriggerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLinkBinding appBar,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull CardView btnNext,
      @NonNull CardView cardAddress,
      @NonNull CardView cardTempData,
      @NonNull HeaderDeviceInfoLinkBinding deviceData,
      @NonNull Group grpTemp,
      @NonNull Slider sliderTemp,
      @NonNull AppCompatSpinner spnOperator,
      @NonNull TextView tvAddAddress,
      @NonNull TextView tvDescription,
      @NonNull TextView tvLinkTitle,
      @NonNull TextView tvNext,
      @NonNull TextView tvNoAddress,
      @NonNull TextView tvSelectedTemperature,
      @NonNull TextView tvTempSpinnerEndPoint,
      @NonNull TextView tvTempSpinnerStartPoint,
      @NonNull TextView tvTemperatureUnit,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.cardAddress = cardAddress;
    this.cardTempData = cardTempData;
    this.deviceData = deviceData;
    this.grpTemp = grpTemp;
    this.sliderTemp = sliderTemp;
    this.spnOperator = spnOperator;
    this.tvAddAddress = tvAddAddress;
    this.tvDescription = tvDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.tvNoAddress = tvNoAddress;
    this.tvSelectedTemperature = tvSelectedTemperature;
    this.tvTempSpinnerEndPoint = tvTempSpinnerEndPoint;
    this.tvTempSpinnerStartPoint = tvTempSpinnerStartPoint;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.viewCenterLine = viewCenterLine;
  }

  /**
   * Gets the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ThermostatIndoorOutdoorTriggerBinding} object.
   *
   * <p>This method is used to inflate a new {@link
   * ThermostatIndoorOutdoorTriggerBinding} object from the layout inflater.
   *
   * @param inflater The layout inflater to use.
   * @return A new {@link ThermostatIndoorOutdoorTriggerBinding} object.
   */
  @NonNull
  public static ThermostatIndoorOutdoorTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return ThermostatIndoorOutdoorTriggerBinding.inflate(inflater, null, false);
  }


  /**
   * Inflates a new instance of the ThermostatIndoorOutdoorTriggerBinding class.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout file.
   * @param parent The parent ViewGroup to attach the inflated views to.
   * @param attachToRoot True if the inflated views should be attached to the parent ViewGroup.
   * @return A new instance of the ThermostatIndoorOutdoorTriggerBinding class.
   */
  @NonNull
  public static ThermostatIndoorOutdoorTriggerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // params. It is then added by hand below. parent must be non-null when attachToRoot is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_thermostat_indoor_outdoor_trigger, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return ThermostatIndoorOutdoorTriggerBinding.bind(root);
  }


  /**
   * Creates a new ThermostatIndoorOutdoorTriggerBinding object from the root view of the layout.
   *
   * <p>The views are looked up among the children of the root view by their IDs. If any of the
   * views is not found, an exception is thrown.
   *
   * @param rootView The root view of the layout.
   * @return A new ThermostatIndoorOutdoorTriggerBinding object.
   * @throws NullPointerException If any of the views are not found.
   */
  @NonNull
  public static ThermostatIndoorOutdoorTriggerBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently looked up, so a missing one can be reported.
    int id;
    // Any missing view breaks out of this block to the throw below, with id still holding the
    // failing ID. Only a lookup that finds every view reaches the return.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one here is
      // reported.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout is bound from the view found under this ID. The outer binding keeps
      // its binding, not the raw view.
      AppBarLinkBinding appBarBinding = AppBarLinkBinding.bind(appBar);

      id = R.id.appCompatImageView;
      // A view with the right ID but another type fails this cast with a ClassCastException, not
      // the missing-view error.
      AppCompatImageView appCompatImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CardView btnNext = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardAddress;
      CardView cardAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardTempData;
      CardView cardTempData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTempData == null) {
        break missingId;
      }

      id = R.id.deviceData;
      View deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }
      // Same as appBar: the included layout's binding is stored rather than the view.
      HeaderDeviceInfoLinkBinding deviceDataBinding = HeaderDeviceInfoLinkBinding.bind(deviceData);

      id = R.id.grpTemp;
      Group grpTemp = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpTemp == null) {
        break missingId;
      }

      id = R.id.sliderTemp;
      Slider sliderTemp = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderTemp == null) {
        break missingId;
      }

      id = R.id.spnOperator;
      AppCompatSpinner spnOperator =
          (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spnOperator == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLinkTitle;
      TextView tvLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoAddress;
      TextView tvNoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedTemperature;
      TextView tvSelectedTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTemperature == null) {
        break missingId;
      }

      id = R.id.tvTempSpinnerEndPoint;
      TextView tvTempSpinnerEndPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempSpinnerEndPoint == null) {
        break missingId;
      }

      id = R.id.tvTempSpinnerStartPoint;
      TextView tvTempSpinnerStartPoint =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempSpinnerStartPoint == null) {
        break missingId;
      }

      id = R.id.tvTemperatureUnit;
      TextView tvTemperatureUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ThermostatIndoorOutdoorTriggerBinding(
          (ConstraintLayout) rootView,
          appBarBinding,
          appCompatImageView,
          btnNext,
          cardAddress,
          cardTempData,
          deviceDataBinding,
          grpTemp,
          sliderTemp,
          spnOperator,
          tvAddAddress,
          tvDescription,
          tvLinkTitle,
          tvNext,
          tvNoAddress,
          tvSelectedTemperature,
          tvTempSpinnerEndPoint,
          tvTempSpinnerStartPoint,
          tvTemperatureUnit,
          viewCenterLine);

    }

    // If the view is not found, throw an exception.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
