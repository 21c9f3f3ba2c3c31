package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the item_of_devices layout, one public field per view with an id; DeviceNameBinding binds them.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
  public final TextView tvDeviceName;

  public final TextView tvOne;

  protected GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvDeviceName, TextView tvOne) {
    super(bindingComponent, root, localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvOne = tvOne;
  }
}
