/*
 * Data-binding holder for the dialog_screen_less_set_temp layout, exposing its Done button, up and
 * down arrow images, temperature text and one more image view as final fields. All static bind and
 * inflate overloads end in ViewDataBinding.bind or inflateInternal with this layout's id and cast
 * the result to this type; the non-deprecated ones pass a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class DialogScreenLessSetTempBinding
  extends ViewDataBinding
{
  public final Button btnDone;
  public final ImageView imgDownArrow;
  public final ImageView imgUpArrow;
  public final TextView txtTempVal;
  public final ImageView view345;
  
  /**
   * Stores the views handed in by the binding framework; localFieldCount goes to the base class
   * unchanged.
   */
  protected DialogScreenLessSetTempBinding(Object bindingComponent, View root, int localFieldCount, Button btnDone, ImageView imgDownArrow, ImageView imgUpArrow, TextView txtTempVal, ImageView view345)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnDone = btnDone;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.txtTempVal = txtTempVal;
    this.view345 = view345;
  }
  
  public static DialogScreenLessSetTempBinding bind(View view)
  {
    // The default component is fetched but its value discarded; null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static DialogScreenLessSetTempBinding bind(View view, Object component)
  {
    return (DialogScreenLessSetTempBinding)ViewDataBinding.bind(component, view, R.layout.dialog_screen_less_set_temp);
  }
  
  public static DialogScreenLessSetTempBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, so the view is inflated with no parent
    // and not attached.
    return inflate(inflater, null);
  }
  
  public static DialogScreenLessSetTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    // Non-deprecated form of the four-argument inflate, always with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static DialogScreenLessSetTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DialogScreenLessSetTempBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_screen_less_set_temp, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DialogScreenLessSetTempBinding inflate(LayoutInflater inflater, Object component)
  {
    return (DialogScreenLessSetTempBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_screen_less_set_temp, null, false, component);
  }
}
