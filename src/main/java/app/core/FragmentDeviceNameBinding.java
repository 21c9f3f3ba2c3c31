/*
 * Data-binding class for the device-name screen, exposing its app bar, guidelines, add-device
 * card, name list, separator and two text labels as non-null fields. Every static inflate and bind
 * factory ends in ViewDataBinding working on R.layout.fragment_device_name. The non-deprecated
 * ones delegate to the deprecated overloads with a null binding component. Subclasses receive the
 * already-located views through the protected constructor and store them unchanged.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentDeviceNameBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBaseBinding appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView btnAddDev;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView rcvDevNames;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtLoggedIn;

  protected FragmentDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBaseBinding appBar, Guideline bottomGuideline, CardView btnAddDev,
      Guideline leftGuideline, RecyclerView rcvDevNames, Guideline rightGuideline,
      View separatorLine, Guideline topGuideline, TextView txtHeading, TextView txtLoggedIn) {
    // The base class must take the component, root view and field count before the view references
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.leftGuideline = leftGuideline;
    this.rcvDevNames = rcvDevNames;
    this.rightGuideline = rightGuideline;
    this.separatorLine = separatorLine;
    this.topGuideline = topGuideline;
    this.txtHeading = txtHeading;
    this.txtLoggedIn = txtLoggedIn;
  }

  @NonNull
  public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read, but only the null passed on reaches the inflater.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters for the inflated view; when root is null, attachToRoot
    // has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the (inflater, Object) overload, so no parent is used.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentDeviceNameBinding>inflateInternal(inflater, R.layout.fragment_device_name, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDeviceNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_device_name.
    return (FragmentDeviceNameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_name);
  }
}
