/*
 * Holds typed references to the views of the fragment_edge_comfy_create layout, including nested
 * bindings for its included sub-layouts, and provides static inflate and bind factories. The
 * included bindings come in upper and lower pairs, one pair of plus/minus controls and one pair of
 * settings layouts. Alongside them are a ComfySeekBar, two temperature labels and their cards.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_edge_comfy_create, so DataBindingUtil returns the concrete subclass that fills
 * the fields.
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
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEdgeComfyCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Guideline fields are invisible anchors for constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNext;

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

  /**
   * Typed as a plain ScrollView.
   */
  @NonNull
  public final ScrollView comfyeNestedScrollView;

  @NonNull
  public final ConstraintLayout constrainChildView;

  /**
   * Binding for an included layout; its child views are reached through this object's own fields,
   * not through this class.
   */
  @NonNull
  public final CreateCustomTemplateNameBinding layoutChangeTemplateName;

  /**
   * Upper and lower controls share the LayoutPlusMinusBinding type, so the field chosen is the
   * only thing that tells them apart.
   */
  @NonNull
  public final LayoutPlusMinusBinding layoutLowerPlusMinus;

  /**
   * Both settings fields use SchCustomLayoutBinding from the metadata package rather than this
   * app's package.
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

  /**
   * ComfySeekBar is the app's own view type from its utils package.
   */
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
  public final TextView tvTempFallsBelow;

  @NonNull
  public final TextView tvTempGoesAbove;

  /**
   * Typed as a plain View.
   */
  @NonNull
  public final View viewLine5;

  /**
   * The parameter order must match the positional arguments the concrete subclass passes; the
   * included bindings arrive here already created.
   */
  protected FragmentEdgeComfyCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext,
      CardView cardControl, CardView cardFallsBelow, CardView cardGoesAbove,
      ConstraintLayout comfyChildConstraintLayout2, ConstraintLayout comfyConstraintLayout,
      ScrollView comfyeNestedScrollView, ConstraintLayout constrainChildView,
      CreateCustomTemplateNameBinding layoutChangeTemplateName,
      LayoutPlusMinusBinding layoutLowerPlusMinus, SchCustomLayoutBinding layoutLowerSettings,
      LayoutPlusMinusBinding layoutUpperPlusMinus, SchCustomLayoutBinding layoutUpperSettings,
      Guideline leftGuideline, Guideline leftTopGuideline, ComfySeekBar rangeSeekbar4,
      Guideline rightGuideline, Guideline rightTopGuideline, MaterialToolbar topAppBar,
      Guideline topGuideline, TextView tvHeading, TextView tvTempFallsBelow,
      TextView tvTempGoesAbove, View viewLine5) {
    // The base class is set up with the component, root and local field count before any field is
    // assigned.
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
    this.tvTempFallsBelow = tvTempFallsBelow;
    this.tvTempGoesAbove = tvTempGoesAbove;
    this.viewLine5 = viewLine5;
  }

  /**
   * Inflates a fresh copy with the default DataBindingComponent. When attachToParent is true and
   * parent is non-null, the root is added to parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentEdgeComfyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The point that every three-argument inflate call reaches, with the component given explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentEdgeComfyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEdgeComfyCreateBinding>inflateInternal(inflater, R.layout.fragment_edge_comfy_create, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentEdgeComfyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEdgeComfyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: layout params are not resolved until the root is placed
    // somewhere.
    return ViewDataBinding.<FragmentEdgeComfyCreateBinding>inflateInternal(inflater, R.layout.fragment_edge_comfy_create, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of fragment_edge_comfy_create.
   */
  public static FragmentEdgeComfyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdgeComfyCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentEdgeComfyCreateBinding)bind(component, view, R.layout.fragment_edge_comfy_create);
  }
}
