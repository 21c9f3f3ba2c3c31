/*
 * Holds the five views of one shop card row as final fields, each set once in the constructor from
 * the subclass's lookup: an image, a title, a description, a shop-now label and a separator. No
 * layout variables are declared here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the shop_item_row layout, one public field per view with an id; ThermoCardBinding binds them.
 */
public abstract class ThermoCardBindingBase extends ViewDataBinding {
  public final AppCompatImageView ivThermo;

  public final TextView tvShopNow;

  public final TextView tvThermoDes;

  public final TextView tvThermoTitle;

  public final View vSep1;

  /**
   * Views are taken by position, so a subclass must pass each one in this parameter order.
   */
  protected ThermoCardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivThermo, TextView tvShopNow, TextView tvThermoDes, TextView tvThermoTitle, View vSep1) {
    super(bindingComponent, root, localFieldCount);
    this.ivThermo = ivThermo;
    this.tvShopNow = tvShopNow;
    this.tvThermoDes = tvThermoDes;
    this.tvThermoTitle = tvThermoTitle;
    this.vSep1 = vSep1;
  }
}
