package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the ctrl_bottom_sheet layout, one public field per view with an id; ControlPanelBinding binds them.
 */
public abstract class AbstractControlPanelBinding extends ViewDataBinding {
  public final Button btnDone;

  public final ImageView imgDownArrow;

  public final ImageView imgUpArrow;

  public final TextView txtTempVal;

  public final ImageView view345;

  protected AbstractControlPanelBinding(Object bindingComponent, View root, int localFieldCount, Button btnDone, ImageView imgDownArrow, ImageView imgUpArrow, TextView txtTempVal, ImageView view345) {
    super(bindingComponent, root, localFieldCount);
    this.btnDone = btnDone;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.txtTempVal = txtTempVal;
    this.view345 = view345;
  }
}
