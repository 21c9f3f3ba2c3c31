/*
 * Data binding for a toolbar layout that has no variables. A static table maps five view ids to
 * slots; mapBindings fills a six-slot array whose slot zero is the root AppBarLayout, and those
 * slots are handed to AppBarBaseBinding. The dirty flag is set to one by invalidateAll in the
 * constructor and cleared by executeBindings. Until that first rebind runs, hasPendingBindings
 * returns true.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;

public class ToolbarWithDrawerBinding extends AppBarBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here decide which bindings[] index holds each view in the private constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.txtToolBarTitle, 2);
    sViewsWithIds.put(R.id.btnSpinner, 3);
    sViewsWithIds.put(R.id.txtAddDev, 4);
    sViewsWithIds.put(R.id.imgOpenDrawer, 5);
  }

  // runtime flag
  private long mDirtyFlags = -1L;

  public ToolbarWithDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarWithDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds, so bindings[3] is btnSpinner and bindings[5] is imgOpenDrawer.
    // Zero is passed as the count of observable local fields, which is why onFieldChange never
    // receives real changes.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clearing the root tag keeps it from being mistaken for a binding tag; setRootTag then tags
    // the root with this binding.
    this.appBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which is the only place the flag returns to zero.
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
    // There are no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write into the views. Clearing the flag is all that is needed to make
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
