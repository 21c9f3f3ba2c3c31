/*
 * Concrete binding for this layout's icon cell. The public constructor runs mapBindings over a
 * seven-slot array. The private one passes the container, four guidelines and the icon from slots
 * 1 to 6 to AdapterGroupSelectIconBinding. It keeps slot 0 as the root FrameLayout, tags the root
 * and marks the binding dirty. The layout has no variables, so executeBindings writes nothing and
 * only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the adapter_group_select_icon layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterGroupSelectIconBindingImpl extends AdapterGroupSelectIconBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clContainer, 1);
    sViewsWithIds.put(R.id.guideline1, 2);
    sViewsWithIds.put(R.id.guideline2, 3);
    sViewsWithIds.put(R.id.guideline3, 4);
    // The four guidelines share one type, so slots 2 to 5 must stay in the order the superclass
    // constructor lists them. A mix-up would compile and only show as the wrong Guideline in each
    // field.
    sViewsWithIds.put(R.id.guideline4, 5);
    sViewsWithIds.put(R.id.ivIcon, 6);
  }

  public AdapterGroupSelectIconBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots are the six mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterGroupSelectIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (AppCompatImageView) bindings[6]
        );
    // The cast throws ClassCastException unless the layout's root is a FrameLayout.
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
    // Every id is rejected because the layout declares no variables.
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
