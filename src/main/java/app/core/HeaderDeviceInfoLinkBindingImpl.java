/*
 * Binds a layout that declares no variables. The public constructor maps the root's views into a
 * 13-slot array using sViewsWithIds, and the private one hands slots 1 to 12 to the
 * HeaderDeviceInfoLinkBinding base and keeps slot 0 as the root FrameLayout. mDirtyFlags records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, because no expression writes to any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the header_device_info_link layout: each view with an id goes to its slot in the bindings array.
 */
public class HeaderDeviceInfoLinkBindingImpl extends HeaderDeviceInfoLinkBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so a binding counts as pending until invalidateAll narrows it to
   * bit 0 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.guideline1, 2);
    sViewsWithIds.put(R.id.guideline2, 3);
    sViewsWithIds.put(R.id.guideline3, 4);
    sViewsWithIds.put(R.id.guideline4, 5);
    sViewsWithIds.put(R.id.ivDeviceImage, 6);
    sViewsWithIds.put(R.id.llHumidity, 7);
    sViewsWithIds.put(R.id.tvDeviceDescription, 8);
    sViewsWithIds.put(R.id.tvDeviceHumidity, 9);
    sViewsWithIds.put(R.id.tvDeviceName, 10);
    sViewsWithIds.put(R.id.tvDeviceTemperature, 11);
    sViewsWithIds.put(R.id.viewBg, 12);
  }

  public HeaderDeviceInfoLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root plus the 12 ids put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HeaderDeviceInfoLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the library can later find the binding from that
    // view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
        // Stays true from invalidateAll until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable id is accepted, because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass; afterwards hasPendingBindings reports
        // false.
        mDirtyFlags = 0;
    }
  }
}
