/*
 * Maps thirteen views with ids in thermostat_timeline, plus the FrameLayout root at slot 0, into a
 * fourteen-slot array, and passes slots 1 to 13 to ThermostatTimelineBinding's constructor in
 * order. The binding has no variables and no observed fields, so its only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinono.app.cielohome.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binds the thermostat_timeline layout: each view with an id goes to its slot in the bindings array.
 */
public class ThermostatTimelineBindingImpl extends ThermostatTimelineBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must match the index each super argument reads; for example,
   * R.id.pullToRefresh goes to slot 7, which is cast to SwipeRefreshLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expLvTimeline, 1);
    sViewsWithIds.put(R.id.grpLnrProgressView, 2);
    sViewsWithIds.put(R.id.imgTimeline, 3);
    sViewsWithIds.put(R.id.leftGuideline, 4);
    sViewsWithIds.put(R.id.lnrProgressBar, 5);
    sViewsWithIds.put(R.id.loadingMoreProgress, 6);
    sViewsWithIds.put(R.id.pullToRefresh, 7);
    sViewsWithIds.put(R.id.rightGuideline, 8);
    sViewsWithIds.put(R.id.timelineChildConstraintLayout, 9);
    sViewsWithIds.put(R.id.timelineConstraintLayout, 10);
    sViewsWithIds.put(R.id.tvDate, 11);
    sViewsWithIds.put(R.id.txtNoData, 12);
    sViewsWithIds.put(R.id.viewOk, 13);
  }

  public ThermostatTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: one per id in sViewsWithIds (1 to 13) plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ThermostatTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Group) bindings[2]
        , (ImageView) bindings[3]
        , (Guideline) bindings[4]
        , (LinearProgressIndicator) bindings[5]
        , (ProgressBar) bindings[6]
        , (SwipeRefreshLayout) bindings[7]
        , (Guideline) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[13]
        );
    // Slot 0 is the root, which the superclass doesn't take; its tag is cleared after mapping, and
    // setRootTag then tags it with this binding.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only resets the flags.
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
    // The check runs under the same lock that invalidateAll and executeBindings use to write the
    // flags, so it sees their latest value.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable id is accepted, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so there is never a change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps hasPendingBindings consistent with a concurrent invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
