/*
 * Abstract data-binding base for the row_device_drag_drop layout. It holds final references to its
 * card, constraint and relative layouts, guidelines, images, progress bar and text views. Its
 * static bind and inflate helpers return a RowDeviceDragDropBinding. The overloads without a
 * component fetch the default component, discard it and pass null to the component-taking
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class RowDeviceDragDropBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor from the matching argument;
   * none is checked for null here.
   */
  public final Guideline bottomGuideline;

  public final ConstraintLayout childConstraintLayout;

  public final ConstraintLayout devDetailConstraint;

  public final ImageView imgAc;

  public final ImageView imgError;

  public final ImageView imgFan;

  public final ImageView imgMode;

  public final ImageView imgRoomHumidity;

  public final ImageView imgSetting;

  public final ImageView imgTemp;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  public final ProgressBar progressWithFota;

  public final Guideline rightGuideline;

  public final RelativeLayout rltDeviceState;

  public final RelativeLayout rltDeviceStateBg;

  public final CardView rltParent;

  public final View separatorLine;

  public final Guideline topGuideline;

  public final TextView txtDevDetail;

  public final TextView txtDevName;

  public final TextView txtDevStateDetail;

  public final TextView txtFanValue;

  public final TextView txtModeValue;

  public final TextView txtRoomHumidity;

  public final TextView txtRoomTemp;

  public final TextView txtTempValue;

  /**
   * Arguments are positional and follow the field order, so a subclass must pass views in exactly
   * this sequence. Swapping two views of the same type still compiles but wires the wrong view to
   * the field.
   */
  protected RowDeviceDragDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout childConstraintLayout,
      ConstraintLayout devDetailConstraint, ImageView imgAc, ImageView imgError,
      ImageView imgFan, ImageView imgMode, ImageView imgRoomHumidity, ImageView imgSetting,
      ImageView imgTemp, Guideline leftGuideline, ConstraintLayout mainConstraintLayout,
      ProgressBar progressWithFota, Guideline rightGuideline, RelativeLayout rltDeviceState,
      RelativeLayout rltDeviceStateBg, CardView rltParent, View separatorLine,
      Guideline topGuideline, TextView txtDevDetail, TextView txtDevName,
      TextView txtDevStateDetail, TextView txtFanValue, TextView txtModeValue,
      TextView txtRoomHumidity, TextView txtRoomTemp, TextView txtTempValue) {
    // The ViewDataBinding constructor must run first. _localFieldCount tells it how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.childConstraintLayout = childConstraintLayout;
    this.devDetailConstraint = devDetailConstraint;
    this.imgAc = imgAc;
    this.imgError = imgError;
    this.imgFan = imgFan;
    this.imgMode = imgMode;
    this.imgRoomHumidity = imgRoomHumidity;
    this.imgSetting = imgSetting;
    this.imgTemp = imgTemp;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressWithFota = progressWithFota;
    this.rightGuideline = rightGuideline;
    this.rltDeviceState = rltDeviceState;
    this.rltDeviceStateBg = rltDeviceStateBg;
    this.rltParent = rltParent;
    this.separatorLine = separatorLine;
    this.topGuideline = topGuideline;
    this.txtDevDetail = txtDevDetail;
    this.txtDevName = txtDevName;
    this.txtDevStateDetail = txtDevStateDetail;
    this.txtFanValue = txtFanValue;
    this.txtModeValue = txtModeValue;
    this.txtRoomHumidity = txtRoomHumidity;
    this.txtRoomTemp = txtRoomTemp;
    this.txtTempValue = txtTempValue;
  }

  public static RowDeviceDragDropBinding bind(View view) {
    // The returned component is not used; null is passed as the component instead.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static RowDeviceDragDropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowDeviceDragDropBinding bind(View rootView, Object bindingComponent) {
    // Binds an existing view tree against the row_device_drag_drop layout id and casts the generic
    // result to this type.
    return (RowDeviceDragDropBinding)bind(bindingComponent, rootView, R.layout.row_device_drag_drop);
  }

  @Deprecated
  public static RowDeviceDragDropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates row_device_drag_drop under root, attaching it only when attachToRoot is true, and
    // casts the result.
    return (RowDeviceDragDropBinding)inflateInternal(inflater, R.layout.row_device_drag_drop, root, attachToRoot, component);
  }

  public static RowDeviceDragDropBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent given, inflation goes through the null-root overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowDeviceDragDropBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false leaves the inflated row detached, so the caller must add
    // it to a parent itself.
    return (RowDeviceDragDropBinding)inflateInternal(inflater, R.layout.row_device_drag_drop, null, false, component);
  }
}
