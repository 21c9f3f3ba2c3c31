/*
 * Binds the adapter_max_preset layout to a ViewDataBinding and exposes eleven of its views as
 * public final fields: three AppCompatImageViews, six TextViews, a LinearLayout and a plain View.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in the static ViewDataBinding.bind. The overloads without a component
 * argument forward null for it. Callers read the view fields once either path returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterMaxPresetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivComfy;

  @NonNull
  public final AppCompatImageView ivFP;

  @NonNull
  public final LinearLayout llFP;

  @NonNull
  public final TextView tvCoolTemp;

  @NonNull
  public final TextView tvFP;

  @NonNull
  public final TextView tvHeatTemp;

  @NonNull
  public final TextView tvIsActive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final View viewCircle;

  /**
   * The first three arguments go straight to ViewDataBinding. The remaining views are stored
   * exactly as passed, so the caller must supply them in this parameter order.
   */
  protected AdapterMaxPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView ivComfy, AppCompatImageView ivFP,
      LinearLayout llFP, TextView tvCoolTemp, TextView tvFP, TextView tvHeatTemp,
      TextView tvIsActive, TextView tvTitle, TextView txtPower, View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivComfy = ivComfy;
    this.ivFP = ivFP;
    this.llFP = llFP;
    this.tvCoolTemp = tvCoolTemp;
    this.tvFP = tvFP;
    this.tvHeatTemp = tvHeatTemp;
    this.tvIsActive = tvIsActive;
    this.tvTitle = tvTitle;
    this.txtPower = txtPower;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static AdapterMaxPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AdapterMaxPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_max_preset under root; attachToRoot and component are passed
    // through unchanged.
    return ViewDataBinding.<AdapterMaxPresetBinding>inflateInternal(inflater, R.layout.adapter_max_preset, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMaxPresetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A two-argument call with a null literal resolves to the (LayoutInflater, Object) overload,
    // so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AdapterMaxPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the three-argument inflate above when it is called
    // with root null.
    return ViewDataBinding.<AdapterMaxPresetBinding>inflateInternal(inflater, R.layout.adapter_max_preset, null, false, component);
  }

  public static AdapterMaxPresetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterMaxPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id; the cast succeeds only when
    // that binding really is an AdapterMaxPresetBinding.
    return (AdapterMaxPresetBinding)bind(component, view, R.layout.adapter_max_preset);
  }
}
