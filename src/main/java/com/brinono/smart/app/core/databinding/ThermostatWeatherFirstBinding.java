/*
 * Holds typed references to the views of the thermostat_weather_first layout, so screen code can
 * reach its address card, buttons, guidelines and text views through fields instead of lookups. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one in the final field of the same name. Each static inflate method ends in
 * ViewDataBinding.inflateInternal with that layout resource, using the default binding component
 * when the caller gives none. The bind methods wrap a view that has already been inflated from the
 * same layout.
 */
package com.brinono.smart.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ThermostatWeatherFirstBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addressMaterialCard;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final View bgMain;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btniLlDoLater;

  @NonNull
  public final ConstraintLayout constEditAddress;

  @NonNull
  public final ConstraintLayout contAddAddress;

  @NonNull
  public final Group groupCardAddress;

  @NonNull
  public final Group groupEmptyMsg;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guidelineBtnBottom;

  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final Guideline guidelineTextTop;

  @NonNull
  public final MaterialCardView ivIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Root of the layout. The subclass fills it from binding slot 0, which is the inflated root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppCompatTextView tvAddressDescription;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtSelectedStateZip;

  @NonNull
  public final AppCompatTextView txtSelectedTitle;

  @NonNull
  public final View viewAppBarBg;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * subclass passes 0. The views are matched by position, so a subclass must pass them in exactly
   * this parameter order, or a view will land in the wrong field or fail its cast there.
   */
  protected ThermostatWeatherFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addressMaterialCard, AppBarLayout appBar, AppCompatImageView appCompatImageView2,
      View bgMain, MaterialButton btnEdit, MaterialButton btnSave, MaterialButton btniLlDoLater,
      ConstraintLayout constEditAddress, ConstraintLayout contAddAddress, Group groupCardAddress,
      Group groupEmptyMsg, Guideline guideline7, Guideline guideline8, Guideline guidelineBtnBottom,
      Guideline guidelineTextEnd, Guideline guidelineTextStart, Guideline guidelineTextTop,
      MaterialCardView ivIcon, AppCompatImageView ivLogo, ConstraintLayout mainConstraintLayout,
      MaterialToolbar topAppBar, AppCompatTextView tvAddressDescription, AppCompatTextView tvAddressTitle,
      TextView tvContent, TextView tvTitle, AppCompatTextView txtSelectedStateZip,
      AppCompatTextView txtSelectedTitle, View viewAppBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMaterialCard = addressMaterialCard;
    this.appBar = appBar;
    this.appCompatImageView2 = appCompatImageView2;
    this.bgMain = bgMain;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.btniLlDoLater = btniLlDoLater;
    this.constEditAddress = constEditAddress;
    this.contAddAddress = contAddAddress;
    this.groupCardAddress = groupCardAddress;
    this.groupEmptyMsg = groupEmptyMsg;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guidelineBtnBottom = guidelineBtnBottom;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.guidelineTextTop = guidelineTextTop;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.mainConstraintLayout = mainConstraintLayout;
    this.topAppBar = topAppBar;
    this.tvAddressDescription = tvAddressDescription;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtSelectedStateZip = txtSelectedStateZip;
    this.txtSelectedTitle = txtSelectedTitle;
    this.viewAppBarBg = viewAppBarBg;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged. When attachToRoot is
   * false, root only supplies layout parameters and the caller adds the view to the hierarchy
   * itself.
   */
  @NonNull
  public static ThermostatWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes no parent, so the layout is inflated detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ThermostatWeatherFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThermostatWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag are what make this overload produce a detached
    // view.
    return ViewDataBinding.<ThermostatWeatherFirstBinding>inflateInternal(inflater, R.layout.thermostat_weather_first, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ThermostatWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here is used by the binding's adapters, and null is accepted as the
    // annotation allows.
    return ViewDataBinding.<ThermostatWeatherFirstBinding>inflateInternal(inflater, R.layout.thermostat_weather_first, root, attachToRoot, component);
  }

  /**
   * The view must come from thermostat_weather_first, because the binding is resolved against that
   * layout id.
   */
  public static ThermostatWeatherFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThermostatWeatherFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding created for this layout id.
    return (ThermostatWeatherFirstBinding)bind(component, view, R.layout.thermostat_weather_first);
  }
}
