/*
 * Concrete data binding for the timeline fragment layout. A static table gives each view with an
 * id its index in the array that mapBindings fills. The private constructor casts entries 1 to 7
 * to the types the parent constructor takes, and entry 0 is the root FrameLayout. The layout has
 * no variables or observed fields, so the dirty flag only goes from set at construction to cleared
 * by executeBindings, each read and write under the object's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_timeline layout: each view with an id goes to its slot in the bindings array.
 */
public class TimelineBinding extends FragmentTimelineBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expLvTimeline, 1);
    sViewsWithIds.put(R.id.leftGuideline, 2);
    sViewsWithIds.put(R.id.pullToRefresh, 3);
    sViewsWithIds.put(R.id.rightGuideline, 4);
    sViewsWithIds.put(R.id.timelineChildConstraintLayout, 5);
    sViewsWithIds.put(R.id.timelineConstraintLayout, 6);
    sViewsWithIds.put(R.id.txtNoData, 7);
  }

  public TimelineBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: the root at 0 plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Guideline) bindings[2]
        , (SwipeRefreshLayout) bindings[3]
        , (Guideline) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings clears the flag.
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
    // No variables are declared for this layout, so false is returned for every id.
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
