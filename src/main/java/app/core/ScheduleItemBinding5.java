/*
 * Concrete data binding for a schedule item card that only locates views and tracks rebind state.
 * A static table maps seventeen view ids to slots 1 to 17, mapBindings fills an 18-slot array with
 * slot 0 as the root CardView, and the private constructor casts each slot into the matching
 * ComfyScheduleItemBinding field. No variables or observable fields are bound, so executeBindings
 * only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.databinding.DataBindingComponent;

public class ScheduleItemBinding5 extends ComfyScheduleItemBinding {
  /**
   * Null because the layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to array slots; slot 0 is left for the root, which is why mapBindings is given a
   * size of 18.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so a fresh binding reports pending bindings until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Example: R.id.tvTime is put in slot 8 below, and the constructor passes
    // paramArrayOfObject[8] as the last TextView argument.
    sViewsWithIds.put(R.id.clSchTypeComfyHumidity, 1);
    sViewsWithIds.put(R.id.ivSchIconComfyHumidity, 2);
    sViewsWithIds.put(R.id.clSchTypeComfyTemp, 3);
    sViewsWithIds.put(R.id.ivSchIconComfy, 4);
    sViewsWithIds.put(R.id.clSchTypeComfyMax, 5);
    sViewsWithIds.put(R.id.ivSchIconComfyMax, 6);
    sViewsWithIds.put(R.id.swhIsActive, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvDays, 9);
    sViewsWithIds.put(R.id.clTemplateName, 10);
    sViewsWithIds.put(R.id.vLine, 11);
    sViewsWithIds.put(R.id.tvTemplateName, 12);
    sViewsWithIds.put(R.id.clDisable, 13);
    sViewsWithIds.put(R.id.vCircle, 14);
    sViewsWithIds.put(R.id.tvDisable, 15);
    sViewsWithIds.put(R.id.imgWarning, 16);
    sViewsWithIds.put(R.id.ivSelected, 17);
  }
  
  public ScheduleItemBinding5(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings walks the view tree and places each view with a listed id into its slot.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }
  
  private ScheduleItemBinding5(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Each index must match its slot in sViewsWithIds and the order of the super constructor's
    // parameters; a mismatch would cast the wrong view or throw ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[0], (ConstraintLayout)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[10], (AppCompatImageView)paramArrayOfObject[16], (AppCompatImageView)paramArrayOfObject[4], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[17], (MaterialSwitch)paramArrayOfObject[7], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[8], (View)paramArrayOfObject[14], (View)paramArrayOfObject[11]);
    // Clears the root card's tag so it is not taken for a view carrying its own binding tag.
    this.cardSch.setTag(null);
    setRootTag(paramView);
    // Marks the binding dirty and requests a rebind so the first pass is scheduled.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Updates no views because the layout binds no variables; only the pending state is cleared.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that executeBindings and invalidateAll use to write the flags.
      if (this.mDirtyFlags == 0L)
        return false; 
    }
    return true;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because there are no variables to track one by one.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Returns false for every field change, since no observable fields are registered.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for every id while storing nothing.
    return true;
  }
}
