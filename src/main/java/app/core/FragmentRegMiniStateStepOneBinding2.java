/*
 * Data binding for the first step of a registration flow. mapBindings collects the root
 * FrameLayout into slot 0 and the seventeen id-mapped views into slots 1 to 17. The private
 * constructor passes slots 1 to 17 to the superclass in order and wraps slot 1, the app bar, in
 * AppBarBaseBinding when present. The layout has no variables or observed fields, so each pass
 * only clears mDirtyFlags, which every method accesses under synchronized(this).
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Binds the fragment_reg_mini_state_step_one layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentRegMiniStateStepOneBinding2 extends FragmentRegMiniStateStepOneBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each id's value is its slot in the bindings array. The superclass receives the views in that
   * slot order.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the root of the included app bar, wrapped later rather than passed raw.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnAddDev, 3);
    sViewsWithIds.put(R.id.childConstraintLayout, 4);
    sViewsWithIds.put(R.id.imgBluetooth, 5);
    sViewsWithIds.put(R.id.imgBluetoothScreen, 6);
    sViewsWithIds.put(R.id.leftGuideline, 7);
    sViewsWithIds.put(R.id.leftParentGuideline, 8);
    sViewsWithIds.put(R.id.mainConstraintLayout, 9);
    sViewsWithIds.put(R.id.rightGuideline, 10);
    sViewsWithIds.put(R.id.rightParentGuideline, 11);
    sViewsWithIds.put(R.id.txtDevTitle, 12);
    sViewsWithIds.put(R.id.txtDevTitleDetail, 13);
    sViewsWithIds.put(R.id.txtDevTitleDetail2, 14);
    sViewsWithIds.put(R.id.txtLoggedIn, 15);
    sViewsWithIds.put(R.id.txtStepThree, 16);
    sViewsWithIds.put(R.id.txtStepThreeDetail, 17);
  }

  public FragmentRegMiniStateStepOneBinding2(DataBindingComponent bindingComponent, View root) {
    // 18 is the root slot plus seventeen id slots. This count must stay in step with
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentRegMiniStateStepOneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The app bar argument is null when its view was not found. Otherwise it is a binding built
    // over that view.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBaseBinding.bind((View) bindings[1]) : null
        , (Guideline) bindings[2]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        );
    // Slot 0 is the root, which must be a FrameLayout or the cast throws.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first binding pass.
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
        // Any non-zero flag, whether the initial -1 or 1 from invalidateAll, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work of a pass. Clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
