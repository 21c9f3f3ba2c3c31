/*
 * Abstract base that holds three views of a row, two TextViews and a plain View, as final public
 * fields. A subclass maps the layout and passes the views into the protected constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the adapter_timer_dev_preferences layout, one public field per view with an id; ThermostatTempBinding binds them.
 */
public abstract class AdapterTimerDevPreferencesBinding extends ViewDataBinding {
  public final android.widget.TextView txtTemp;

  public final android.widget.TextView txtUnit;

  public final android.view.View view;

  protected AdapterTimerDevPreferencesBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView txtTemp, android.widget.TextView txtUnit, android.view.View view) {
    super(bindingComponent, root, localFieldCount);
    this.txtTemp = txtTemp;
    this.txtUnit = txtUnit;
    this.view = view;
  }
}
