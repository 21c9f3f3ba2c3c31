/*
 * A data-binding class for a schedule screen layout that has 24 identified views and no bound
 * expressions. The static table maps each view id to a slot, mapBindings fills a 25-slot array
 * with slot 0 as the root, and the private constructor passes slots 1 to 24 to the superclass. A
 * long dirty-flag word, guarded by this object's lock, drives the binding cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ScheduleBinding3 extends ThermostatViewScheduleBinding  {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; for example, vpSlider goes to slot
        // 2 and is later cast to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewpager, 1);
        sViewsWithIds.put(R.id.vpSlider, 2);
        sViewsWithIds.put(R.id.vpIndicator, 3);
        sViewsWithIds.put(R.id.cardAddSch, 4);
        sViewsWithIds.put(R.id.ivAddSch, 5);
        sViewsWithIds.put(R.id.tvAddSch, 6);
        sViewsWithIds.put(R.id.btnAddSchedule, 7);
        sViewsWithIds.put(R.id.groupAddSchedule, 8);
        sViewsWithIds.put(R.id.cardDays, 9);
        sViewsWithIds.put(R.id.txtAll, 10);
        sViewsWithIds.put(R.id.txtMonday, 11);
        sViewsWithIds.put(R.id.txtTuesday, 12);
        sViewsWithIds.put(R.id.txtWednesday, 13);
        sViewsWithIds.put(R.id.txtThursday, 14);
        sViewsWithIds.put(R.id.txtFriday, 15);
        sViewsWithIds.put(R.id.txtSaturday, 16);
        sViewsWithIds.put(R.id.txtSunday, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.rvSchedule, 19);
        sViewsWithIds.put(R.id.clNotFound, 20);
        sViewsWithIds.put(R.id.ivNotFound, 21);
        sViewsWithIds.put(R.id.tvNotFound, 22);
        sViewsWithIds.put(R.id.groupViewSchedule, 23);
        sViewsWithIds.put(R.id.bottomGuideline, 24);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ScheduleBinding3(DataBindingComponent bindingComponent, View root) {
        // The 25 is the array size: root slot 0 plus the 24 slots listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ScheduleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout puts at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single flag bit; any nonzero value
                // means bindings are pending.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
