/*
 * Maps the adapter_my_links row onto four public fields. The static inflate goes through
 * ViewDataBinding.inflateInternal with the default component. The public constructor has
 * mapBindings fill a five-slot array from the ids table, and the private constructor copies slots
 * 1 to 4 into the fields, clears the root's tag and registers the binding on the root. Unlike the
 * subclasses of parent bindings here, this class declares the view fields itself. mDirtyFlags only
 * marks whether a bind pass is pending, since there is nothing to bind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import com.brinono.app.cielohome.R;

/**
 * Binding for adapter_my_links (one link of the links list: trigger icon, title, the count of
 * devices it acts on and its on/off switch); a layout with no variables, so nothing is ever
 * rebound.
 */
public class ItemLinkBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so no included bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView ivTriggerIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTaskAndDevices;
    @NonNull
    public final MaterialSwitch swhIsActive;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; the ids fill slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTriggerIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTaskAndDevices, 3);
        sViewsWithIds.put(R.id.swhIsActive, 4);
    }

    /**
     * Five slots: the root plus the four ids.
     */
    public ItemLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        this.ivTriggerIcon = (AppCompatImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvTaskAndDevices = (TextView) bindings[3];
        this.swhIsActive = (MaterialSwitch) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates adapter_my_links and returns the binding produced for it, cast
        // to this class; attachToRoot decides whether the row is added to root.
        return (ItemLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_links, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules a bind pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
