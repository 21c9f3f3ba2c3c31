/*
 * Concrete ChangePictureContentBinding for a layout inflated as several root views, mapping nine
 * slots and passing eight of them to the parent. The id table fixes each view's slot, and slot 0
 * holds the root RelativeLayout. Without variables or observed fields, the dirty flag only marks a
 * pending pass, which executeBindings clears.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ImageSettingsBindingImpl extends ChangePictureContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The segmented group goes to slot 1 and the last id, txtLoggedIn, to slot 8.
        sViewsWithIds.put(R.id.sg_ImageType, 1);
        sViewsWithIds.put(R.id.rBtn_default, 2);
        sViewsWithIds.put(R.id.rBtn_Custom, 3);
        sViewsWithIds.put(R.id.tvText, 4);
        sViewsWithIds.put(R.id.iBtnChangePicture, 5);
        sViewsWithIds.put(R.id.ivimage, 6);
        sViewsWithIds.put(R.id.cbbottomwifi, 7);
        sViewsWithIds.put(R.id.txtLoggedIn, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots hold the root at 0 plus the eight ids in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ImageSettingsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root serves as the binding root, and the casts follow the parent's parameter
        // order, so the card in slot 7 comes first.
        super(bindingComponent, root[0], 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (com.brinono.smart.app.core.utils.SegmentedGroup) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The whole roots array is tagged so that every root is linked to this binding.
        setRootTag(root);
        // The first pass is scheduled with the flag set to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true without being stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
