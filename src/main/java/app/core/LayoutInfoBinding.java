/*
 * Maps the fragment_smart_home_widget views onto the typed fields of
 * FragmentSmartHomeWidgetBinding. The static block pairs each view id with a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor casts each slot to its
 * view type and hands the views to the superclass in slot order. After that the binding only
 * tracks a dirty flag, since it has no variables and executeBindings writes to no view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the fragment_smart_home_widget layout: each view with an id goes to its slot in the bindings array.
 */
public class LayoutInfoBinding extends FragmentSmartHomeWidgetBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 12 in id order; slot 0 is kept for the root view, which has no entry
    // here.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.layoutInfo, 4);
    sViewsWithIds.put(R.id.leftGuideline, 5);
    sViewsWithIds.put(R.id.rightGuideline, 6);
    sViewsWithIds.put(R.id.topAppBar, 7);
    sViewsWithIds.put(R.id.topGuideline, 8);
    sViewsWithIds.put(R.id.tvContent, 9);
    sViewsWithIds.put(R.id.tvContentOne, 10);
    sViewsWithIds.put(R.id.tvContentTwo, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
  }

  public LayoutInfoBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the array size: the 12 ids above plus slot 0 for the root. Adding an id to the static
    // block means this count must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , bindings[4] != null ? NoteLayoutBinding.bind((View) bindings[4]) : null
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (MaterialToolbar) bindings[7]
        , (Guideline) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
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
