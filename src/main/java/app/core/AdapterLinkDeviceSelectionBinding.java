/*
 * Holds typed references to the views of the adapter_link_device_selection layout: a device card
 * with an image, a help icon, a selection radio button, name and status text, and four guidelines.
 * Callers get an instance through the static inflate or bind methods. Every overload ends in a
 * ViewDataBinding helper given R.layout.adapter_link_device_selection, which returns the concrete
 * binding whose fields were filled through the protected constructor. The non-deprecated overloads
 * pass a null binding component to their deprecated counterparts.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterLinkDeviceSelectionBinding extends ViewDataBinding {
  public final CardView cvDevice;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final AppCompatImageView ivDeviceImage;

  public final AppCompatImageView ivHelp;

  public final RadioButton rbIsSelected;

  public final TextView tvDeviceName;

  public final TextView tvDeviceStatus;

  public final ConstraintLayout viewBg;

  /**
   * Takes each view already resolved from the root and only stores it. The first three arguments
   * go to ViewDataBinding unchanged, and no argument is checked for null here.
   */
  protected AdapterLinkDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDevice, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatImageView ivDeviceImage, AppCompatImageView ivHelp, RadioButton rbIsSelected, TextView tvDeviceName, TextView tvDeviceStatus, ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDevice=cvDevice;
    this.guideline1=guideline1;
    this.guideline2=guideline2;
    this.guideline3=guideline3;
    this.guideline4=guideline4;
    this.ivDeviceImage=ivDeviceImage;
    this.ivHelp=ivHelp;
    this.rbIsSelected=rbIsSelected;
    this.tvDeviceName=tvDeviceName;
    this.tvDeviceStatus=tvDeviceStatus;
    this.viewBg=viewBg;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static AdapterLinkDeviceSelectionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static AdapterLinkDeviceSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdapterLinkDeviceSelectionBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_link_device_selection,null, false, _bindingComponent);
  }

  @Deprecated
  public static AdapterLinkDeviceSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_link_device_selection, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already inflated view, which must come from the adapter_link_device_selection layout
   * because the result is cast to this type.
   */
  public static AdapterLinkDeviceSelectionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterLinkDeviceSelectionBinding bind(View view, Object _bindingComponent) {
    return (AdapterLinkDeviceSelectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.adapter_link_device_selection);
  }
}
