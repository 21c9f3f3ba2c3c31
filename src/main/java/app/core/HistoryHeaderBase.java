/*
 * Abstract data-binding base that keeps a background view, an ImageView and a TextView handed in
 * by a subclass constructor. No static inflate or bind methods are shown here, so instances come
 * only through a subclass that maps the layout's views into these fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the device_group_header_drag_drop layout, one public field per view with an id; HistoryHeaderBinding binds them.
 */
public abstract class HistoryHeaderBase extends ViewDataBinding {
  public final android.view.View bgView;

  public final android.widget.ImageView imgHistory;

  public final android.widget.TextView txtHeader;

  /**
   * localFieldCount is the number of observed fields the subclass tracks; the views must be passed
   * in this order.
   */
  protected HistoryHeaderBase(Object bindingComponent, View root, int localFieldCount, android.view.View bgView, android.widget.ImageView imgHistory, android.widget.TextView txtHeader) {
    super(bindingComponent, root, localFieldCount);
    this.bgView = bgView;
    this.imgHistory = imgHistory;
    this.txtHeader = txtHeader;
  }
}
