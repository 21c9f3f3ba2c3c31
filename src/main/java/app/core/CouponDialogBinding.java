/*
 * Binds the coupon promotion dialog layout by mapping the inflated view tree into an 18-slot array
 * and passing the typed views to PromotionDialogBinding's constructor. The layout has no data
 * variables. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a flag and never writes to a view. The static table fixes which slot each view
 * id lands in, and the private constructor's casts depend on that numbering.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public class CouponDialogBinding extends PromotionDialogBinding {

    /**
     * No included layouts, so mapBindings resolves views only through sViewsWithIds and the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root
     * NestedScrollView.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bitmask, read and written under synchronized(this); 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;

    public CouponDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 18 slots means the root at 0 plus the 17 ids registered in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private CouponDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order rather than index order, so
        // btnClose from slot 17 comes first.
        super(dataBindingComponent, view, 0, (ImageView) objArr[17], (MaterialButton) objArr[16], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[5], (AppCompatImageView) objArr[10], (ImageView) objArr[14], (LinearLayout) objArr[11], (ConstraintLayout) objArr[1], null, (AppCompatTextView) objArr[15], (TextView) objArr[13], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (View) objArr[4]);
        // All bits are set until invalidateAll below narrows the mask to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) objArr[0];
        // Clears the root's tag after mapping, and setRootTag then ties this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object obj, int i) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding only marks the layout clean.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the array indexes cast in the private constructor.
        sparseIntArray.put(R.id.mainConstraintLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.viewGet, 4);
        sViewsWithIds.put(R.id.cllTvDiscount, 5);
        sViewsWithIds.put(R.id.tvDiscountValue, 6);
        sViewsWithIds.put(R.id.tvDiscountTile, 7);
        sViewsWithIds.put(R.id.tvLimitedTimeOffer, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.imgDevices, 10);
        sViewsWithIds.put(R.id.lnrCoupon, 11);
        sViewsWithIds.put(R.id.cll_tvCoupanValue, 12);
        sViewsWithIds.put(R.id.tvCouponValue, 13);
        sViewsWithIds.put(R.id.ivCopyIcon, 14);
        sViewsWithIds.put(R.id.tvCouponCheckout, 15);
        sViewsWithIds.put(R.id.btnShopNow, 16);
        sViewsWithIds.put(R.id.btnClose, 17);
    }
}
