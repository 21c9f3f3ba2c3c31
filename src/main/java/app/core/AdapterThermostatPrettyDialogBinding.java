/*
 * Binds an inflated adapter_thermostat_pretty_dialog item to the nine views
 * AdapterThermostatPrettyDialogBinding2 declares. These are a Group, the tvCounter, tvDown, tvUp
 * and txtTemp text views, and four plain Views. The public constructor maps the tree into a
 * ten-entry array through sViewsWithIds, and the private constructor casts slots 1 to 9 in order.
 * There are no variables, so each pass only clears mDirtyFlags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the adapter_thermostat_pretty_dialog layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterThermostatPrettyDialogBinding extends AdapterThermostatPrettyDialogBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // Ids are listed alphabetically and numbered 1 to 9. Slot 0 is the root, which is why
    // mapBindings gets 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grpCounter, 1);
    sViewsWithIds.put(R.id.tvCounter, 2);
    sViewsWithIds.put(R.id.tvDown, 3);
    sViewsWithIds.put(R.id.tvUp, 4);
    sViewsWithIds.put(R.id.txtTemp, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.viewBorder, 7);
    sViewsWithIds.put(R.id.viewBottomPadding, 8);
    sViewsWithIds.put(R.id.viewTopPadding, 9);
  }

  public AdapterThermostatPrettyDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterThermostatPrettyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order; a layout view of a type other than the one cast here throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (Group) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns false for every id, because nothing can be set on this binding.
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
