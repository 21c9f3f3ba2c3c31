/*
 * Data binding for a temperature-trigger screen that maps the view tree to typed fields and embeds
 * an included device-info header binding. The constructor maps the views, registers the header as
 * a contained binding and calls invalidateAll to schedule the first bind. Changes in the header
 * reach onFieldChange and set a dirty bit, and executeBindings later clears the flags and rebinds
 * the header. mDirtyFlags is only read or written under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.slider.Slider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTempTriggerBindingImpl  extends FragmentTempTriggerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks a header change and bit 0x2 a full invalidation; the starting value of -1 has
   * every bit set.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[]{"header_device_info_link"}, 
      new int[]{2}, 
      new int[]{R.layout.header_device_info_link});
    // Each id is paired with its slot in the 14-entry bindings array that the private constructor
    // receives; slot 0 is the root and slot 2 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 3);
    sViewsWithIds.put(R.id.tvLinkTitle, 4);
    sViewsWithIds.put(R.id.viewCenterLine, 5);
    sViewsWithIds.put(R.id.spnOperator, 6);
    sViewsWithIds.put(R.id.tvSelectedTemperature, 7);
    sViewsWithIds.put(R.id.tvTemperatureUnit, 8);
    sViewsWithIds.put(R.id.sliderTemp, 9);
    sViewsWithIds.put(R.id.tvTempSpinnerStartPoint, 10);
    sViewsWithIds.put(R.id.tvTempSpinnerEndPoint, 11);
    sViewsWithIds.put(R.id.btnNext, 12);
    sViewsWithIds.put(R.id.tvNext, 13);
  }

  public FragmentTempTriggerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTempTriggerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed field, the header at local id 0; appBar in slot 1 is wrapped
    // with AppBarLinkBinding.bind only when that view was found.
    super(bindingComponent, root, 1
        , bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null
        , (AppCompatImageView) bindings[3]
        , (CardView) bindings[12]
        , (HeaderDeviceInfoLinkBinding) bindings[2]
        , (Slider) bindings[9]
        , (AppCompatSpinner) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the header lets its changes reach onFieldChange and lets hasPendingBindings and
    // executeBindings take it into account.
    setContainedBinding(this.deviceData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than ORed, so a pending 0x1 bit is folded into the
        // full-invalidate bit.
        mDirtyFlags = 0x2L;
    }
    deviceData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts, even when this binding's own flags are
    // clear.
    if (deviceData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    deviceData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceData((HeaderDeviceInfoLinkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceData(HeaderDeviceInfoLinkBinding DeviceData, int fieldId) {
    switch (fieldId) {
      // Field id 0 is treated as a change to the whole header; any other field id is ignored and
      // returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the header is rebound, so a change that arrives during the
        // rebind sets a fresh bit and needs another pass.
        mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(deviceData);
  }
}
