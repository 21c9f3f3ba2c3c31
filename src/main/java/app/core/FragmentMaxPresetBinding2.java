/*
 * Data binding for the max-preset screen. The public constructor has mapBindings fill a ten-slot
 * array from the inflated tree: slot 0 holds the root FrameLayout and slots 1 to 9 hold the views
 * listed in sViewsWithIds. The private constructor passes those nine views to the superclass as
 * typed fields. The layout declares no variables and no observed fields, so the whole binding
 * cycle only moves mDirtyFlags between set and cleared, under synchronized(this).
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the fragment_max_preset layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentMaxPresetBinding2 extends FragmentMaxPresetBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets null here.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its array slot, 1 through 9. Slot 0 is kept for the root, which is found
   * without an id.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 (every bit set), so a new binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.leftGuideline, 3);
    sViewsWithIds.put(R.id.rightGuideline, 4);
    sViewsWithIds.put(R.id.rvMaxPreset, 5);
    sViewsWithIds.put(R.id.thermostatComfySettingChildConstraintLayout, 6);
    sViewsWithIds.put(R.id.topAppBar, 7);
    sViewsWithIds.put(R.id.tvContent, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
  }

  public FragmentMaxPresetBinding2(DataBindingComponent bindingComponent, View root) {
    // The array size of 10 is the root slot plus nine id slots. Changing sViewsWithIds means
    // changing this count and the superclass call below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMaxPresetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (MaterialToolbar) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the layout put on the root before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first, empty, binding pass.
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
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound. Clearing the flag is the only effect, and afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
