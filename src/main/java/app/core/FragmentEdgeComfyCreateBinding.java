/*
 * Holds typed references to the views of the fragment_edge_comfy_create layout and offers static
 * factories that inflate that layout or bind an already inflated view. The short factories fetch
 * the default data-binding component, discard it and forward null to the deprecated overloads.
 * Those overloads take an explicit component and call ViewDataBinding with the layout id. The
 * constructor is the only place the view fields are set.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEdgeComfyCreateBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final Guideline bottomGuideline;
  public final MaterialButton btnNext;
  public final CardView cardControl;
  public final CardView cardFallsBelow;
  public final CardView cardGoesAbove;
  public final ConstraintLayout comfyChildConstraintLayout2;
  public final ConstraintLayout comfyConstraintLayout;
  public final ScrollView comfyeNestedScrollView;
  public final ConstraintLayout constrainChildView;
  /**
   * The next four fields are nested bindings for included layouts: upper and lower each get one
   * PlusMinusBinding and one SchCustomLayoutBinding, so code for one side must use the matching
   * pair.
   */
  public final LayoutChangeTemplateNameBinding layoutChangeTemplateName;
  public final PlusMinusBinding layoutLowerPlusMinus;
  public final SchCustomLayoutBinding layoutLowerSettings;
  public final PlusMinusBinding layoutUpperPlusMinus;
  public final SchCustomLayoutBinding layoutUpperSettings;
  public final Guideline leftGuideline;
  public final Guideline leftTopGuideline;
  public final ComfySeekBar rangeSeekbar4;
  public final Guideline rightGuideline;
  public final Guideline rightTopGuideline;
  public final MaterialToolbar topAppBar;
  public final Guideline topGuideline;
  public final TextView tvHeading;
  public final TextView tvTempFallsBelow;
  public final TextView tvTempGoesAbove;
  public final View viewLine5;

  public static FragmentEdgeComfyCreateBinding bind(View view) {
    // The returned default component is not used here; null is passed on below whatever it is.
    DataBindingUtil.getDefaultComponent();
    return FragmentEdgeComfyCreateBinding.bind(view, (Object) null);
  }

  public static FragmentEdgeComfyCreateBinding inflate(LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is not added
    // to any parent and the caller must attach it.
    DataBindingUtil.getDefaultComponent();
    return FragmentEdgeComfyCreateBinding.inflate(inflater, (Object) null);
  }

  public static FragmentEdgeComfyCreateBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
    DataBindingUtil.getDefaultComponent();
    // When z is true the inflated layout is attached to viewGroup; when false, as with
    // LayoutInflater, viewGroup only supplies layout parameters.
    return FragmentEdgeComfyCreateBinding.inflate(inflater, viewGroup, z, (Object) null);
  }

  protected FragmentEdgeComfyCreateBinding(Object dataBindingComponent, View root, int localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext, CardView cardControl, CardView cardFallsBelow, CardView cardGoesAbove, ConstraintLayout comfyChildConstraintLayout2, ConstraintLayout comfyConstraintLayout, ScrollView comfyeNestedScrollView, ConstraintLayout constrainChildView, LayoutChangeTemplateNameBinding layoutChangeTemplateName, PlusMinusBinding layoutLowerPlusMinus, SchCustomLayoutBinding layoutLowerSettings, PlusMinusBinding layoutUpperPlusMinus, SchCustomLayoutBinding layoutUpperSettings, Guideline leftGuideline, Guideline leftTopGuideline, ComfySeekBar rangeSeekbar4, Guideline rightGuideline, Guideline rightTopGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvHeading, TextView tvTempFallsBelow, TextView tvTempGoesAbove, View viewLine5) {
    // localFieldCount is handed to ViewDataBinding unchanged; every view field is final and set
    // only here, so a view reference never changes for the life of the binding.
    super(dataBindingComponent, root, localFieldCount);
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

  @Deprecated
  public static FragmentEdgeComfyCreateBinding bind(View view, Object component) {
    // view must be the root of this layout; the cast assumes ViewDataBinding returns a binding
    // made for fragment_edge_comfy_create, which the layout id selects.
    return (FragmentEdgeComfyCreateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edge_comfy_create);
  }

  @Deprecated
  public static FragmentEdgeComfyCreateBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, but with the
    // caller's component.
    return (FragmentEdgeComfyCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_comfy_create, (ViewGroup) null, false, component);
  }

  @Deprecated
  public static FragmentEdgeComfyCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path reaches inflateInternal with this same layout id; only root, attachToRoot
    // and component differ.
    return (FragmentEdgeComfyCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_comfy_create, root, attachToRoot, component);
  }
}
