/*
 * Holds the single title TextView of a device-list section header and provides its own inflate
 * factory. The static inflate method inflates the layout through the data-binding library, which
 * builds this class with a two-entry array. Slot 1 becomes tvDevicesTitle and the root's tag is
 * cleared. The dirty flag goes from all ones to 1 in the constructor and to 0 once executeBindings
 * runs; each change is made under the object's lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for adapter_link_device_title (the section title above a group of devices in the link
 * device lists); a layout with no variables, so nothing is ever rebound.
 */
public class AdapterLinkDeviceTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvDevicesTitle;
    /**
     * All bits are set until invalidateAll in the constructor writes 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDevicesTitle, 1);
    }

    public AdapterLinkDeviceTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and R.id.tvDevicesTitle at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterLinkDeviceTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing id leaves slot 1 null, so this field would be null; a view of another type
        // makes the cast throw.
        this.tvDevicesTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the fields are set, then invalidateAll
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdapterLinkDeviceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component; the cast assumes that inflating this layout
        // produces this class.
        return (AdapterLinkDeviceTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_link_device_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
            // Returning inside the synchronized block still reads the flag under the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0L;
        }
    }
}
