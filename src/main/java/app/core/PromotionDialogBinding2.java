/*
 * Data-binding class for the promotion dialog layout, which has no variables or expressions.
 * sViewsWithIds numbers eighteen view ids 1 to 18, mapBindings places each found view in that slot
 * of a nineteen-slot array, and the constructor hands slots 1 to 18 to the superclass in the same
 * order while keeping slot 0 as the root FrameLayout. After that only mDirtyFlags changes: set by
 * invalidateAll, cleared by executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the promotion_dialog layout: each view with an id goes to its slot in the bindings array.
 */
public class PromotionDialogBinding2 extends PromotionDialogBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout mboundView0;
  static {
    // These numbers and the indexes in the constructor's super call must stay in step; renumbering
    // one without the other hands a view to the wrong field or fails a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnShopNow, 2);
    sViewsWithIds.put(R.id.cllTvCoupanValue, 3);
    sViewsWithIds.put(R.id.cllTvDiscount, 4);
    sViewsWithIds.put(R.id.imgDevices, 5);
    sViewsWithIds.put(R.id.ivCopyIcon, 6);
    sViewsWithIds.put(R.id.lnrCoupon, 7);
    sViewsWithIds.put(R.id.mainConstraintLayout, 8);
    sViewsWithIds.put(R.id.tvCoupon, 9);
    sViewsWithIds.put(R.id.tvCouponCheckout, 10);
    sViewsWithIds.put(R.id.tvCouponValue, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.tvDiscountTile, 13);
    sViewsWithIds.put(R.id.tvDiscountValue, 14);
    sViewsWithIds.put(R.id.tvLimitedTimeOffer, 15);
    sViewsWithIds.put(R.id.tvSave, 16);
    sViewsWithIds.put(R.id.tvTitle, 17);
    sViewsWithIds.put(R.id.viewGet, 18);
  }

  public PromotionDialogBinding2(DataBindingComponent bindingComponent, View root) {
    // Nineteen is the eighteen ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private PromotionDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, for example slot 2 a
    // MaterialButton and slot 18 any View; a mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (MaterialTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (View) bindings[18]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root view once mapping is done.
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
        // True from construction until executeBindings first runs, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to apply, so a rebind only resets the flags.
        mDirtyFlags = 0;
    }
  }
}
