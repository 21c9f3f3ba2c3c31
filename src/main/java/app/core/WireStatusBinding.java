/*
 * Holds the five views of one wire row as final public fields, assigned once by the protected
 * constructor after ViewDataBinding takes the root; the subclass maps the row and passes them in
 * parameter order.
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
 * Views of the adapter_wire_select_wire layout, one public field per view with an id; WireStatusBindingImpl binds them.
 */
public abstract class WireStatusBinding extends ViewDataBinding {
  public final View leftView;

  public final View rightView;

  public final ConstraintLayout rootView;

  public final View selectedWireStatus;

  public final TextView tvTitle;

  /**
   * leftView, rightView and selectedWireStatus are plain Views, so a swapped argument compiles
   * without error.
   */
  protected WireStatusBinding(Object bindingComponent, View root, int localFieldCount, View leftView, View rightView, ConstraintLayout rootView, View selectedWireStatus, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.leftView = leftView;
    this.rightView = rightView;
    this.rootView = rootView;
    this.selectedWireStatus = selectedWireStatus;
    this.tvTitle = tvTitle;
  }
}
