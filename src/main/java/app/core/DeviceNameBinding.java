/*
 * Binds a layout made of a ConstraintLayout root and two TextViews to view fields, with no data
 * variables. The public constructor maps the three views out of the inflated tree, hands the two
 * text views to the base class and marks the binding dirty. executeBindings only clears that mark,
 * so hasPendingBindings reports true from construction until the first rebind runs.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public class DeviceNameBinding extends GeneratedBindingBase
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    /**
     * Dirty mark: invalidateAll sets it to 1, executeBindings sets it to 0, and any non-zero value
     * counts as pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DeviceNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        // Three views are mapped: index 0 is the root, and sViewsWithIds places tvOne at index 1
        // and tvDeviceName at index 2.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private DeviceNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The base class receives index 2 (tvDeviceName) before index 1 (tvOne), so this argument
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOne, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    @SuppressWarnings("ALL")
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
}
