package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the adapter_share_device_title layout, one public field per view with an id; SpacingArrowRowBinding binds them.
 */
public abstract class SpacingArrowRowBaseBinding extends ViewDataBinding {
  public final ImageView ivArrow;

  public final AppCompatTextView tvHeading;

  public final View viewSpacingBottom;

  public final View viewSpacingTop;

  protected SpacingArrowRowBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, AppCompatTextView tvHeading, View viewSpacingBottom, View viewSpacingTop) {
    super(bindingComponent, root, localFieldCount);
    this.ivArrow = ivArrow;
    this.tvHeading = tvHeading;
    this.viewSpacingBottom = viewSpacingBottom;
    this.viewSpacingTop = viewSpacingTop;
  }
}
