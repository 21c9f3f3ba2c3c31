/*
 * Binds the device selection screen used when sharing, from its root view. mapBindings fills 21
 * slots: the root at 0 and the 20 views in sViewsWithIds at 1 to 20. The private constructor casts
 * each slot and passes it to SelectDeviceForShareBinding in slot order. Unlike some sibling
 * screens, the app bar here is passed as a plain AppBarLayout, not wrapped in a binding. Rebinding
 * only clears the dirty flag because the layout has no variables.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_select_device_for_share layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentSelectDeviceForShareBinding extends SelectDeviceForShareBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps 20 ids to slots 1 to 20. Slot 0 belongs to the root.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * The root FrameLayout in slot 0.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.rcView maps to 9, so the RecyclerView is bindings[9] and becomes the ninth
    // view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.cllMainViewForDetails, 4);
    sViewsWithIds.put(R.id.cll_stepper, 5);
    sViewsWithIds.put(R.id.emptyViews, 6);
    sViewsWithIds.put(R.id.etSearch, 7);
    sViewsWithIds.put(R.id.leftGuideline, 8);
    sViewsWithIds.put(R.id.rcView, 9);
    sViewsWithIds.put(R.id.rightGuideline, 10);
    sViewsWithIds.put(R.id.topAppBar, 11);
    sViewsWithIds.put(R.id.topGuideline, 12);
    sViewsWithIds.put(R.id.tvDetail, 13);
    sViewsWithIds.put(R.id.tvEmail, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.tvUserName, 16);
    sViewsWithIds.put(R.id.view_stepper1, 17);
    sViewsWithIds.put(R.id.view_stepper2, 18);
    sViewsWithIds.put(R.id.view_stepper3, 19);
    sViewsWithIds.put(R.id.view_stepper4, 20);
  }

  public FragmentSelectDeviceForShareBinding(DataBindingComponent bindingComponent, View root) {
    // 21 = 20 ids + the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentSelectDeviceForShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast straight to AppBarLayout, so the view under the appBar id must be an
    // AppBarLayout. The four stepper views in slots 17 to 20 are passed as plain Views.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Guideline) bindings[2]
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (Guideline) bindings[8]
        , (RecyclerView) bindings[9]
        , (Guideline) bindings[10]
        , (MaterialToolbar) bindings[11]
        , (Guideline) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        );
    // The root must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the plain tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    // Marks the single dirty bit and asks for a rebind once every field is set.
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
        // Pending while the flag is nonzero: true right after construction, false after
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every setVariable call reports it was not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observable fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag and performs no view updates.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
