/*
 * Gives typed access to the views of the fragment_custom_schedule layout through an abstract
 * data-binding class whose public final fields are filled once by the protected constructor.
 * Callers get an instance from the static bind or inflate methods. bind wraps an existing view
 * tree, while inflate builds one from the layout resource. Both route through ViewDataBinding,
 * which creates the binding for R.layout.fragment_custom_schedule and returns it cast to this
 * type. The overloads without a component parameter pass null to the deprecated ones that do the
 * work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public abstract class FragmentCustomScheduleBinding extends ViewDataBinding {
  /**
   * Fields are never reassigned after construction, so an instance refers to the same view objects
   * for its whole life.
   */
  public final MaterialButton btnSave;
  public final MaterialCardView cardOtherSettings;
  public final MaterialCardView cardPower;
  public final ConstraintLayout clPowerOff;
  public final ConstraintLayout clPowerOn;
  public final ConstraintLayout constraintLayout4;
  /**
   * Flow is a ConstraintLayout virtual layout that positions the views it references and draws
   * nothing itself.
   */
  public final Flow flowPower;
  /**
   * Each Group applies its own visibility to all the views it references, so setting a referenced
   * view's visibility directly can be overridden when the group updates.
   */
  public final Group grpFan;
  public final Group grpFanSlider;
  public final Group grpLight;
  public final Group grpMode;
  public final Group grpSwing;
  public final Group grpSwingInternal;
  public final Group grpTemp;
  public final ConstraintLayout headerBar;
  public final AppCompatImageButton imgBackArrow;
  public final AppCompatImageView imgPowerOff;
  public final AppCompatImageView imgPowerOn;
  public final AppCompatImageView imgTempDec;
  public final AppCompatImageView imgTempInc;
  public final AppCompatImageView ivHighSpeed;
  public final AppCompatImageView ivLowSpeed;
  public final AppCompatImageView ivSelectedFanSpeed;
  public final ConstraintLayout rlFan;
  public final RelativeLayout rlLight;
  public final RelativeLayout rlMode;
  public final RelativeLayout rlSwing;
  public final RelativeLayout rlSwingInternal;
  /**
   * These RecyclerViews show nothing until an adapter and a layout manager are attached to them.
   */
  public final RecyclerView rvFan;
  public final RecyclerView rvLight;
  public final RecyclerView rvMode;
  public final RecyclerView rvSwing;
  public final RecyclerView rvSwingInternal;
  /**
   * A value set on this Material Slider must lie within its valueFrom to valueTo range and fit its
   * step size, or the slider throws an exception.
   */
  public final Slider sliderFanSpeed;
  public final TextView tvFanName;
  public final TextView tvLightName;
  public final TextView tvModeName;
  public final TextView tvPower;
  public final TextView tvPowerOff;
  public final TextView tvPowerOn;
  public final TextView tvSelectedFanSpeed;
  public final TextView tvSetPoint;
  public final TextView tvSwingInternalName;
  public final TextView tvSwingName;
  public final TextView tvTemperature;
  public final TextView txtToolBarTitle;
  public final View view;
  
  /**
   * Arguments are positional and many share a type. A caller that swaps two TextViews or two
   * RecyclerViews still compiles but binds each field to the wrong view, so keep the order in step
   * with the field list.
   */
  protected FragmentCustomScheduleBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSave, MaterialCardView cardOtherSettings, MaterialCardView cardPower, ConstraintLayout clPowerOff, ConstraintLayout clPowerOn, ConstraintLayout constraintLayout4, Flow flowPower, Group grpFan, Group grpFanSlider, Group grpLight, Group grpMode, Group grpSwing, Group grpSwingInternal, Group grpTemp, ConstraintLayout headerBar, AppCompatImageButton imgBackArrow, AppCompatImageView imgPowerOff, AppCompatImageView imgPowerOn, AppCompatImageView imgTempDec, AppCompatImageView imgTempInc, AppCompatImageView ivHighSpeed, AppCompatImageView ivLowSpeed, AppCompatImageView ivSelectedFanSpeed, ConstraintLayout rlFan, RelativeLayout rlLight, RelativeLayout rlMode, RelativeLayout rlSwing, RelativeLayout rlSwingInternal, RecyclerView rvFan, RecyclerView rvLight, RecyclerView rvMode, RecyclerView rvSwing, RecyclerView rvSwingInternal, Slider sliderFanSpeed, TextView tvFanName, TextView tvLightName, TextView tvModeName, TextView tvPower, TextView tvPowerOff, TextView tvPowerOn, TextView tvSelectedFanSpeed, TextView tvSetPoint, TextView tvSwingInternalName, TextView tvSwingName, TextView tvTemperature, TextView txtToolBarTitle, View view) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields by it.
    super(bindingComponent, root, localFieldCount);
    this.btnSave = btnSave;
    this.cardOtherSettings = cardOtherSettings;
    this.cardPower = cardPower;
    this.clPowerOff = clPowerOff;
    this.clPowerOn = clPowerOn;
    this.constraintLayout4 = constraintLayout4;
    this.flowPower = flowPower;
    this.grpFan = grpFan;
    this.grpFanSlider = grpFanSlider;
    this.grpLight = grpLight;
    this.grpMode = grpMode;
    this.grpSwing = grpSwing;
    this.grpSwingInternal = grpSwingInternal;
    this.grpTemp = grpTemp;
    this.headerBar = headerBar;
    this.imgBackArrow = imgBackArrow;
    this.imgPowerOff = imgPowerOff;
    this.imgPowerOn = imgPowerOn;
    this.imgTempDec = imgTempDec;
    this.imgTempInc = imgTempInc;
    this.ivHighSpeed = ivHighSpeed;
    this.ivLowSpeed = ivLowSpeed;
    this.ivSelectedFanSpeed = ivSelectedFanSpeed;
    this.rlFan = rlFan;
    this.rlLight = rlLight;
    this.rlMode = rlMode;
    this.rlSwing = rlSwing;
    this.rlSwingInternal = rlSwingInternal;
    this.rvFan = rvFan;
    this.rvLight = rvLight;
    this.rvMode = rvMode;
    this.rvSwing = rvSwing;
    this.rvSwingInternal = rvSwingInternal;
    this.sliderFanSpeed = sliderFanSpeed;
    this.tvFanName = tvFanName;
    this.tvLightName = tvLightName;
    this.tvModeName = tvModeName;
    this.tvPower = tvPower;
    this.tvPowerOff = tvPowerOff;
    this.tvPowerOn = tvPowerOn;
    this.tvSelectedFanSpeed = tvSelectedFanSpeed;
    this.tvSetPoint = tvSetPoint;
    this.tvSwingInternalName = tvSwingInternalName;
    this.tvSwingName = tvSwingName;
    this.tvTemperature = tvTemperature;
    this.txtToolBarTitle = txtToolBarTitle;
    this.view = view;
  }
  
  public static FragmentCustomScheduleBinding bind(View view) {
    // The component returned here is discarded, and null is what reaches ViewDataBinding.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static FragmentCustomScheduleBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view tree, and the cast
    // relies on that binding extending this class.
    return (FragmentCustomScheduleBinding)ViewDataBinding.bind(component, view, R.layout.fragment_custom_schedule);
  }
  
  public static FragmentCustomScheduleBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking an Object, so the layout is inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }
  
  /**
   * root supplies the layout parameters for the inflated view, and with attachToRoot true the view
   * is also added to root.
   */
  public static FragmentCustomScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @Deprecated
  public static FragmentCustomScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return (FragmentCustomScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_schedule, root, attachToRoot, component);
  }
  
  @Deprecated
  public static FragmentCustomScheduleBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root view gets no layout parameters from a container until it is
    // added to one.
    return (FragmentCustomScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_schedule, null, false, component);
  }
}
