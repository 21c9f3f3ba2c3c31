/*
 * Binds the views of the sch_edge_custom_layout layout to typed public fields. The static bind and
 * inflate methods end in ViewDataBinding's bind or inflateInternal with that layout id and cast
 * the result to this class, and the constructor keeps one reference per view. Callers reach each
 * view through its field instead of looking it up by id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ScheduleEdgeCustomBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Every field is final and set once in the constructor, so each points at the same view object
   * for the life of this binding.
   */
  public final MaterialCardView cardPreset;
  public final MaterialDivider divider;
  /**
   * A ConstraintLayout Group references a set of views, so changing the group's visibility shows
   * or hides that whole set together.
   */
  public final Group grpFan;
  public final Group grpLight;
  public final Group grpMode;
  public final Group grpSwing;
  public final Group grpSwingInternal;
  public final Group grpTemp;
  public final AppCompatImageView ivArrow;
  public final AppCompatImageView ivFan;
  public final AppCompatImageView ivLight;
  public final AppCompatImageView ivMode;
  public final AppCompatImageView ivScheduleIcon;
  public final AppCompatImageView ivSwing;
  public final AppCompatImageView ivSwingInternal;
  public final AppCompatImageView ivTemp;
  /**
   * Text views come in label and value pairs such as tvFan and tvFanValue; tvComfyType and
   * tvConfigureSettings have no value partner.
   */
  public final TextView tvComfyType;
  public final TextView tvConfigureSettings;
  public final TextView tvFan;
  public final TextView tvFanValue;
  public final TextView tvLight;
  public final TextView tvLightValue;
  public final TextView tvMode;
  public final TextView tvModeValue;
  public final TextView tvSwing;
  public final TextView tvSwingInternal;
  public final TextView tvSwingInternalValue;
  public final TextView tvSwingValue;
  public final TextView tvTemp;
  public final TextView tvTempValue;

  /**
   * Each argument goes to the field of the same name, in declaration order; _bindingComponent,
   * _root and _localFieldCount are passed straight to ViewDataBinding.
   */
  protected ScheduleEdgeCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialCardView cardPreset, MaterialDivider divider, Group grpFan,
                                      Group grpLight, Group grpMode, Group grpSwing, Group grpSwingInternal,
                                      Group grpTemp, AppCompatImageView ivArrow, AppCompatImageView ivFan,
                                      AppCompatImageView ivLight, AppCompatImageView ivMode,
                                      AppCompatImageView ivScheduleIcon, AppCompatImageView ivSwing,
                                      AppCompatImageView ivSwingInternal, AppCompatImageView ivTemp,
                                      TextView tvComfyType, TextView tvConfigureSettings, TextView tvFan,
                                      TextView tvFanValue, TextView tvLight, TextView tvLightValue, TextView tvMode,
                                      TextView tvModeValue, TextView tvSwing, TextView tvSwingInternal,
                                      TextView tvSwingInternalValue, TextView tvSwingValue, TextView tvTemp,
                                      TextView tvTempValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPreset = cardPreset;
    this.divider = divider;
    this.grpFan = grpFan;
    this.grpLight = grpLight;
    this.grpMode = grpMode;
    this.grpSwing = grpSwing;
    this.grpSwingInternal = grpSwingInternal;
    this.grpTemp = grpTemp;
    this.ivArrow = ivArrow;
    this.ivFan = ivFan;
    this.ivLight = ivLight;
    this.ivMode = ivMode;
    this.ivScheduleIcon = ivScheduleIcon;
    this.ivSwing = ivSwing;
    this.ivSwingInternal = ivSwingInternal;
    this.ivTemp = ivTemp;
    this.tvComfyType = tvComfyType;
    this.tvConfigureSettings = tvConfigureSettings;
    this.tvFan = tvFan;
    this.tvFanValue = tvFanValue;
    this.tvLight = tvLight;
    this.tvLightValue = tvLightValue;
    this.tvMode = tvMode;
    this.tvModeValue = tvModeValue;
    this.tvSwing = tvSwing;
    this.tvSwingInternal = tvSwingInternal;
    this.tvSwingInternalValue = tvSwingInternalValue;
    this.tvSwingValue = tvSwingValue;
    this.tvTemp = tvTemp;
    this.tvTempValue = tvTempValue;
  }

  public static ScheduleEdgeCustomBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null binding component, so the two-argument overload binds the view against
    // sch_edge_custom_layout without one.
    return bind(view, null);
  }

  /**
   * Inflates into parent; when attachToParent is false, the parent only supplies layout parameters
   * and the root is not added to it.
   */
  public static ScheduleEdgeCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ScheduleEdgeCustomBinding bind(View view, Object bindingComponent) {
    // ViewDataBinding.bind is declared to return a general binding, so this cast throws
    // ClassCastException if the layout yields a binding of another class.
    return (ScheduleEdgeCustomBinding)bind(bindingComponent, view, R.layout.sch_edge_custom_layout);
  }

  @Deprecated
  public static ScheduleEdgeCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
    // The three- and four-argument inflate paths both end here, with the layout id fixed.
    return (ScheduleEdgeCustomBinding)inflateInternal(inflater, R.layout.sch_edge_custom_layout, parent, attachToParent, bindingComponent);
  }

  public static ScheduleEdgeCustomBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component, which leads to inflation with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ScheduleEdgeCustomBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
    // With no parent and attachToParent false, the root comes back detached, so the caller must
    // add it to a view hierarchy itself.
    return (ScheduleEdgeCustomBinding)inflateInternal(inflater, R.layout.sch_edge_custom_layout, null, false, bindingComponent);
  }
}
