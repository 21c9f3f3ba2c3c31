/*
 * Data binding for the fragement_remotes layout, exposing its views as final fields. These are an
 * AppBarBinding, appliance and manufacturer title, value and arrow views, their RelativeLayout
 * rows, guidelines and plain views. The constructor only stores the views it is given. The static
 * bind and inflate methods create instances through ViewDataBinding. The overloads that take no
 * component call DataBindingUtil.getDefaultComponent(), ignore its result, and pass a null
 * component to the deprecated overloads, which do the work with the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class RemotesFragmentBinding extends ViewDataBinding {

  public final AppBarBinding appBar;

  public final TextView applianceTitle;

  public final TextView applianceValue;

  public final ConstraintLayout childConstraintLayout;

  public final ImageView imgApplianceDownArrow;

  public final ImageView imgManufacturerDownArrow;

  public final Guideline leftGuideline;

  public final TextView manufacturerTitle;

  public final TextView manufacturerValue;

  public final ConstraintLayout profileConstraintLayout;

  public final Guideline rightGuideline;

  public final RelativeLayout rltAppliances;

  public final RelativeLayout rltManufacturer;

  public final Guideline topGuideline;

  public final TextView txtTitle;

  public final View viewBg;

  public final View viewThree;

  public final View viewTwo;

  protected RemotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, TextView applianceTitle, TextView applianceValue,
      ConstraintLayout childConstraintLayout, ImageView imgApplianceDownArrow,
      ImageView imgManufacturerDownArrow, Guideline leftGuideline, TextView manufacturerTitle,
      TextView manufacturerValue, ConstraintLayout profileConstraintLayout,
      Guideline rightGuideline, RelativeLayout rltAppliances, RelativeLayout rltManufacturer,
      Guideline topGuideline, TextView txtTitle, View viewBg, View viewThree, View viewTwo) {
    // The superclass keeps the binding component, the root view and the local field count. Each
    // assignment after it stores a view exactly as the caller passed it, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.applianceTitle = applianceTitle;
    this.applianceValue = applianceValue;
    this.childConstraintLayout = childConstraintLayout;
    this.imgApplianceDownArrow = imgApplianceDownArrow;
    this.imgManufacturerDownArrow = imgManufacturerDownArrow;
    this.leftGuideline = leftGuideline;
    this.manufacturerTitle = manufacturerTitle;
    this.manufacturerValue = manufacturerValue;
    this.profileConstraintLayout = profileConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.rltAppliances = rltAppliances;
    this.rltManufacturer = rltManufacturer;
    this.topGuideline = topGuideline;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  public static RemotesFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes the deprecated overload bind with no binding component.
    return bind(view, null);
  }

  public static RemotesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RemotesFragmentBinding bind(View _v, Object _bindingComponent) {
    // The cast assumes the binding found for this view and layout id is a RemotesFragmentBinding.
    // A different binding type would throw ClassCastException.
    return (RemotesFragmentBinding)bind(_bindingComponent, _v, R.layout.fragement_remotes);
  }

  @Deprecated
  public static RemotesFragmentBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean _attachToRoot, Object _bindingComponent) {
    // When _attachToRoot is true the inflated hierarchy is added to _root. Otherwise _root is only
    // passed in as the parent for inflating.
    return (RemotesFragmentBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.fragement_remotes, _root, _attachToRoot, _bindingComponent);
  }

  public static RemotesFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  public static RemotesFragmentBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    // There is no parent and attachToRoot is false, so the returned binding's views are detached.
    return (RemotesFragmentBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.fragement_remotes, null, false, _bindingComponent);
  }
}
