/*
 * A data-binding class for a layout that binds no variables: it locates the layout's views and
 * hands them to the FragmentMoveToZoneBinding fields. The static table maps 17 view ids to slots 1
 * to 17 of the array that mapBindings fills; slot 0 has no id entry. The private constructor casts
 * each slot to the view type its superclass field expects. mDirtyFlags is the only state, read and
 * written under the instance lock: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ZoneListBinding extends FragmentMoveToZoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll, so a new binding reports
     * pending work until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ResourceIds2.appBar, 1);
        sViewsWithIds.put(ResourceIds2.topAppBar, 2);
        sViewsWithIds.put(ResourceIds2.childConstraintLayout, 3);
        sViewsWithIds.put(ResourceIds2.ivLogo, 4);
        sViewsWithIds.put(ResourceIds2.tvTitle, 5);
        sViewsWithIds.put(ResourceIds2.tvContent, 6);
        sViewsWithIds.put(ResourceIds2.rcvListing, 7);
        sViewsWithIds.put(ResourceIds2.imgEmptyIcon, 8);
        sViewsWithIds.put(ResourceIds2.txtEmptyMsg, 9);
        sViewsWithIds.put(ResourceIds2.btnDone, 10);
        sViewsWithIds.put(ResourceIds2.btnCreateNewZone, 11);
        sViewsWithIds.put(ResourceIds2.txtInstallationGuide, 12);
        sViewsWithIds.put(ResourceIds2.leftGuideline, 13);
        sViewsWithIds.put(ResourceIds2.rightGuideline, 14);
        sViewsWithIds.put(ResourceIds2.bottomGuideline, 15);
        sViewsWithIds.put(ResourceIds2.grpVisibleScreen, 16);
        sViewsWithIds.put(ResourceIds2.grpEmptyScreen, 17);
    }

    public ZoneListBinding(DataBindingComponent component, View root) {
        // 18 is the size of the view array: slot 0 plus the 17 id slots from the table, numbered 1
        // to 17.
        this(component, root, mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only clears the dirty flag.
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which then sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    private ZoneListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the slot number given in the static table, for example slot 1 for
        // appBar as AppBarLayout and slot 15 for bottomGuideline as Guideline. The argument order
        // follows the superclass constructor, not slot order.
        super(component, root, 0, (AppBarLayout) bindings[1],
                (Guideline) bindings[15], (CardView) bindings[11], (MaterialButton) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0],
                (Group) bindings[17], (Group) bindings[16], (ImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (Guideline) bindings[13], (RecyclerView) bindings[7],
                (Guideline) bindings[14], (MaterialToolbar) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12]);
        this.grpConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
