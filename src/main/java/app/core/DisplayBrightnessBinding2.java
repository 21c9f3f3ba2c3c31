/*
 * Binds a card layout holding an icon, a text label and a switch, and exposes them as typed views
 * without pushing any data into them. The public constructor maps the inflated tree into a
 * four-slot array, hands the views to the parent, and marks the binding dirty. executeBindings
 * then only clears the dirty flag, so hasPendingBindings reports true from construction until the
 * first binding pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.databinding.DataBindingComponent;

public class DisplayBrightnessBinding2 extends DisplayBrightnessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ivScheduleIcon, 1);
        sViewsWithIds.put(R.id.tvDisplayBrightness, 2);
        sViewsWithIds.put(R.id.switchDisplayBrightness, 3);
    }

    public DisplayBrightnessBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DisplayBrightnessBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers set in the static block: the switch is slot 3 and the
        // text view is slot 2, so the order of the parent's arguments differs from the id order.
        super(dataBindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (MaterialSwitch) bindings[3], (TextView) bindings[2]);
        this.cardPreset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
