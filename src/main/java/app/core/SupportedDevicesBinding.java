/*
 * Binding for a layout with a RelativeLayout root and no variables. It looks up seventeen child
 * views by id (status bar, title, guidelines, cards, two lists and text views) and hands them to
 * its superclass in that class's constructor order. A binding pass only clears the dirty flag,
 * since there are no expressions. Construction sets every bit dirty, then invalidateAll sets one
 * bit and schedules a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public class SupportedDevicesBinding extends WidgetConfigureBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // Each id gets a fixed slot in the array filled by mapBindings; slot 0 is reserved for the
        // root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topStatusBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.materialCard, 9);
        sViewsWithIds.put(R.id.rcvListOfDevices, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.nested, 12);
        sViewsWithIds.put(R.id.cardView2, 13);
        sViewsWithIds.put(R.id.tvTaskAndDevices, 14);
        sViewsWithIds.put(R.id.tvSupportedDev, 15);
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.rcv_shop, 17);
    }

    public SupportedDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; clearing the flag marks the pending rebind as done.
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
            // A single bit, because no finer-grained changes are tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private SupportedDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: bottomGuideline from slot 4
        // comes first and the title from slot 2 comes last, so changing either the map or the
        // superclass means checking every index here. topStatusBar is passed as a plain View.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (CardView) bindings[16], (CardView) bindings[13], (Guideline) bindings[5], (ConstraintLayout) bindings[7], (MaterialCardView) bindings[9], (NestedScrollView) bindings[12], (RecyclerView) bindings[10], (RecyclerView) bindings[17], (Guideline) bindings[6], (Guideline) bindings[3], (View) bindings[1], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[2]);
        // All bits set until invalidateAll below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
