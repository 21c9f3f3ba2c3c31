/*
 * Binds the schedule screen layout to typed view references for the abstract binding class it
 * extends. The public constructor has ViewDataBinding.mapBindings collect the views into a 29-slot
 * array, placing each one by the id-to-slot table built in the static block. The private
 * constructor then casts those slots into the superclass fields. No variables or observable fields
 * are bound, so executeBindings only resets the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports whether that flag is nonzero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import androidx.databinding.DataBindingComponent;

public class ScheduleScreenBinding extends AbstractScheduleScreenBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 belongs to the root and
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 1);
        sViewsWithIds.put(R.id.cardViewpager, 2);
        sViewsWithIds.put(R.id.vpSlider, 3);
        sViewsWithIds.put(R.id.vpIndicator, 4);
        sViewsWithIds.put(R.id.cardAddSch, 5);
        sViewsWithIds.put(R.id.ivAddSch, 6);
        sViewsWithIds.put(R.id.tvAddSch, 7);
        sViewsWithIds.put(R.id.btnAddSchedule, 8);
        sViewsWithIds.put(R.id.groupAddSchedule, 9);
        sViewsWithIds.put(R.id.cardDays, 10);
        sViewsWithIds.put(R.id.txtAll, 11);
        sViewsWithIds.put(R.id.txtMonday, 12);
        sViewsWithIds.put(R.id.txtTuesday, 13);
        sViewsWithIds.put(R.id.txtWednesday, 14);
        sViewsWithIds.put(R.id.txtThursday, 15);
        sViewsWithIds.put(R.id.txtFriday, 16);
        sViewsWithIds.put(R.id.txtSaturday, 17);
        sViewsWithIds.put(R.id.txtSunday, 18);
        sViewsWithIds.put(R.id.clSelection, 19);
        sViewsWithIds.put(R.id.tvSelect, 20);
        sViewsWithIds.put(R.id.tvDelete, 21);
        sViewsWithIds.put(R.id.tvCancelSelection, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.rvSchedule, 24);
        sViewsWithIds.put(R.id.clNotFound, 25);
        sViewsWithIds.put(R.id.ivNotFound, 26);
        sViewsWithIds.put(R.id.tvNotFound, 27);
        sViewsWithIds.put(R.id.groupViewSchedule, 28);
    }

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings. invalidateAll
     * later sets it to 1 and executeBindings sets it to 0, each under the lock on this.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ScheduleScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the array length: slot 0 for the root plus slots 1 to 28 from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the same lock keeps this consistent with hasPendingBindings and
            // invalidateAll; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before requestRebind so the scheduled rebind finds pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as accepted although it is not
        // stored.
        return true;
    }

    private ScheduleScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds; for example, slot 8 holds
        // btnAddSchedule, so it is cast to MaterialButton. The argument order must match the
        // superclass constructor. The 0 is the count of locally observed fields, matching
        // onFieldChange tracking none.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (CardView) bindings[5],
                (ConstraintLayout) bindings[10],
                (CardView) bindings[2],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[19],
                (Group) bindings[9],
                (Group) bindings[28],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[26],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[24],
                (SwipeRefreshLayout) bindings[23],
                (TextView) bindings[7],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[20],
                (TextView) bindings[11],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (SpringDotsIndicator) bindings[4],
                (ViewPager2) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as construction ends.
        invalidateAll();
    }
}
