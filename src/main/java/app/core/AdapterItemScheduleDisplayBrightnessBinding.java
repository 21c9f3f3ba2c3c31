/*
 * Maps the views of an inflated display-brightness schedule row to typed fields of the parent
 * binding. Construction runs in two steps: mapBindings fills an eleven-entry array from the id
 * table, then the private constructor casts entries 1 to 10 into the parent and keeps entry 0 as
 * the root FrameLayout. Nothing is ever bound. The lifecycle methods only move one dirty flag
 * between 1 and 0 under the object's lock, and requestRebind triggers the pass that clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binds the adapter_item_schedule_display_brightness layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterItemScheduleDisplayBrightnessBinding extends ScheduleBrightnessItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts as all ones, so the binding counts as pending before any call; after construction it is
   * 1, and 0 after a rebind.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardSch, 1);
    sViewsWithIds.put(R.id.clSch, 2);
    sViewsWithIds.put(R.id.clSchType, 3);
    sViewsWithIds.put(R.id.ivPreset, 4);
    sViewsWithIds.put(R.id.ivSchIcon, 5);
    sViewsWithIds.put(R.id.ivSelected, 6);
    sViewsWithIds.put(R.id.swhIsActive, 7);
    sViewsWithIds.put(R.id.tvDays, 8);
    sViewsWithIds.put(R.id.tvDisplayBrightness, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
  }

  public AdapterItemScheduleDisplayBrightnessBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root plus ten ids. For example, R.id.tvDisplayBrightness maps to 9, so
    // bindings[9] becomes the TextView passed as the ninth view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterItemScheduleDisplayBrightnessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first entry must be a MaterialCardView, not a plain CardView; a view of another type
    // under that id makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (MaterialSwitch) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    // The root at slot 0 is cast to FrameLayout; its layout tag is cleared once mapBindings has
    // used it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from racing with the reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and true again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to zero is the whole rebind, since the layout declares no variables.
        mDirtyFlags = 0;
    }
  }
}
