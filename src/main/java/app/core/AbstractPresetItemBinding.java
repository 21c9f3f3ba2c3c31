/*
 * Holds the three views of one preset row as final fields, set once by the constructor that the
 * generated subclass calls after finding them.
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
import com.google.android.material.divider.MaterialDivider;

/**
 * Views of the adapter_select_comfy_sch layout, one public field per view with an id; PresetItemBinding binds them.
 */
public abstract class AbstractPresetItemBinding extends ViewDataBinding {
  public final MaterialDivider divider;

  public final AppCompatImageView ivSelected;

  public final TextView tvPreset;

  /**
   * The arguments go to ViewDataBinding before the fields are set, because the super call must
   * come first; localFieldCount is how many observable fields the base class watches.
   */
  protected AbstractPresetItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialDivider divider, AppCompatImageView ivSelected, TextView tvPreset) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.ivSelected = ivSelected;
    this.tvPreset = tvPreset;
  }
}
