/*
 * Holds typed references to every view and nested binding of the fragment_comfy layout and offers
 * static factories that produce them. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the matching overload that takes one. The `inflate` forms
 * inflate R.layout.fragment_comfy through inflateInternal, while the `bind` forms wrap a view tree
 * that already exists. The subclass FragmentComfyBindingImpl pulls each view out of the tree and
 * hands them all to the protected constructor, which keeps them in final fields so callers can
 * reach views directly instead of looking them up by id.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding;
import com.brinono.smart.app.thermostat.databinding.LayoutPlusMinusBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so a caller gets an instance only through the static factories or a subclass that
 * supplies the views.
 */
public abstract class FragmentComfyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView cardControl;

  @NonNull
  public final CardView cardFallsBelow;

  @NonNull
  public final CardView cardGoesAbove;

  @NonNull
  public final ConstraintLayout comfyChildConstraintLayout2;

  @NonNull
  public final ConstraintLayout comfyConstraintLayout;

  @NonNull
  public final ScrollView comfyeNestedScrollView;

  @NonNull
  public final ConstraintLayout constrainChildView;

  /**
   * Binding of an included layout; the views inside that include are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CreateCustomTemplateNameBinding layoutChangeTemplateName;

  /**
   * Built in the subclass by passing a plain view to LayoutPlusMinusBinding.bind; it is set to
   * null when that view is absent from the inflated tree.
   */
  @NonNull
  public final LayoutPlusMinusBinding layoutLowerPlusMinus;

  /**
   * One of two bindings of the same included layout type; the lower and upper fields are told
   * apart only by the slot each was read from.
   */
  @NonNull
  public final SchCustomLayoutBinding layoutLowerSettings;

  @NonNull
  public final LayoutPlusMinusBinding layoutUpperPlusMinus;

  @NonNull
  public final SchCustomLayoutBinding layoutUpperSettings;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftTopGuideline;

  @NonNull
  public final ComfySeekBar rangeSeekbar4;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightTopGuideline;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtBelowTemp;

  @NonNull
  public final TextView txtLoggedIn;

  @NonNull
  public final TextView txtUpperTemp;

  @NonNull
  public final View viewLine5;

  /**
   * Every argument is stored as given, in declaration order. Five Guidelines, four CardViews and
   * four TextViews share types, so a caller that swaps two same-typed arguments still compiles but
   * wires the wrong views to the fields.
   */
  protected FragmentComfyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Guideline bottomGuideline, CardView btnNext, CardView cardControl,
      CardView cardFallsBelow, CardView cardGoesAbove, ConstraintLayout comfyChildConstraintLayout2,
      ConstraintLayout comfyConstraintLayout, ScrollView comfyeNestedScrollView,
      ConstraintLayout constrainChildView, CreateCustomTemplateNameBinding layoutChangeTemplateName,
      LayoutPlusMinusBinding layoutLowerPlusMinus, SchCustomLayoutBinding layoutLowerSettings,
      LayoutPlusMinusBinding layoutUpperPlusMinus, SchCustomLayoutBinding layoutUpperSettings,
      Guideline leftGuideline, Guideline leftTopGuideline, ComfySeekBar rangeSeekbar4,
      Guideline rightGuideline, Guideline rightTopGuideline, MaterialToolbar topAppBar,
      Guideline topGuideline, TextView tvHeading, TextView txtBelowTemp, TextView txtLoggedIn,
      TextView txtUpperTemp, View viewLine5) {
    // Must run first; `_localFieldCount` tells the base class how many local field ids it can
    // observe, and the subclass passes 3 for its three included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cardControl = cardControl;
    this.cardFallsBelow = cardFallsBelow;
    this.cardGoesAbove = cardGoesAbove;
    this.comfyChildConstraintLayout2 = comfyChildConstraintLayout2;
    this.comfyConstraintLayout = comfyConstraintLayout;
    this.comfyeNestedScrollView = comfyeNestedScrollView;
    this.constrainChildView = constrainChildView;
    this.layoutChangeTemplateName = layoutChangeTemplateName;
    this.layoutLowerPlusMinus = layoutLowerPlusMinus;
    this.layoutLowerSettings = layoutLowerSettings;
    this.layoutUpperPlusMinus = layoutUpperPlusMinus;
    this.layoutUpperSettings = layoutUpperSettings;
    this.leftGuideline = leftGuideline;
    this.leftTopGuideline = leftTopGuideline;
    this.rangeSeekbar4 = rangeSeekbar4;
    this.rightGuideline = rightGuideline;
    this.rightTopGuideline = rightTopGuideline;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvHeading = tvHeading;
    this.txtBelowTemp = txtBelowTemp;
    this.txtLoggedIn = txtLoggedIn;
    this.txtUpperTemp = txtUpperTemp;
    this.viewLine5 = viewLine5;
  }

  /**
   * Uses the default component and ties the existing view to R.layout.fragment_comfy through the
   * deprecated overload below.
   */
  public static FragmentComfyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `root` supplies the parent for layout parameters, and `attachToRoot` decides whether the
   * inflated tree is added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentComfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComfyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentComfyBinding)bind(component, view, R.layout.fragment_comfy);
  }

  @Deprecated
  @NonNull
  public static FragmentComfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentComfyBinding)ViewDataBinding.<FragmentComfyBinding>inflateInternal(inflater, R.layout.fragment_comfy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentComfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout inflates standalone without parent layout
    // parameters.
    return (FragmentComfyBinding)ViewDataBinding.<FragmentComfyBinding>inflateInternal(inflater, R.layout.fragment_comfy, null, false, component);
  }
}
