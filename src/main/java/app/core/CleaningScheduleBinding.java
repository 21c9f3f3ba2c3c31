/*
 * Binds the cleaning-schedule layout by mapping each view id to a slot in a 25-element array. The
 * constructor casts those slots into the superclass's typed view fields. A dirty-flag word guarded
 * by the instance lock tracks whether a rebind is pending. No variables or expressions are bound,
 * so executing bindings only clears that flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.utils.SemiCircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public class CleaningScheduleBinding extends AirFilterBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 24; slot 0 is left out here and is read back as the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.circularViewProgressBar, 8);
        sViewsWithIds.put(R.id.img_filter, 9);
        sViewsWithIds.put(R.id.tvUsage, 10);
        sViewsWithIds.put(R.id.tvPercentage, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_statusResult, 13);
        sViewsWithIds.put(R.id.lastUpdated, 14);
        sViewsWithIds.put(R.id.cardTillTime, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.btnHours, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.viewPickerBg, 20);
        sViewsWithIds.put(R.id.hoursPicker, 21);
        sViewsWithIds.put(R.id.groupOfHours, 22);
        sViewsWithIds.put(R.id.btnMarkAsCleaned, 23);
        sViewsWithIds.put(R.id.tvhelp, 24);
    }

    public CleaningScheduleBinding(DataBindingComponent parentComponent, View root) {
        // An array size of 25 covers slot 0 plus the highest table entry, 24.
        this(parentComponent, root, mapBindings(parentComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CleaningScheduleBinding(DataBindingComponent parentComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters, not slot order; for
        // example, slot 4 (bottom guideline) comes second, right after the app bar in slot 1.
        super(parentComponent, root, 0, (AppBarLayout) bindings[1], (Guideline) bindings[4], (MaterialButton) bindings[18], (MaterialButton) bindings[23], (MaterialCardView) bindings[15], (SemiCircularProgressView) bindings[8], (Group) bindings[22], (NumberPicker) bindings[21], (ImageView) bindings[9], (AppCompatImageView) bindings[16], (MaterialButton) bindings[14], (Guideline) bindings[5], (NestedScrollView) bindings[7], (Guideline) bindings[6], (MaterialToolbar) bindings[2], (Guideline) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[24], (View) bindings[19], (View) bindings[20]);
        // All bits start set; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintlayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintlayout;
        constraintlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs and
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, running bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
