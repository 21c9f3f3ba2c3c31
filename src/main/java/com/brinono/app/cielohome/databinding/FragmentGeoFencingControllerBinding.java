/*
 * Declares the binding type for the fragment_geo_fencing_controller layout, exposing its single
 * FragmentContainerView and static factories. The overloads without a component fill in
 * DataBindingUtil's default component. They then funnel into inflateInternal or bind with this
 * layout's id. FragmentGeoFencingControllerBindingImpl supplies the constructor arguments.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentGeoFencingControllerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navGeofencingGraph;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 0.
   */
  protected FragmentGeoFencingControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navGeofencingGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navGeofencingGraph = navGeofencingGraph;
  }

  @NonNull
  public static FragmentGeoFencingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeoFencingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeoFencingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentGeoFencingControllerBinding>inflateInternal(inflater, R.layout.fragment_geo_fencing_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGeoFencingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and the caller must add it
    // to a parent.
    return ViewDataBinding.<FragmentGeoFencingControllerBinding>inflateInternal(inflater, R.layout.fragment_geo_fencing_controller, null, false, component);
  }

  public static FragmentGeoFencingControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFencingControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already inflated view.
    return (FragmentGeoFencingControllerBinding)bind(component, view, R.layout.fragment_geo_fencing_controller);
  }
}
