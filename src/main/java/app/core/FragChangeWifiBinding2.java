/*
 * Turns an inflated view tree into a binding with 24 typed view references plus the root frame.
 * mapBindings fills a 25-slot array from the id table. The private constructor then casts each
 * slot to its view type for the parent constructor, and wraps the included app bar in slot 1 in
 * its own binding. The layout has no variables, so setVariable accepts none and a rebind only
 * clears the dirty flag.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Binds the frag_change_wifi layout: each view with an id goes to its slot in the bindings array.
 */
public class FragChangeWifiBinding2 extends FragChangeWifiBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 until the constructor calls invalidateAll. From then on it is 1 while a rebind is
   * pending and 0 afterwards.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot indexes must agree with the casts in the private constructor and stay below the 25
    // passed to mapBindings. Slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.childConstraintLayout, 4);
    sViewsWithIds.put(R.id.grpEmptyScreen, 5);
    sViewsWithIds.put(R.id.grpWifiScreen, 6);
    sViewsWithIds.put(R.id.halfScreen, 7);
    sViewsWithIds.put(R.id.imgCaseFirst, 8);
    sViewsWithIds.put(R.id.imgCaseSecond, 9);
    sViewsWithIds.put(R.id.leftGuideline, 10);
    sViewsWithIds.put(R.id.mainConstraintLayout, 11);
    sViewsWithIds.put(R.id.rcvWifiList, 12);
    sViewsWithIds.put(R.id.rightGuideline, 13);
    sViewsWithIds.put(R.id.thirdHalf, 14);
    sViewsWithIds.put(R.id.topGuideline, 15);
    sViewsWithIds.put(R.id.txtCase1, 16);
    sViewsWithIds.put(R.id.txtCase2, 17);
    sViewsWithIds.put(R.id.txtCaseFirstMsg, 18);
    sViewsWithIds.put(R.id.txtCaseSecondMsg, 19);
    sViewsWithIds.put(R.id.txtChangePwdTitle, 20);
    sViewsWithIds.put(R.id.txtDevTitle, 21);
    sViewsWithIds.put(R.id.txtLoggedIn, 22);
    sViewsWithIds.put(R.id.txtReturnBackMsg, 23);
    sViewsWithIds.put(R.id.viewLine1, 24);
  }

  public FragChangeWifiBinding2(DataBindingComponent bindingComponent, View root) {
    // 25 is the slot count: the root plus the 24 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragChangeWifiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view under that id has that class. A layout change that swaps a view's
    // type fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
        , (Guideline) bindings[2]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (Group) bindings[5]
        , (Group) bindings[6]
        , (Guideline) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (Guideline) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (RecyclerView) bindings[12]
        , (Guideline) bindings[13]
        , (Guideline) bindings[14]
        , (Guideline) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (View) bindings[24]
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // This layout declares no binding variables, so every id is reported as unhandled.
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
