/*
 * View binding for a layout with a LinearLayout root and four child views: a toolbar, a title
 * TextView, an info ImageView and a FrameLayout. The layout declares no variables, so binding only
 * clears the dirty flags. sViewsWithIds maps each view id to its slot in the array filled by
 * mapBindings, with slot 0 reserved for the root. The private constructor casts each slot to its
 * view type and hands the views to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends OuterCumulativeHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.imgInfo, 3);
        sViewsWithIds.put(R.id.fragment, 4);
    }

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the slot count: the root plus the four views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending. Only executeBindings resets the flags to 0.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind schedules the pass that clears the flag
            // again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and ignores the value, so setting a variable never
        // fails and never changes the views.
        return true;
    }

    private ToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot numbers must match the sViewsWithIds table: 4 is the FrameLayout, 3 the
        // ImageView, 1 the Toolbar and 2 the TextView.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[4], (ImageView) objArr[3], (Toolbar) objArr[1], (TextView) objArr[2]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Runs last, after the views are assigned, so the first binding pass is scheduled only
        // once every view is available.
        invalidateAll();
    }
}
