/*
 * Binds a layout with no variables. The constructor maps the view tree into five slots, passes
 * slots 1 to 4 to the superclass and keeps slot 0, the root frame, itself. The dirty flags only
 * record that a pass is pending: invalidateAll sets them, executeBindings clears them and binds
 * nothing, and setVariable refuses every id.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the vocation_disable_screen layout: each view with an id goes to its slot in the bindings array.
 */
public class VocationDisableScreenBinding extends VacationDisableScreenBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 keeps every bit dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rltVocationSchedule, 1);
    sViewsWithIds.put(R.id.txtVTitle, 2);
    sViewsWithIds.put(R.id.txtVacationFooter, 3);
    sViewsWithIds.put(R.id.viewLocationBg, 4);
  }

  public VocationDisableScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four ids of sViewsWithIds at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VocationDisableScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once it is mapped, and setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which binds nothing and only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
