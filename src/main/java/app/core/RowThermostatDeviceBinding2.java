/*
 * Maps the row_thermostat_device view tree into a 14-slot array, with slot 0 as the root
 * FrameLayout and slots 1 to 13 from sViewsWithIds, and passes the slots to the superclass in its
 * parameter order. Three slots hold the roots of included layouts and are wrapped in their own
 * bindings instead of being cast. No variables or observed fields exist, so a binding pass only
 * clears the dirty flag.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Binds the row_thermostat_device layout: each view with an id goes to its slot in the bindings array.
 */
public class RowThermostatDeviceBinding2 extends RowThermostatDeviceBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.basicEnvSettings, 1);
    sViewsWithIds.put(R.id.configureThermostatInfo, 2);
    sViewsWithIds.put(R.id.containerMode, 3);
    sViewsWithIds.put(R.id.envDevice, 4);
    sViewsWithIds.put(R.id.headerLayout, 5);
    sViewsWithIds.put(R.id.imgMode, 6);
    sViewsWithIds.put(R.id.imgSetting, 7);
    sViewsWithIds.put(R.id.loadingBar, 8);
    sViewsWithIds.put(R.id.mainConstraintLayout, 9);
    sViewsWithIds.put(R.id.rcvModes, 10);
    sViewsWithIds.put(R.id.spContainers, 11);
    sViewsWithIds.put(R.id.spSettings, 12);
    sViewsWithIds.put(R.id.tvDetailMsg, 13);
  }

  public RowThermostatDeviceBinding2(DataBindingComponent bindingComponent, View root) {
    // 14 covers slot 0 plus the 13 ids, so adding an id to sViewsWithIds needs this number raised
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RowThermostatDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 5 and 12 become bindings only when mapBindings found a view there. When the view is
    // absent, the superclass receives null for that parameter rather than the constructor failing.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , bindings[4] != null ? new DevBasicInfoBinding(bindingComponent, (View) bindings[4]) : null
        , bindings[5] != null ? DeviceHeaderRowBinding.bind((View) bindings[5]) : null
        , (ImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (ProgressBar) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (RecyclerView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , bindings[12] != null ? IncDecSpVerticalBinding.bind((View) bindings[12]) : null
        , (TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 here, so hasPendingBindings reports true until executeBindings resets the flag
        // to 0.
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
