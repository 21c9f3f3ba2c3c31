/*
 * Wraps the adapter_dual_rcv_items layout in a data-binding object that exposes its one text view
 * as tvVal. Callers get an instance either by inflating the layout through a static inflate
 * overload or by binding a root view that already exists. The overloads without a component
 * argument forward to the deprecated ones, passing null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterDualRcvItemsBinding extends ViewDataBinding {

  public final TextView tvVal;

  protected AdapterDualRcvItemsBinding(Object obj, View view, int i, TextView textView) {
    super(obj, view, i);
    this.tvVal = textView;
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is attached
   * nowhere.
   */
  public static AdapterDualRcvItemsBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static AdapterDualRcvItemsBinding inflate(LayoutInflater layoutInflater, Object obj) {
    return (AdapterDualRcvItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_dual_rcv_items, (ViewGroup) null, false, obj);
  }

  public static AdapterDualRcvItemsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  @Deprecated
  public static AdapterDualRcvItemsBinding bind(View view, Object obj) {
    return (AdapterDualRcvItemsBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_dual_rcv_items);
  }

  /**
   * When z is true the new root is added to viewGroup; when false, viewGroup only supplies layout
   * params.
   */
  public static AdapterDualRcvItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, z, (Object) null);
  }

  @Deprecated
  public static AdapterDualRcvItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (AdapterDualRcvItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_dual_rcv_items, viewGroup, z, obj);
  }
}
