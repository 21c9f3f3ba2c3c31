/*
 * Builds the view holder for the add-device screen by mapping the inflated tree into an 11-slot
 * array and passing slots 1 to 10, cast to their widget types, to the FragmentAddDeviceBinding
 * constructor. Slot 0 is the FrameLayout root, which is kept only in mboundView0. The binding has
 * no variables or observed fields, so its update cycle is just a dirty flag: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_add_device layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentAddDeviceBinding2 extends FragmentAddDeviceBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // Maps each view id to its slot. The slot numbers must match the bindings indexes the private
    // constructor reads, or a view lands in the wrong field or fails its cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addDevConstraintLayout, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnResetPwd, 3);
    sViewsWithIds.put(R.id.childConstraintLayout, 4);
    sViewsWithIds.put(R.id.imgAddDevHome, 5);
    sViewsWithIds.put(R.id.leftGuideline, 6);
    sViewsWithIds.put(R.id.rightGuideline, 7);
    sViewsWithIds.put(R.id.txtForgetPwd, 8);
    sViewsWithIds.put(R.id.txtLoggedIn, 9);
    sViewsWithIds.put(R.id.txtUserName, 10);
  }

  public FragmentAddDeviceBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAddDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[2]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on the root.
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
