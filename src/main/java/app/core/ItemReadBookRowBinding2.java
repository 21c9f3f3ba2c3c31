/*
 * Connects the inflated item_read_book_row views to ItemReadBookRowBinding. The static table
 * numbers six ids from 1 to 6, and mapBindings fills a seven-slot array with the FrameLayout root
 * in slot 0. The private constructor passes slots 1 to 6 to the parent in the same order as the
 * table. The layout has no variables, so after construction only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the item_read_book_row layout: each view with an id goes to its slot in the bindings array.
 */
public class ItemReadBookRowBinding2 extends ItemReadBookRowBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set at the start, so the binding counts as pending until its first bind pass.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imagHomeIcon, 1);
    sViewsWithIds.put(R.id.materialDivider2, 2);
    sViewsWithIds.put(R.id.shapeableImageView, 3);
    sViewsWithIds.put(R.id.txtHeading, 4);
    sViewsWithIds.put(R.id.txtSecondary, 5);
    sViewsWithIds.put(R.id.viewBgImage, 6);
  }

  public ItemReadBookRowBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root and six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemReadBookRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot numbers in the static table, so changing one means changing the
    // other, or a cast fails.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialDivider) bindings[2]
        , (ShapeableImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (View) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass that only clears the flag.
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
    // No variables, so false for every id.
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
