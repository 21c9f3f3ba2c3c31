/*
 * Exposes the four views of the tv_custom_setting layout as fields and offers static inflate and
 * bind factories that resolve to R.layout.tv_custom_setting through ViewDataBinding. Two concrete
 * subclasses, TvCustomSettingBindingImpl and TvCustomSettingBindingEsImpl, locate the views and
 * call this constructor, and the library's generated mapper chooses which one a given inflation
 * returns. SchCustomLayoutBinding holds an instance of this type for its included layout.
 */
package com.brinono.smart.app.metadata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.metadata.R;

public abstract class TvCustomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cllTvCustom;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvComfyDoNothing;

  @NonNull
  public final TextView tvComfyType;

  protected TvCustomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cllTvCustom, AppCompatImageView ivArrow, TextView tvComfyDoNothing,
      TextView tvComfyType) {
    // Unlike SchCustomLayoutBinding, this passes no view to the superclass; only the fields here
    // hold them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cllTvCustom = cllTvCustom;
    this.ivArrow = ivArrow;
    this.tvComfyDoNothing = tvComfyDoNothing;
    this.tvComfyType = tvComfyType;
  }

  @NonNull
  public static TvCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the three-argument form behaves like LayoutInflater.inflate
    // with the same root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvCustomSettingBinding>inflateInternal(inflater, R.layout.tv_custom_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TvCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, with no parent and no attachment.
    return ViewDataBinding.<TvCustomSettingBinding>inflateInternal(inflater, R.layout.tv_custom_setting, null, false, component);
  }

  public static TvCustomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvCustomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (TvCustomSettingBinding)bind(component, view, R.layout.tv_custom_setting);
  }
}
