/*
 * Wraps the root view of the indoor-unit type selection screen and hands each of its 22 id-bearing
 * views, cast to its widget type, to the parent binding's constructor. The public constructor has
 * mapBindings fill an array in which slot 0 is the root and slots 1 to 22 follow sViewsWithIds.
 * The private constructor then reads that array by slot, and the view at slot 1 is wrapped in its
 * own AppBarBinding. No variables are declared and nothing is observed, so the dirty flag only
 * tracks whether a rebind is pending. executeBindings clears that flag and writes no view values.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_reg_select_indoor_type layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentRegSelectIndoorTypeBinding2 extends FragmentRegSelectIndoorTypeBinding {

  /**
   * Null means mapBindings binds no nested layout. The app bar include is found as a plain view by
   * its id and wrapped in AppBarBinding afterwards, in the private constructor.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to the index of the array slot mapBindings stores that view in. Slot 0 is
   * kept for the root, so ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Any nonzero value means a rebind is pending. It starts at -1, so hasPendingBindings reports
   * true even before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.tvNote maps to 15, so the TextView found under that id lands in bindings[15]
    // and is passed as the fifteenth view argument to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnAddDev, 3);
    sViewsWithIds.put(R.id.cardCasette, 4);
    sViewsWithIds.put(R.id.cardWallMounted, 5);
    sViewsWithIds.put(R.id.clCasette, 6);
    sViewsWithIds.put(R.id.clNote, 7);
    sViewsWithIds.put(R.id.clWallMounted, 8);
    sViewsWithIds.put(R.id.leftGuideline, 9);
    sViewsWithIds.put(R.id.rbCasette, 10);
    sViewsWithIds.put(R.id.rbWallMounted, 11);
    sViewsWithIds.put(R.id.rightGuideline, 12);
    sViewsWithIds.put(R.id.tvCasette, 13);
    sViewsWithIds.put(R.id.tvCasetteDesc, 14);
    sViewsWithIds.put(R.id.tvNote, 15);
    sViewsWithIds.put(R.id.tvNoteDesc, 16);
    sViewsWithIds.put(R.id.tvWallMounted, 17);
    sViewsWithIds.put(R.id.tvWallMountedDesc, 18);
    sViewsWithIds.put(R.id.txtHeading, 19);
    sViewsWithIds.put(R.id.view1, 20);
    sViewsWithIds.put(R.id.view2, 21);
    sViewsWithIds.put(R.id.vpIndicator, 22);
  }

  /**
   * The array size is 23: the 22 mapped ids plus slot 0 for the root. A slot index at or above
   * this size would fall outside the array.
   */
  public FragmentRegSelectIndoorTypeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  /**
   * Takes the filled array and relies on each slot holding the widget type its cast expects. A
   * view of another type fails with ClassCastException.
   */
  private FragmentRegSelectIndoorTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow slot order 1 to 22, and each must match the parent's parameter order.
    // If no view carries the app bar id, the app bar field is null.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
        , (Guideline) bindings[2]
        , (MaterialButton) bindings[3]
        , (CardView) bindings[4]
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (Guideline) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (Guideline) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (ConstraintLayout) bindings[22]
        );
    // The root must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the plain tag that mapBindings read to find the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the binding can be looked up from that view.
    setRootTag(root);
    // Called last, after every view field is set, so the rebind it schedules sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Setting it marks everything as stale.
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

  /**
   * Returns false for every id because the layout declares no variables to accept.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flag under the same lock that invalidateAll uses. No view is changed
   * here.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
