/*
 * Data-binding class for a timeline row. It collects the root and eight views that have ids into a
 * 9-slot array and passes them to the superclass. With no variables and no observed fields, its
 * binding state is a single dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;
import androidx.databinding.DataBindingComponent;

public class TimelineItemBinding extends TimelineHeaderBinding {

    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these eight ids fill slots 1 to 8, which gives the count of 9
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTimeline, 1);
        sViewsWithIds.put(R.id.imgUserProfile, 2);
        sViewsWithIds.put(R.id.txtDetail, 3);
        sViewsWithIds.put(R.id.txtDays, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.barrier6, 8);
    }

    /**
     * Starts at -1 so a new binding counts as pending; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public TimelineItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered (0 is passed to super), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private TimelineItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast by index: for example, objArr[8] is barrier6 and objArr[0] is the root
        // ConstraintLayout.
        super(dataBindingComponent, view, 0, (Barrier) objArr[8], (ImageView) objArr[1], (CircleImageView) objArr[2], (Guideline) objArr[6], (Guideline) objArr[7],
                (ConstraintLayout) objArr[0], (TextView) objArr[4],
                (TextView) objArr[3], (View) objArr[5]);
        this.timelineConstraintLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
