/*
 * Data binding for the range layout with no variables. mapBindings fills an eight-slot array: slot
 * 0 is the root FrameLayout and slots 1 to 7 are the views in sViewsWithIds. Slot 1 is the root of
 * the included app bar, so it is wrapped in AppBarBaseBinding before being passed to the
 * superclass. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under synchronized(this).
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_range layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentRangeBinding2 extends FragmentRangeBinding {

  /**
   * No include entries are registered, so the app bar is found by id like any other view.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so the binding is pending from construction until the first pass.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the included app bar's root view, which is wrapped later.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.grpActiveSetting, 3);
    sViewsWithIds.put(R.id.grpEmptyScreen, 4);
    sViewsWithIds.put(R.id.rangeSeekbar4, 5);
    sViewsWithIds.put(R.id.switchEnable, 6);
    sViewsWithIds.put(R.id.txtRange, 7);
  }

  public FragmentRangeBinding2(DataBindingComponent bindingComponent, View root) {
    // 8 is the root slot plus seven id slots. Adding an id to the map means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass gets null for the app bar when its view was not found, and the wrapped
    // binding otherwise.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBaseBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[2]
        , (Group) bindings[3]
        , (Group) bindings[4]
        , (ComfySeekBar) bindings[5]
        , (SwitchCompat) bindings[6]
        , (TextView) bindings[7]
        );
    // Throws ClassCastException if the root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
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
    // There are no variables, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
