/*
 * Data-binding class for a toolbar layout with no bound variables or observable fields, so binding
 * only maintains a dirty flag. The public constructor maps the root's views into a six-slot array
 * and passes them, cast by index, to the superclass constructor. It then marks everything dirty
 * and requests a rebind. executeBindings clears the flag without touching any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding2 extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is not
        // listed here and is cast to the app bar layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.toolbar, 1);
        sViewsWithIds.put(ResourceIds2.txtToolBarTitle, 2);
        sViewsWithIds.put(ResourceIds2.btnSpinner, 3);
        sViewsWithIds.put(ResourceIds2.txtAddDev, 4);
        sViewsWithIds.put(ResourceIds2.imgOpenDrawer, 5);
    }

    public ToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the app bar's tag, then setRootTag records this binding on the root view.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 under the lock, so hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
