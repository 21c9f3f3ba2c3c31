/*
 * Binds a dialog progress layout in which two text views and a numeric progress bar are located
 * once under a RelativeLayout root and passed to the superclass. There are no includes, observed
 * fields or expressions, so invalidation and execution only set and clear a dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.smart.app.core.utils.NumberProgressBar;
import androidx.databinding.DataBindingComponent;

public class NumberProgressBinding extends DialogFotaUpdateProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds2.textView, 1);
        sViewsWithIds.put(ViewIds2.textView7, 2);
        sViewsWithIds.put(ViewIds2.progressBar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public NumberProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the root in slot 0 and the three mapped views in slots 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NumberProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments start with the progress bar from slot 3, followed by the text views
        // from slots 1 and 2.
        super(bindingComponent, root, 0
            , (NumberProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change, so false is always returned.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
