/*
 * Binds the link-conditions layout. mapBindings fills a 23-slot array from the root and the 22 ids
 * in sViewsWithIds. The private constructor casts slots 1 to 22 into the parent class's
 * constructor, binding slot 1 through AppBarLinkBinding, and keeps slot 0 as the root FrameLayout.
 * With no variables, mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_link_conditions layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentLinkConditionsBinding extends LinkConditionsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All-ones until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    // The view with id btnNext is cast as a CardView in slot 3.
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.clTrigger, 4);
    sViewsWithIds.put(R.id.cvIf, 5);
    sViewsWithIds.put(R.id.cvThen, 6);
    sViewsWithIds.put(R.id.ivAddIf, 7);
    sViewsWithIds.put(R.id.ivAddThen, 8);
    sViewsWithIds.put(R.id.ivArrow, 9);
    sViewsWithIds.put(R.id.ivTriggerIcon, 10);
    sViewsWithIds.put(R.id.rvActions, 11);
    sViewsWithIds.put(R.id.tvAddAction, 12);
    sViewsWithIds.put(R.id.tvAddTriger, 13);
    sViewsWithIds.put(R.id.tvIf, 14);
    sViewsWithIds.put(R.id.tvLinkTitle, 15);
    sViewsWithIds.put(R.id.tvNext, 16);
    sViewsWithIds.put(R.id.tvThen, 17);
    sViewsWithIds.put(R.id.tvTriggerDevice, 18);
    sViewsWithIds.put(R.id.tvTriggerTitle, 19);
    sViewsWithIds.put(R.id.viewCenterLine, 20);
    sViewsWithIds.put(R.id.viewIfSeparator, 21);
    sViewsWithIds.put(R.id.viewThenSeparator, 22);
  }

  public FragmentLinkConditionsBinding(DataBindingComponent bindingComponent, View root) {
    // 23 is the root plus 22 ids, so an id numbered above 22 would need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentLinkConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is wrapped by AppBarLinkBinding.bind when present and passed as null when absent.
    // Slots 20 to 22 are plain Views, so any view type works there.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null
        , (AppCompatImageView) bindings[2]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (CardView) bindings[5]
        , (CardView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        );
    // Slot 0 is the root, typed as a FrameLayout, and its tag is cleared before setRootTag claims
    // it.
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
    // There are no variables, so every id is refused.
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
