/*
 * View binding for a device item card that maps its five views into the superclass fields and
 * tracks a single dirty bit. The constructor maps the views, tags the root and marks everything
 * dirty; executeBindings then only clears the flag because nothing is bound to data.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DeviceItemBinding2 extends AdapterLinkOutdoorSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root card, and the
     * casts in the private constructor must use these same indices.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set and is reset to 1 by invalidateAll during construction, so a new
     * binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOutdoor, 1);
        sViewsWithIds.put(R.id.rbIsSelected, 2);
        sViewsWithIds.put(R.id.ivHelp, 3);
        sViewsWithIds.put(R.id.tvDeviceName, 4);
    }

    public DeviceItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RadioButton) bindings[2]
                , (TextView) bindings[4]
        );
        this.cvDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
