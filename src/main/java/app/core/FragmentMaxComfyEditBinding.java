/*
 * Binds the max-comfy edit layout with 37 mapped ids. mapBindings fills a 38-slot array from the
 * root and sViewsWithIds, and the private constructor casts slots 1 to 37 in order into the parent
 * class's constructor, keeping slot 0 as the root FrameLayout. Several slots hold app-specific
 * views, CircleView, MaxRangeSeekBar and MaxComfyMaxRangeSeekArc, so those casts hold only while
 * the layout uses these classes. With no variables, mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.CircleView;
import com.brinono.app.cielohome.uiviews.MaxComfyMaxRangeSeekArc;
import com.brinono.smart.app.core.utils.MaxRangeSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_max_comfy_edit layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentMaxComfyEditBinding extends MaxComfyEditBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets all bits, so hasPendingBindings is true from the start until the constructor's
   * invalidateAll narrows the flags to 1.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // Each id's number is its slot in the bindings array, running 1 to 37 in the ids' alphabetical
    // order and leaving 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.bottomGuideline, 2);
    sViewsWithIds.put(R.id.btnAddTemplateName, 3);
    sViewsWithIds.put(R.id.btnDone, 4);
    sViewsWithIds.put(R.id.btnTempDown, 5);
    sViewsWithIds.put(R.id.btnTempUp, 6);
    sViewsWithIds.put(R.id.cardBreezFlow, 7);
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.cardViewEdtTv, 9);
    sViewsWithIds.put(R.id.circleView, 10);
    sViewsWithIds.put(R.id.constraintFanHeat, 11);
    sViewsWithIds.put(R.id.constraintLayoutFanCool, 12);
    sViewsWithIds.put(R.id.grpPopup, 13);
    sViewsWithIds.put(R.id.imgForwardArrow, 14);
    sViewsWithIds.put(R.id.ivBreezFlow, 15);
    sViewsWithIds.put(R.id.leftGuideline, 16);
    sViewsWithIds.put(R.id.maxComfySeekbar, 17);
    sViewsWithIds.put(R.id.maxRangeSeekArc, 18);
    sViewsWithIds.put(R.id.rightGuideline, 19);
    sViewsWithIds.put(R.id.scrollView, 20);
    sViewsWithIds.put(R.id.swhCoolFan, 21);
    sViewsWithIds.put(R.id.swhHeatFan, 22);
    sViewsWithIds.put(R.id.topAppBar, 23);
    sViewsWithIds.put(R.id.topGuideline, 24);
    sViewsWithIds.put(R.id.tvCoolTemp, 25);
    sViewsWithIds.put(R.id.tvFanCool, 26);
    sViewsWithIds.put(R.id.tvFanHeat, 27);
    sViewsWithIds.put(R.id.tvHeatTemp, 28);
    sViewsWithIds.put(R.id.tvLabel, 29);
    sViewsWithIds.put(R.id.tvSeparate, 30);
    sViewsWithIds.put(R.id.tvTemp, 31);
    sViewsWithIds.put(R.id.tvTemplate, 32);
    sViewsWithIds.put(R.id.tvTitle, 33);
    sViewsWithIds.put(R.id.view1, 34);
    sViewsWithIds.put(R.id.viewBg, 35);
    sViewsWithIds.put(R.id.viewDownBtn, 36);
    sViewsWithIds.put(R.id.viewUpBtn, 37);
  }

  public FragmentMaxComfyEditBinding(DataBindingComponent bindingComponent, View root) {
    // 38 is one more than the highest slot, 37 for viewUpBtn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentMaxComfyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match slot order. btnTempDown and btnTempUp in slots 5 and 6 are
    // ImageViews, slot 17 is a MaxRangeSeekBar and slot 18 a MaxComfyMaxRangeSeekArc. A view of
    // another type under one of these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Guideline) bindings[2]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (CardView) bindings[7]
        , (CardView) bindings[8]
        , (CardView) bindings[9]
        , (CircleView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (Group) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (ImageView) bindings[15]
        , (Guideline) bindings[16]
        , (MaxRangeSeekBar) bindings[17]
        , (MaxComfyMaxRangeSeekArc) bindings[18]
        , (Guideline) bindings[19]
        , (NestedScrollView) bindings[20]
        , (SwitchCompat) bindings[21]
        , (SwitchCompat) bindings[22]
        , (MaterialToolbar) bindings[23]
        , (Guideline) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (View) bindings[34]
        , (View) bindings[35]
        , (View) bindings[36]
        , (View) bindings[37]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can mark it as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, and the base class later calls executeBindings.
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
    // Returns false for every id, since the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
