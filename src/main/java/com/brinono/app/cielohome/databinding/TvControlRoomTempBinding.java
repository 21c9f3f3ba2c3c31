/*
 * Holds typed references to eight views of the tv_control_room_temp layout: a divider, two groups,
 * an icon and four TextViews. It is abstract and declares no variables. Every inflate overload
 * ends in inflateInternal with that layout id. The overloads without a component use
 * DataBindingUtil's default component, and bind returns the binding for an already inflated view,
 * cast to this type.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class TvControlRoomTempBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Group grpHumidity;

  @NonNull
  public final Group grpOutdoor;

  @NonNull
  public final ImageView imgHumidity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvOutdoorTemp;

  @NonNull
  public final TextView tvRoomTemp;

  @NonNull
  public final TextView tvTemp;

  protected TvControlRoomTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Group grpHumidity, Group grpOutdoor, ImageView imgHumidity,
      TextView tvHumidity, TextView tvOutdoorTemp, TextView tvRoomTemp, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.grpHumidity = grpHumidity;
    this.grpOutdoor = grpOutdoor;
    this.imgHumidity = imgHumidity;
    this.tvHumidity = tvHumidity;
    this.tvOutdoorTemp = tvOutdoorTemp;
    this.tvRoomTemp = tvRoomTemp;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static TvControlRoomTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvControlRoomTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvControlRoomTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only matters for attaching and layout parameters. Passing null with attachToRoot false
    // gives a detached view.
    return ViewDataBinding.<TvControlRoomTempBinding>inflateInternal(inflater, R.layout.tv_control_room_temp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvControlRoomTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent.
    return ViewDataBinding.<TvControlRoomTempBinding>inflateInternal(inflater, R.layout.tv_control_room_temp, null, false, component);
  }

  public static TvControlRoomTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvControlRoomTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout when finding the binding, and the result is cast to this
    // type.
    return (TvControlRoomTempBinding)bind(component, view, R.layout.tv_control_room_temp);
  }
}
