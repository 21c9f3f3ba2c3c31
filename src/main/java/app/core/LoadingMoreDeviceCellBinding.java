/*
 * Binds the cell_loading_more_device layout, keeping its two constraint layouts, Lottie animation
 * view, image and text view as final fields set once in the constructor. Callers get an instance
 * only through the static bind and inflate methods. The overloads without a component argument
 * call DataBindingUtil.getDefaultComponent(), discard the result and pass null to the deprecated
 * overloads. Those overloads hand this layout id to ViewDataBinding.bind or inflateInternal and
 * cast the returned binding to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class LoadingMoreDeviceCellBinding extends ViewDataBinding {
  public final ConstraintLayout animatedLayout;
  
  public final LottieAnimationView animatedView;
  
  public final ImageView imgRefresh;
  
  public final ConstraintLayout loadMoreInnerLayout;
  
  public final TextView txvLoadMore;
  
  /**
   * The root view and localFieldCount go to ViewDataBinding, and each view reference is assigned
   * exactly once here, so the fields can stay final.
   */
  protected LoadingMoreDeviceCellBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout animatedLayout, LottieAnimationView animatedView, ImageView imgRefresh, ConstraintLayout loadMoreInnerLayout, TextView txvLoadMore) {
    super(bindingComponent, root, localFieldCount);
    this.animatedLayout = animatedLayout;
    this.animatedView = animatedView;
    this.imgRefresh = imgRefresh;
    this.loadMoreInnerLayout = loadMoreInnerLayout;
    this.txvLoadMore = txvLoadMore;
  }
  
  public static LoadingMoreDeviceCellBinding bind(View view) {
    // The default component is fetched but not used; the binding is always created with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  public static LoadingMoreDeviceCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static LoadingMoreDeviceCellBinding bind(View view, Object bindingComponent) {
    return (LoadingMoreDeviceCellBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_loading_more_device);
  }
  
  @Deprecated
  public static LoadingMoreDeviceCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (LoadingMoreDeviceCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_loading_more_device, parent, attachToParent, bindingComponent);
  }
  
  /**
   * Inflates with no parent and attachToParent false, so the root is not added to any hierarchy
   * and the caller must attach it.
   */
  public static LoadingMoreDeviceCellBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  @Deprecated
  public static LoadingMoreDeviceCellBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LoadingMoreDeviceCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_loading_more_device, null, false, bindingComponent);
  }
}
