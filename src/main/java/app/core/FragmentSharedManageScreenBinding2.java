/*
 * Binds the screen for managing a shared device from its root view. mapBindings fills 22 slots:
 * the root at 0 and the 21 views listed in sViewsWithIds at 1 to 21. The private constructor casts
 * each slot to the widget type the parent expects and passes them in slot order. The app bar
 * arrives as a plain AppBarLayout with no nested binding. No variables are bound, so the dirty
 * flag only records whether a rebind is queued, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the fragment_shared_manage_screen layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentSharedManageScreenBinding2 extends FragmentSharedManageScreenBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * 21 ids mapped to slots 1 to 21, kept in the order of the static block.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * The root frame in slot 0.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.cardViewRevokeAccess maps to 7, so bindings[7] is cast to MaterialButton even
    // though its id says card, and fills the seventh view parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.appCompatImageView5, 2);
    sViewsWithIds.put(R.id.appCompatImageView6, 3);
    sViewsWithIds.put(R.id.bottomGuideline, 4);
    sViewsWithIds.put(R.id.cardView4, 5);
    sViewsWithIds.put(R.id.cardView5, 6);
    sViewsWithIds.put(R.id.cardViewRevokeAccess, 7);
    sViewsWithIds.put(R.id.ivArrow, 8);
    sViewsWithIds.put(R.id.ivArrowAccess, 9);
    sViewsWithIds.put(R.id.ivLogo, 10);
    sViewsWithIds.put(R.id.leftGuideline, 11);
    sViewsWithIds.put(R.id.mainConstraintLayout, 12);
    sViewsWithIds.put(R.id.rightGuideline, 13);
    sViewsWithIds.put(R.id.topAppBar, 14);
    sViewsWithIds.put(R.id.topGuideline, 15);
    sViewsWithIds.put(R.id.tvAddNewDevice, 16);
    sViewsWithIds.put(R.id.tvDetail, 17);
    sViewsWithIds.put(R.id.tvEmail, 18);
    sViewsWithIds.put(R.id.tvManagerSharedDevice, 19);
    sViewsWithIds.put(R.id.tvUpdateAccessSharedDevice, 20);
    sViewsWithIds.put(R.id.tvUserName, 21);
  }

  public FragmentSharedManageScreenBinding2(DataBindingComponent bindingComponent, View root) {
    // 22 slots: the 21 ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentSharedManageScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several runs share a type: slots 2, 3 and 8 to 10 are AppCompatImageView, and slots 16 to 21
    // are TextView. A reordering would still compile but would bind each field to the wrong view.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (Guideline) bindings[4]
        , (MaterialCardView) bindings[5]
        , (MaterialCardView) bindings[6]
        , (MaterialButton) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (Guideline) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (Guideline) bindings[13]
        , (MaterialToolbar) bindings[14]
        , (Guideline) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        );
    // The root must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the plain tag on the root that mapBindings used.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    // Runs last so the requested rebind sees every field assigned.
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
        // Reports pending work while the flag is nonzero, starting from the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout has no variables, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without touching any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
