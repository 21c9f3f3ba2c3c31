/*
 * Binds the help layout by mapping its root and seven views with ids into an eight-slot array,
 * then passing slots 1 to 7 to the parent class. Slot 1 is wrapped as an app bar binding, and slot
 * 0 is kept as the root FrameLayout. mDirtyFlags is the only state: invalidateAll marks it and
 * schedules a rebind, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's own lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_help layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentHelpBinding2 extends FragmentHelpBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.childConstraintLayout, 2);
    sViewsWithIds.put(R.id.leftGuideline, 3);
    sViewsWithIds.put(R.id.profileConstraintLayout, 4);
    sViewsWithIds.put(R.id.rcvListing, 5);
    sViewsWithIds.put(R.id.rightGuideline, 6);
    sViewsWithIds.put(R.id.topGuideline, 7);
  }

  public FragmentHelpBinding2(DataBindingComponent bindingComponent, View root) {
    // 8 is the root slot plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHelpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is wrapped with AppBarBinding.bind only when present, so a layout without that view
    // yields a null app bar instead of a failed bind. The remaining slots are cast in slot order.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // There are no variables, so every id is refused.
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
