/*
 * Data binding for a dialog layout with no bound variables or observed fields. A static table
 * gives each view id its slot in the bindings array, and slot 0 holds the root NestedScrollView.
 * The public constructor collects the views into an 18-slot array. It passes them, cast, to the
 * PromotionDialogBinding constructor, then schedules a first binding. Because nothing is bound,
 * executing bindings only clears the dirty flag.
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

public class CouponDialogBinding2 extends PromotionDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 1–17. The root has no entry because it always sits in
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs and
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.mainConstraintLayout, 1);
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

    public CouponDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id slots in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only marks the state
        // clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending. requestRebind then schedules executeBindings, which
            // resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, reporting it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    private CouponDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot
        // 17 (btnClose) comes first and slot 16 (btnShopNow) second. The null fills a view
        // parameter that has no slot in this layout.
        super(bindingComponent, root, 0, (ImageView) bindings[17], (MaterialButton) bindings[16], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[10], (ImageView) bindings[14], (LinearLayout) bindings[11], (ConstraintLayout) bindings[1], null, (AppCompatTextView) bindings[15], (TextView) bindings[13], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Runs after all views are assigned, so the first scheduled binding sees the complete
        // object.
        invalidateAll();
    }
}
