/*
 * Data-binding class for a schedule card layout. It maps view ids to slots in the array from
 * ViewDataBinding.mapBindings and passes those views to the EdgeCustomScheduleBinding constructor.
 * It has no variables and no observed fields, so its binding state is just mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0 without
 * touching any view. hasPendingBindings reports whether the flag is non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public class ScheduleItemBinding extends EdgeCustomScheduleBinding {
  /**
   * No included layouts, so mapBindings resolves only the root and the ids listed in
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root and has no
   * entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending; the constructor's invalidateAll changes it from -1 to 1,
   * and every read and write locks on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.clSchType, 1);
    sViewsWithIds.put(R.id.ivSchIcon, 2);
    sViewsWithIds.put(R.id.tvCustomLabel, 3);
    sViewsWithIds.put(R.id.swhIsActive, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvDays, 6);
    sViewsWithIds.put(R.id.imgWarning, 7);
    sViewsWithIds.put(R.id.clTemp, 8);
    sViewsWithIds.put(R.id.ivTemp, 9);
    sViewsWithIds.put(R.id.tvTemp, 10);
    sViewsWithIds.put(R.id.clMode, 11);
    sViewsWithIds.put(R.id.ivMode, 12);
    sViewsWithIds.put(R.id.tvMode, 13);
    sViewsWithIds.put(R.id.clFan, 14);
    sViewsWithIds.put(R.id.ivFan, 15);
    sViewsWithIds.put(R.id.tvFan, 16);
    sViewsWithIds.put(R.id.ivSelected, 17);
  }

  public ScheduleItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 18 is the array size: the root at slot 0 plus slots 1 to 17 from sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }

  private ScheduleItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot numbers must match sViewsWithIds, e.g. slot 4 is swhIsActive and is cast to
    // MaterialSwitch, and slot 0 is the root CardView; a layout change needs both the table and
    // these casts updated together. The 0 means no observed fields.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[0], (ConstraintLayout)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[11], (ConstraintLayout)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[7], (AppCompatImageView)paramArrayOfObject[15], (AppCompatImageView)paramArrayOfObject[12], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[17], (AppCompatImageView)paramArrayOfObject[9], (MaterialSwitch)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[5]);
    // Clears the tag on the root card at slot 0; setRootTag then marks the root view as owned by
    // this binding.
    this.cardSch.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound to views, so clearing the flag is the whole job and hasPendingBindings
      // stays false until the next invalidateAll.
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // With zero observed fields, no field change ever schedules a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any id and ignores the value.
    return true;
  }
}
