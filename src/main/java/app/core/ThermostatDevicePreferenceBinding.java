/*
 * Data-binding class for a thermostat preference screen whose root ConstraintLayout wraps a child
 * layout that includes app_bar_base as a nested binding. The static tables tell
 * ViewDataBinding.mapBindings where each view and the included binding land in a 22-slot array,
 * and the private constructor hands those slots to ThermostatHeatingRangeBinding. The nested
 * appBar binding is kept in step with this one: invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each forward to it, and a change it reports through observed field 0 sets
 * bit 0 of mDirtyFlags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;

public class ThermostatDevicePreferenceBinding extends ThermostatHeatingRangeBinding {
  /**
   * Describes the include: inside the view at slot 1 the app_bar_base layout is bound and stored
   * at slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View ids mapped to slots 3 to 21; slots 0 to 2 are the root, the child layout and the included
   * app bar.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Value 1 marks an app bar change and value 2 is what invalidateAll sets; -1 holds only until
   * the constructor's invalidateAll runs, and all access locks on this.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root view from slot 0, kept so its tag can be cleared in the constructor.
   */
  private final ConstraintLayout mboundView0;

  static {
    // The size 22 must equal the array size passed to mapBindings in the public constructor.
    ViewDataBinding.IncludedLayouts i = new ViewDataBinding.IncludedLayouts(22);
    sIncludes = i;
    i.setIncludes(1, new String[] { "app_bar_base" }, new int[] { 2 }, new int[] { R.layout.app_bar_base });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.txtThresholdTitle, 3);
    sparseIntArray.put(R.id.viewLine1, 4);
    sparseIntArray.put(R.id.txtThresholdSymbol, 5);
    sparseIntArray.put(R.id.txtThresholdMiniValue, 6);
    sparseIntArray.put(R.id.txtThresholdValue, 7);
    sparseIntArray.put(R.id.txtTempValHeatDiffDegree, 8);
    sparseIntArray.put(R.id.txtTempValDegree, 9);
    sparseIntArray.put(R.id.txtThresholdMaxValue, 10);
    sparseIntArray.put(R.id.txtTempValDegree1, 11);
    sparseIntArray.put(R.id.txtThreshold, 12);
    sparseIntArray.put(R.id.rangeSeekbar, 13);
    sparseIntArray.put(R.id.seekArc, 14);
    sparseIntArray.put(R.id.heat_cool_group_layout, 15);
    sparseIntArray.put(R.id.heat_cool_delta_group_layout, 16);
    sparseIntArray.put(R.id.btnAdd, 17);
    sparseIntArray.put(R.id.txtLoggedIn, 18);
    sparseIntArray.put(R.id.bottomGuideline, 19);
    sparseIntArray.put(R.id.leftGuideline, 20);
    sparseIntArray.put(R.id.rightGuideline, 21);
  }

  public ThermostatDevicePreferenceBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 22 slots: root, child layout, app bar and the 19 ids in sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 22, sIncludes, sViewsWithIds));
  }

  private ThermostatDevicePreferenceBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 is the observed-field count, covering appBar as field 0. Slots must match the tables,
    // e.g. slot 13 rangeSeekbar and slot 14 seekArc both become CrystalRangeSeekbar, and slot 1 is
    // the child ConstraintLayout.
    super(paramDataBindingComponent, paramView, 1, (AppBarBinding)paramArrayOfObject[2], (Guideline)paramArrayOfObject[19], (CardView)paramArrayOfObject[17], (Group)paramArrayOfObject[16], (Group)paramArrayOfObject[15], (Guideline)paramArrayOfObject[20], (CrystalRangeSeekbar)paramArrayOfObject[13], (Guideline)paramArrayOfObject[21], (CrystalRangeSeekbar)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[7], (View)paramArrayOfObject[4]);
    // Makes appBar report to this binding, so its rebind requests are handled through this one.
    setContainedBinding(this.appBar);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    // Clears the tag on the child layout from slot 1 along with the root's.
    this.thermostatDevicePreferenceChildConstraintLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  private boolean onChangeAppBar(AppBarBinding paramAppBarBinding, int paramInt) {
    // Only change id 0 marks the app bar dirty; any other id returns false and schedules nothing.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      // OR keeps any other pending bits, e.g. a pending 2 from invalidateAll becomes 3.
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared under the lock before the child runs; this binding sets no views of its
      // own, so the only work is the app bar's bindings.
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked first; only when they are 0 is the app bar asked, so pending work in
      // either reports true.
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    return this.appBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 2 outright, discarding any earlier bits.
      this.mDirtyFlags = 2L;
    } 
    // The included app bar is invalidated too before this rebind is requested, so both refresh on
    // the next pass.
    this.appBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Field 0 is appBar; for it the result is whatever onChangeAppBar returns, so true only for
    // change id 0 on field 0.
    return (paramInt1 != 0) ? false : (!onChangeAppBar((AppBarBinding)paramObject, paramInt2) ? false : true);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Gives the included binding the same lifecycle owner so both observe under one owner.
    this.appBar.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts any variable id without storing the value.
    return true;
  }
}
