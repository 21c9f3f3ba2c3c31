/*
 * Binds a layout with humidity, temperature and outdoor readouts to the view fields inherited from
 * TvControlRoomTempBinding. The constructor maps nine views by slot, passes eight of them to the
 * superclass and tags the root. No variables or observable fields are bound, so a rebind only
 * clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HumidityTempBinding extends TvControlRoomTempBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the bindings array; slot 0 holds the root, which is looked up
   * without an ID here.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgHumidity, 1);
    sViewsWithIds.put(R.id.tvHumidity, 2);
    sViewsWithIds.put(R.id.tvTemp, 3);
    sViewsWithIds.put(R.id.tvRoomTemp, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.tvOutdoorTemp, 6);
    sViewsWithIds.put(R.id.grpHumidity, 7);
    sViewsWithIds.put(R.id.grpOutdoor, 8);
  }

  // views
  @NonNull private final ConstraintLayout mboundView0;
  /**
   * A nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public HumidityTempBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds the root plus the eight IDs above, nine views in all, and returns them at
    // the slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HumidityTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Returns true for any variable ID; the value passed in is not stored.
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so only the pending state is cleared, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
