/*
 * Abstract data-binding base for the thermostat_weather_first layout, which exposes its views as
 * final public fields set once by the protected constructor. Callers get an instance from the
 * static bind and inflate methods. The plain overloads pass a null component to the deprecated
 * ones, which hand LayoutIds2.thermostat_weather_first to ViewDataBinding.bind or inflateInternal;
 * that library code creates the concrete subclass. The fields cover an AppBarLayout, a
 * MaterialToolbar, two MaterialCardViews, three MaterialButtons, two Groups and six Guidelines,
 * among others.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout thermostat_weather_first; AddressCardBinding fills them.
 */
public abstract class AddressCardBindingBase extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView addressMaterialCard;

  /**
   * The AppBarLayout kept here is separate from topAppBar, which holds the MaterialToolbar.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackground apply
   * without a cast.
   */
  @NonNull
  public final android.view.View bgMain;

  /**
   * btnEdit, btnSave and btniLlDoLater are MaterialButtons; any click handling is set by whoever
   * holds this binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnEdit;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.google.android.material.button.MaterialButton btniLlDoLater;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constEditAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contAddAddress;

  /**
   * A ConstraintLayout Group shares its visibility with every view it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCardAddress;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupEmptyMsg;

  /**
   * Guidelines draw nothing; other views constrain to them, so they are kept only for positioning.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline7;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline8;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineBtnBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTextEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTextStart;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTextTop;

  @NonNull
  public final com.google.android.material.card.MaterialCardView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddressDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddressTitle;

  /**
   * tvContent and tvTitle are plain TextViews, while the other text fields are AppCompatTextViews.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSelectedStateZip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSelectedTitle;

  @NonNull
  public final android.view.View viewAppBarBg;

  /**
   * Parameters follow the field order. paramObject is the binding component, paramView the root
   * and paramInt the count of observed local fields passed to ViewDataBinding.
   */
  protected AddressCardBindingBase(Object paramObject, View paramView, int paramInt, com.google.android.material.card.MaterialCardView addressMaterialCard, com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, android.view.View bgMain, com.google.android.material.button.MaterialButton btnEdit, com.google.android.material.button.MaterialButton btnSave, com.google.android.material.button.MaterialButton btniLlDoLater, androidx.constraintlayout.widget.ConstraintLayout constEditAddress, androidx.constraintlayout.widget.ConstraintLayout contAddAddress, androidx.constraintlayout.widget.Group groupCardAddress, androidx.constraintlayout.widget.Group groupEmptyMsg, androidx.constraintlayout.widget.Guideline guideline7, androidx.constraintlayout.widget.Guideline guideline8, androidx.constraintlayout.widget.Guideline guidelineBtnBottom, androidx.constraintlayout.widget.Guideline guidelineTextEnd, androidx.constraintlayout.widget.Guideline guidelineTextStart, androidx.constraintlayout.widget.Guideline guidelineTextTop, com.google.android.material.card.MaterialCardView ivIcon, androidx.appcompat.widget.AppCompatImageView ivLogo, androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, com.google.android.material.appbar.MaterialToolbar topAppBar, androidx.appcompat.widget.AppCompatTextView tvAddressDescription, androidx.appcompat.widget.AppCompatTextView tvAddressTitle, android.widget.TextView tvContent, android.widget.TextView tvTitle, androidx.appcompat.widget.AppCompatTextView txtSelectedStateZip, androidx.appcompat.widget.AppCompatTextView txtSelectedTitle, android.view.View viewAppBarBg) {
    super(paramObject, paramView, paramInt);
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

  public static AddressCardBindingBase bind(@NonNull View paramView) {
    // The result is discarded; the call goes on to the deprecated overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * The component lookup result is unused; inflation goes through the four-argument overload with
   * a null component.
   */
  public static AddressCardBindingBase inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static AddressCardBindingBase bind(@NonNull View paramView, @Nullable Object paramObject) {
    // Binds an already inflated view by its layout id; the cast needs the returned binding to be a
    // subclass of this one.
    return (AddressCardBindingBase) ViewDataBinding.bind(paramObject, paramView, LayoutIds2.thermostat_weather_first);
  }

  @Deprecated
  @NonNull
  public static AddressCardBindingBase inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // Inflates thermostat_weather_first into paramViewGroup, attaching it when paramBoolean is
    // true, and returns its binding.
    return ViewDataBinding.<AddressCardBindingBase>inflateInternal(paramLayoutInflater, LayoutIds2.thermostat_weather_first, paramViewGroup, paramBoolean, paramObject);
  }

  @NonNull
  public static AddressCardBindingBase inflate(@NonNull LayoutInflater paramLayoutInflater) {
    // With a null parent and attach false, the new root gets no layout params from a parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  @NonNull
  public static AddressCardBindingBase inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Performs the same inflation with no parent and no attaching; paramObject is the component.
    return ViewDataBinding.<AddressCardBindingBase>inflateInternal(paramLayoutInflater, LayoutIds2.thermostat_weather_first, null, false, paramObject);
  }
}
