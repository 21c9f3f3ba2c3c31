/*
 * Binds the know-your-pro layout. mapBindings walks the root and fills a 24-slot array, with the
 * root in slot 0 and the ids of sViewsWithIds in slots 1 to 23, numbered in the ids' alphabetical
 * order. The private constructor casts slots 1 to 23 in that order into the parent class's
 * constructor and keeps slot 0 as the root FrameLayout. With no variables, the only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the binding's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binds the fragment_know_your_pro_screen layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentKnowYourProScreenBinding extends KnowYourProScreenBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, and the constructor's invalidateAll then leaves only bit 0.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.cardInfo, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.divider2, 5);
    sViewsWithIds.put(R.id.grpEmail, 6);
    sViewsWithIds.put(R.id.iconCalling, 7);
    sViewsWithIds.put(R.id.iconEmail, 8);
    sViewsWithIds.put(R.id.ivLogo, 9);
    sViewsWithIds.put(R.id.ivLogoContainer, 10);
    sViewsWithIds.put(R.id.leftGuideline, 11);
    sViewsWithIds.put(R.id.proPreview, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.rightGuideline, 14);
    sViewsWithIds.put(R.id.topAppBar, 15);
    sViewsWithIds.put(R.id.topGuideline, 16);
    sViewsWithIds.put(R.id.tvCompanyName, 17);
    sViewsWithIds.put(R.id.tvContactInfo, 18);
    sViewsWithIds.put(R.id.tvEmail, 19);
    sViewsWithIds.put(R.id.tvPhone, 20);
    sViewsWithIds.put(R.id.tvPhoneNo, 21);
    sViewsWithIds.put(R.id.tvProEmail, 22);
    sViewsWithIds.put(R.id.tvProName, 23);
  }

  public FragmentKnowYourProScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is one more than the highest slot, 23 for tvProName, so adding an id means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentKnowYourProScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow slot numbers: slot 10, ivLogoContainer, is a ConstraintLayout and
    // slot 12, proPreview, an AppCompatImageView. Inserting an id shifts every later cast and
    // parameter.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Guideline) bindings[2]
        , (MaterialCardView) bindings[3]
        , (MaterialDivider) bindings[4]
        , (MaterialDivider) bindings[5]
        , (Group) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (Guideline) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (ProgressBar) bindings[13]
        , (Guideline) bindings[14]
        , (MaterialToolbar) bindings[15]
        , (Guideline) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can tag the root for this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, and it only asks the base class to run executeBindings
    // later.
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change is never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
