/*
 * Data binding for the app-bar layout, with no variables or observed fields. The static table
 * gives each of eight tagged views a slot in the array that mapBindings fills, and the private
 * constructor hands those slots to the superclass by index. A single dirty flag only records
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for the app bar layout with its toolbar.
 */
public class ToolbarLayoutBinding extends AppBarBaseWithoutElevationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are indices into the bindings array; slot 0 holds the root, so nine slots are
        // needed.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clTitleBar, 2);
        sViewsWithIds.put(R.id.txtToolBarTitle, 3);
        sViewsWithIds.put(R.id.btnSpinner, 4);
        sViewsWithIds.put(R.id.clActionIcons, 5);
        sViewsWithIds.put(R.id.imgInfo, 6);
        sViewsWithIds.put(R.id.txtAddDev, 7);
        sViewsWithIds.put(R.id.imgOpenDrawer, 8);
    }

    private long mDirtyFlags = -1L;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each bindings index must match the table;
        // for example, bindings[4] is the btnSpinner view.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (ImageButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ImageButton) bindings[8]
                , (Toolbar) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );

        appBarLayout.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
