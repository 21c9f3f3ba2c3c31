/*
 * Base binding for adapter_select_schedule_type rows. The constructor hands bindingComponent, root
 * and localFieldCount to ViewDataBinding and stores two images and two text views in public final
 * fields, which never change after construction.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the adapter_select_schedule_type layout, one public field per view with an id; ListItemBinding binds them.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView4;

  public final AppCompatImageView ivIcon;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * The parameters come in the order appCompatImageView4, ivIcon, tvContent, tvTitle, and a
   * subclass must pass its views in that order.
   */
  protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView4, AppCompatImageView ivIcon, TextView tvContent, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
