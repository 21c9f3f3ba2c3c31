/*
 * Maps an inflated adapter_select_member row onto the seven view fields of
 * AdapterSelectMemberBinding. sViewsWithIds gives each id its slot, and mapBindings walks the tree
 * into an eight-entry array. The private constructor casts each slot and passes it to the
 * superclass in slot order. With no variables, a bindings pass does only dirty-flag bookkeeping
 * under a lock on this.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the adapter_select_member layout: each view with an id goes to its slot in the bindings array.
 */
public class AdapterSelectMemberBinding2 extends AdapterSelectMemberBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // Slot 0 is kept for the root, so ids are numbered from 1. The array size passed to
    // mapBindings must be one more than the highest slot, here 7 + 1 = 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardDevice, 1);
    sViewsWithIds.put(R.id.cllMainContent, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.tvUserEmail, 4);
    sViewsWithIds.put(R.id.tvUserName, 5);
    sViewsWithIds.put(R.id.tvUserType, 6);
    sViewsWithIds.put(R.id.userIcon, 7);
  }

  public AdapterSelectMemberBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterSelectMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a different type throws ClassCastException
    // while the row is being bound.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[7]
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
    // Rejects every variable id, since there is nothing to store.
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
