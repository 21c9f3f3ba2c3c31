/*
 * Data-binding class for a row with top and bottom spacer views, a heading text and an arrow
 * image, with no binding variables or observable fields. The public constructor maps the views
 * into a five-slot array using sViewsWithIds, then passes them to AdapterShareDeviceTitleBinding
 * in that class's parameter order. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears the flags because nothing is bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class SpacingArrowRowBinding extends AdapterShareDeviceTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slot 0 is the root, which the constructor
     * casts to ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout boundRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.viewSpacingTop, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.viewSpacingBottom, 4);
    }

    public SpacingArrowRowBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SpacingArrowRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the superclass: arrow (3), heading (2), bottom spacer (4), then
        // top spacer (1).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[4], (View) bindings[1]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves the value 1.
        this.mDirtyFlags = -1;
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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

    /**
     * Returns true for any ID without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire binding pass, and hasPendingBindings then reports
            // false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
