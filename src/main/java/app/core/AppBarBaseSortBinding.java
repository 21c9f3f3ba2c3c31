/*
 * Binds the views of a layout that has no variables or observable fields. Construction scans the
 * view tree once into an array, takes six views out of it by slot index, tags the root and marks
 * the binding dirty. With no expressions to evaluate, executeBindings only clears the dirty flag,
 * so hasPendingBindings turns false after the first pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Data binding for app_bar_base_sort, the app bar of the zone device list: back arrow, title, the
 * cancel and confirm actions of reorder mode and a progress bar.
 */
public class AppBarBaseSortBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its field reads in the private constructor; slots 1 to 6
        // are used, so the size 7 passed to mapBindings leaves index 0 unread by the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackArrow, 1);
        sViewsWithIds.put(R.id.lnrProgressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtCancelToolBar, 4);
        sViewsWithIds.put(R.id.txtConfirmToolBar, 5);
        sViewsWithIds.put(R.id.txtToolBarTitle, 6);
    }

    @NonNull
    public final AppCompatImageView imgBackArrow;

    @NonNull
    public final LinearLayout lnrProgressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCancelToolBar;

    @NonNull
    public final TextView txtConfirmToolBar;

    @NonNull
    public final TextView txtToolBarTitle;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AppBarBaseSortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppBarBaseSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0);
        this.imgBackArrow = (AppCompatImageView) bindings[1];
        this.lnrProgressBar = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.txtCancelToolBar = (TextView) bindings[4];
        this.txtConfirmToolBar = (TextView) bindings[5];
        this.txtToolBarTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply to the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
