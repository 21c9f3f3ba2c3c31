/*
 * Keeps the check box, container and detail text of one adapter_country_change row as final
 * fields. The concrete binding fills them once through this constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_country_change layout, one public field per view with an id; ItemDetailBinding binds them.
 */
public abstract class DetailCheckItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox cb;

  public final ConstraintLayout mainConstraintLayout;

  public final TextView tvxDetail;

  /**
   * The views arrive already found, so nothing is looked up or null-checked here.
   */
  protected DetailCheckItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox cb, ConstraintLayout mainConstraintLayout, TextView tvxDetail) {
    super(bindingComponent, root, localFieldCount);
    this.cb = cb;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvxDetail = tvxDetail;
  }
}
