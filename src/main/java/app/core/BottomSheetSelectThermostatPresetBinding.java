/*
 * Typed data-binding holder for the bottom_sheet_select_thermostat_preset layout. Its public final
 * fields hold the layout's views and are set once by the protected constructor. The static inflate
 * and bind overloads all lead into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the non-deprecated ones pass a null binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetSelectThermostatPresetBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final CardView cardPresets;

  public final BottomSheetDragHandleView dragHandleView;

  public final AppCompatImageView ivLogo;

  public final RecyclerView rvPreset;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * The superclass constructor must run first; each view reference is then assigned once and
   * cannot be replaced later.
   */
  protected BottomSheetSelectThermostatPresetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSave, CardView cardPresets,
      BottomSheetDragHandleView dragHandleView, AppCompatImageView ivLogo, RecyclerView rvPreset,
      TextView tvCancel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardPresets = cardPresets;
    this.dragHandleView = dragHandleView;
    this.ivLogo = ivLogo;
    this.rvPreset = rvPreset;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetSelectThermostatPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null is what gets passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectThermostatPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<BottomSheetSelectThermostatPresetBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_thermostat_preset, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectThermostatPresetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectThermostatPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean inflation never attaches the view anywhere.
    return ViewDataBinding.<BottomSheetSelectThermostatPresetBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_thermostat_preset, null, false, component);
  }

  public static BottomSheetSelectThermostatPresetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated elsewhere instead of inflating a new one.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetSelectThermostatPresetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create for the view, and the
    // result is cast to this type.
    return (BottomSheetSelectThermostatPresetBinding)bind(component, view, R.layout.bottom_sheet_select_thermostat_preset);
  }
}
