/*
 * Turns the inflated fragment_tips view tree into typed fields. The constructor gets a 19-slot
 * array from mapBindings, casts slots 1 to 18 into the base class's fields in sViewsWithIds order,
 * then tags the root and schedules a rebind. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_tips layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentTipsBinding2 extends FragmentTipsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each id its slot from 1 to 18; slot 0 is the root, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set until the constructor's invalidateAll sets bit 0; executeBindings resets it
   * to 0, which is the value hasPendingBindings checks.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupItem, 1);
    sViewsWithIds.put(R.id.imagBookIcon, 2);
    sViewsWithIds.put(R.id.imagHomeIcon, 3);
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.leftGuideline, 5);
    sViewsWithIds.put(R.id.listingView, 6);
    sViewsWithIds.put(R.id.motion_base, 7);
    sViewsWithIds.put(R.id.nestedScrollView, 8);
    sViewsWithIds.put(R.id.rightGuideline, 9);
    sViewsWithIds.put(R.id.round_corner, 10);
    sViewsWithIds.put(R.id.saving_imag, 11);
    sViewsWithIds.put(R.id.tvContentHeading, 12);
    sViewsWithIds.put(R.id.txtBookHeading, 13);
    sViewsWithIds.put(R.id.txtHeading, 14);
    sViewsWithIds.put(R.id.txtSavingHeading, 15);
    sViewsWithIds.put(R.id.view2, 16);
    sViewsWithIds.put(R.id.viewBgImage, 17);
    sViewsWithIds.put(R.id.webView, 18);
  }

  public FragmentTipsBinding2(DataBindingComponent bindingComponent, View root) {
    // 19 is the root slot plus the 18 ids. An id that is not found in the tree leaves its slot
    // null, and that null is passed on as the field's value.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentTipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view in the layout: for example, slot 6 must be a RecyclerView and
    // slot 18 a WebView, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (Group) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (Guideline) bindings[5]
        , (RecyclerView) bindings[6]
        , (MotionLayout) bindings[7]
        , (NestedScrollView) bindings[8]
        , (Guideline) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (View) bindings[16]
        , (View) bindings[17]
        , (WebView) bindings[18]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag once the root has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled pass sees a complete binding.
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
