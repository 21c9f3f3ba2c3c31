/*
 * Binds a preset schedule card whose inner layout hosts four included preset layouts: heating,
 * cooling, power off and freeze point. The constructor maps the inflated views into a 12-slot
 * array, passes them to SchedulePresetBinding and registers each included binding so its changes
 * reach onFieldChange. onFieldChange sends a change to one onChange method, which sets a dirty
 * bit. executeBindings clears the bits and runs the included bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each fan out to the same four included bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PresetScheduleBinding2 extends SchedulePresetBinding {
  /**
   * Describes the four included layouts and is filled in the static block before any constructor
   * runs, because mapBindings reads it.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots 6 to 11 in the mapBindings array, for views that have ids but no
   * binding expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Dirty bits are 0x1 power off, 0x2 heat, 0x4 freeze point, 0x8 cool layout, and 0x10 set by
   * invalidateAll. The field starts at -1, so every bit is set before the first pass.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView1;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    sIncludes = includedLayouts;
    // The includes sit inside slot 1, the inner ConstraintLayout, and fill slots 2 to 5. Names,
    // slots and layout ids are matched by position, so the three arrays must keep the same order.
    includedLayouts.setIncludes(1, new String[] { "layout_heating_preset_set_sch_v2", "layout_cooling_preset_set_sch_v2", "layout_power_off_preset_sch", "layout_fp_preset_sch" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.layout_heating_preset_set_sch_v2, R.layout.layout_cooling_preset_set_sch_v2, R.layout.layout_power_off_preset_sch, R.layout.layout_fp_preset_sch });
    sViewsWithIds.put(R.id.ivScheduleIcon, 6);
    sViewsWithIds.put(R.id.tvPresetType, 7);
    sViewsWithIds.put(R.id.ivArrow, 8);
    sViewsWithIds.put(R.id.tvPresetName, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.grpSchDetail, 11);
  }

  public PresetScheduleBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 12 is the slot count: 0 is the root card, 1 the inner layout, 2 to 5 the includes, and 6 to
    // 11 the views with ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }

  private PresetScheduleBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 4 is the number of local fields this binding observes, one per included binding. The
    // casts take slots out of order to match the superclass parameter list, for example slot 3 for
    // the cooling include and slot 10 for the divider.
    super(paramDataBindingComponent, paramView, 4, (MaterialCardView)paramArrayOfObject[0], (CoolingPresetSetSchBinding)paramArrayOfObject[3], (MaterialDivider)paramArrayOfObject[10], (FreezePointPresetBinding)paramArrayOfObject[5], (Group)paramArrayOfObject[11], (HeatLayoutBinding)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[6], (LayoutPowerOffPresetSchBinding)paramArrayOfObject[4], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[7]);
    this.cardPreset.setTag(null);
    // Registering each include lets its changes be reported to onFieldChange and ties it to this
    // binding's rebinds.
    setContainedBinding(this.coolLayout);
    setContainedBinding(this.freezePointLayout);
    setContainedBinding(this.heatLayout);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[1];
    this.mboundView1 = constraintLayout;
    constraintLayout.setTag(null);
    setContainedBinding(this.powerOffLayout);
    setRootTag(paramView);
    // Marks everything dirty and requests the first rebind.
    invalidateAll();
  }

  private boolean onChangeCoolLayout(CoolingPresetSetSchBinding paramCoolingPresetSetSchBinding, int paramInt) {
    // Only property id 0 marks this include dirty; any other id leaves the flags alone and returns
    // false. The other three handlers follow the same pattern with their own bit.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeFreezePointLayout(FreezePointPresetBinding paramFreezePointPresetBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeHeatLayout(HeatLayoutBinding paramHeatLayoutBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangePowerOffLayout(LayoutPowerOffPresetSchBinding paramLayoutPowerOffPresetSchBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the work starts, so a change that arrives
      // during the pass sets a fresh bit for the next pass.
      this.mDirtyFlags = 0L;
    } 
    // This binding binds no expressions of its own. The pass only forwards to the four includes,
    // in a fixed order.
    ViewDataBinding.executeBindingsOn(this.heatLayout);
    ViewDataBinding.executeBindingsOn(this.coolLayout);
    ViewDataBinding.executeBindingsOn(this.powerOffLayout);
    ViewDataBinding.executeBindingsOn(this.freezePointLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work if this binding or any include is dirty; the includes are checked
      // outside the lock.
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.heatLayout.hasPendingBindings())
      return true; 
    if (this.coolLayout.hasPendingBindings())
      return true; 
    if (this.powerOffLayout.hasPendingBindings())
      return true; 
    if (this.freezePointLayout.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so 16 replaces any pending bits. The includes are invalidated too
      // before the rebind is requested.
      this.mDirtyFlags = 16L;
    } 
    this.heatLayout.invalidateAll();
    this.coolLayout.invalidateAll();
    this.powerOffLayout.invalidateAll();
    this.freezePointLayout.invalidateAll();
    requestRebind();
  }

  // Local field ids: 0 power off, 1 heat, 2 freeze point, 3 cool layout.
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
            return false; 
          return onChangeCoolLayout((CoolingPresetSetSchBinding)paramObject, paramInt2);
        } 
        return onChangeFreezePointLayout((FreezePointPresetBinding)paramObject, paramInt2);
      } 
      return onChangeHeatLayout((HeatLayoutBinding)paramObject, paramInt2);
    } 
    return onChangePowerOffLayout((LayoutPowerOffPresetSchBinding)paramObject, paramInt2);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.heatLayout.setLifecycleOwner(paramLifecycleOwner);
    this.coolLayout.setLifecycleOwner(paramLifecycleOwner);
    this.powerOffLayout.setLifecycleOwner(paramLifecycleOwner);
    this.freezePointLayout.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts any variable id and value without storing anything, and returns true in every case.
    return true;
  }
}
