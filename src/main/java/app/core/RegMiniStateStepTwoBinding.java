/*
 * Data binding for the fragment_reg_mini_state_step_two layout, holding its views as final fields:
 * a nested app-bar binding, three constraint groups, images, guidelines, a RecyclerView and text
 * views. The constructor only stores what it is given, and every static inflate and bind overload
 * resolves through ViewDataBinding with that layout id, the short forms forwarding a null
 * component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class RegMiniStateStepTwoBinding extends ViewDataBinding {

  /**
   * A binding object of its own rather than a View, so its views are reached through its fields.
   */
  public final AppBarBinding appBar;

  /**
   * ConstraintLayout groups set the visibility of all their referenced views at once.
   */
  public final Group grpDevMiniStatScanningFailed;

  public final Group grpListing;

  public final Group grpSmartRemoteScanningFailed;

  public final ImageView imgBluetooth;

  public final ImageView imgDev;

  public final ImageView imgDevSmartRemote;

  /**
   * Guidelines are invisible layout anchors that other views constrain to.
   */
  public final Guideline leftGuideline;

  /**
   * Needs an adapter and a layout manager set before it shows any items.
   */
  public final RecyclerView rcvBlueToothDevices;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView txtDevFindMsg;

  public final TextView txtDevFindSmartRemoteTitle;

  public final TextView txtDevFindTitle;

  public final TextView txtDevSmartRemoteFindMsg;

  public final TextView txtDevTitle;

  public final TextView txtDevTitleDetail2;

  /**
   * Arguments after _localFieldCount follow the field order above and are stored as given.
   */
  protected RegMiniStateStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Group grpDevMiniStatScanningFailed, Group grpListing,
      Group grpSmartRemoteScanningFailed, ImageView imgBluetooth, ImageView imgDev,
      ImageView imgDevSmartRemote, Guideline leftGuideline, RecyclerView rcvBlueToothDevices,
      Guideline rightGuideline, Guideline topGuideline, TextView txtDevFindMsg,
      TextView txtDevFindSmartRemoteTitle, TextView txtDevFindTitle,
      TextView txtDevSmartRemoteFindMsg, TextView txtDevTitle, TextView txtDevTitleDetail2) {
    // Passes the component, root view and local field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.grpDevMiniStatScanningFailed = grpDevMiniStatScanningFailed;
    this.grpListing = grpListing;
    this.grpSmartRemoteScanningFailed = grpSmartRemoteScanningFailed;
    this.imgBluetooth = imgBluetooth;
    this.imgDev = imgDev;
    this.imgDevSmartRemote = imgDevSmartRemote;
    this.leftGuideline = leftGuideline;
    this.rcvBlueToothDevices = rcvBlueToothDevices;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtDevFindMsg = txtDevFindMsg;
    this.txtDevFindSmartRemoteTitle = txtDevFindSmartRemoteTitle;
    this.txtDevFindTitle = txtDevFindTitle;
    this.txtDevSmartRemoteFindMsg = txtDevSmartRemoteFindMsg;
    this.txtDevTitle = txtDevTitle;
    this.txtDevTitleDetail2 = txtDevTitleDetail2;
  }

  public static RegMiniStateStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The default component's value is not used; null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static RegMiniStateStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Resolves through inflateInternal with this layout id; with attachToParent true the root is
    // added to parent.
    return ViewDataBinding.<RegMiniStateStepTwoBinding>inflateInternal(inflater, R.layout.fragment_reg_mini_state_step_two, parent, attachToParent, component);
  }

  public static RegMiniStateStepTwoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  public static RegMiniStateStepTwoBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<RegMiniStateStepTwoBinding>inflateInternal(inflater, R.layout.fragment_reg_mini_state_step_two, null, false, component);
  }

  public static RegMiniStateStepTwoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to an already inflated view instead of creating one.
    return bind(view, null);
  }

  @Deprecated
  public static RegMiniStateStepTwoBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (RegMiniStateStepTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reg_mini_state_step_two);
  }
}
