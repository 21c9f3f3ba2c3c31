/*
 * Typed data binding for the esaver_filter_fragment layout, exposing its toolbar and a nested
 * binding for the inner content. Every static bind and inflate overload leads to the deprecated
 * overloads, which hand R.layout.esaver_filter_fragment to ViewDataBinding; the non-deprecated
 * ones first call DataBindingUtil.getDefaultComponent() and then pass a null component.
 * ViewDataBinding then calls the protected constructor with the views it has found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Declares no binding variables, so it only holds references to views.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
  /**
   * Views inside the nested content are reached through this binding's own fields rather than
   * directly from this class.
   */
  @NonNull
  public final EsaverFilterContentBinding innerContent;
  
  @NonNull
  public final Toolbar toolbar;
  
  protected FilterFragmentBinding(Object paramObject, View paramView, int paramInt, EsaverFilterContentBinding paramEsaverFilterContentBinding, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.innerContent = paramEsaverFilterContentBinding;
    this.toolbar = paramToolbar;
  }
  
  /**
   * Binds to an already inflated esaver_filter_fragment view and creates no new views.
   */
  public static FilterFragmentBinding bind(@NonNull View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }
  
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast relies on the layout id resolving to a FilterFragmentBinding.
    return (FilterFragmentBinding) ViewDataBinding.bind(paramObject, paramView, R.layout.esaver_filter_fragment);
  }
  
  @Deprecated
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // The boolean controls whether the inflated root is attached to the parent at once; the parent
    // may be null.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(paramLayoutInflater, R.layout.esaver_filter_fragment, paramViewGroup, paramBoolean, paramObject);
  }
  
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }
  
  @Deprecated
  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // The root is created without a parent and is not attached, so the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(paramLayoutInflater, R.layout.esaver_filter_fragment, null, false, paramObject);
  }
}
