/*
 * Connects the heating arrival card of a schedule to its views. mapBindings fills eleven slots,
 * with the root FrameLayout in slot 0 and the bubbles, fan group, two guidelines, four heating
 * labels and the bar in slots 1 to 10. The private constructor passes slots 1 to 10 to the
 * superclass in that order. The schedule is only kept in mSchedule, and the only work
 * executeBindings does is clear the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

/**
 * Binds the arrive_heating_view_for_schedule layout: each view with an id goes to its slot in the bindings array.
 */
public class ArriveHeatingViewForScheduleBindingImpl extends ArriveHeatingViewForScheduleBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers run from 1 to 10 because slot 0 always holds the root.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding reads as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bubbleView1, 1);
    sViewsWithIds.put(R.id.bubbleView2, 2);
    sViewsWithIds.put(R.id.grpFan, 3);
    sViewsWithIds.put(R.id.leftGuideline, 4);
    sViewsWithIds.put(R.id.rightGuideline, 5);
    sViewsWithIds.put(R.id.tvHeatingFan, 6);
    sViewsWithIds.put(R.id.tvHeatingFanVal, 7);
    sViewsWithIds.put(R.id.tvHeatingTemp, 8);
    sViewsWithIds.put(R.id.tvHeatingTempVal, 9);
    sViewsWithIds.put(R.id.viewBar, 10);
  }

  public ArriveHeatingViewForScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 11 must exceed the largest slot number, 10, or mapBindings would have nowhere
    // to put the bar view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ArriveHeatingViewForScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot map: slots 3, 4 and 5 must be a Group and two Guidelines, or
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (Group) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can look it up from the view later.
    setRootTag(root);
    // Flags 0x1 and schedules a rebind, so the first executeBindings runs even though nothing is
    // bound yet.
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
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  public void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings) {
    // Stores the settings without marking anything dirty or requesting a rebind.
    this.mSchedule = resThermostatComfortSettings;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the lock pairs with invalidateAll and hasPendingBindings; once the flag is reset to
    // 0, hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
