/*
 * Data binding for the schedule preset card layout. It holds the card, divider, arrow and icon
 * images, preset name and type labels, a view group, and two nested bindings for the cooling and
 * heating sections. Static inflate overloads create the views from sch_edge_preset_layout. The
 * bind overloads wrap a view that already exists. The shorter overloads fetch the default binding
 * component, then forward a null component to the deprecated overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class SchEdgePresetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardPreset;

  @NonNull
  public final CoolingPresetSetSchBinding coolLayout;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group, so changing its visibility affects every view it references at once.
   */
  @NonNull
  public final Group grpSchDetail;

  /**
   * Binding of an included heating layout, kept as a nested binding just like coolLayout.
   */
  @NonNull
  public final HeatLayoutBinding heatLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivScheduleIcon;

  @NonNull
  public final TextView tvPresetName;

  @NonNull
  public final TextView tvPresetType;

  /**
   * Only stores views that are already found; it does no lookup. The binding component and local
   * field count go unchanged to ViewDataBinding.
   */
  protected SchEdgePresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardPreset, CoolingPresetSetSchBinding coolLayout, MaterialDivider divider,
      Group grpSchDetail, HeatLayoutBinding heatLayout, AppCompatImageView ivArrow,
      AppCompatImageView ivScheduleIcon, TextView tvPresetName, TextView tvPresetType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPreset = cardPreset;
    this.coolLayout = coolLayout;
    this.divider = divider;
    this.grpSchDetail = grpSchDetail;
    this.heatLayout = heatLayout;
    this.ivArrow = ivArrow;
    this.ivScheduleIcon = ivScheduleIcon;
    this.tvPresetName = tvPresetName;
    this.tvPresetType = tvPresetType;
  }

  @NonNull
  public static SchEdgePresetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks the (LayoutInflater, Object) overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static SchEdgePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The parent and attach flag pass through unchanged; only the component is fixed to null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SchEdgePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast holds only
    // because this layout's binding type is this class.
    return (SchEdgePresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_edge_preset_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchEdgePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SchEdgePresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sch_edge_preset_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from sch_edge_preset_layout; a view from another layout
   * does not fit this binding type.
   */
  public static SchEdgePresetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SchEdgePresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding bind helper with the view and this layout's resource id.
    return (SchEdgePresetBinding)bind(component, view, R.layout.sch_edge_preset_layout);
  }
}
