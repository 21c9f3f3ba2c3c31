/*
 * Binding for the thermostat preset bottom sheet, with no bound variables. A static table maps
 * eight view ids to slots 1 to 8, and `mapBindings` fills a nine-slot array whose slot 0 is the
 * root layout. A single dirty flag word drives the cycle: the constructor and `invalidateAll` set
 * it and request a rebind, `executeBindings` clears it, and `hasPendingBindings` reports whether
 * it is nonzero. All access to the flag is synchronized on the instance.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public class PresetBottomSheetBinding
extends BottomSheetSelectThermostatPresetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so a binding counts as pending before the constructor's
     * `invalidateAll` runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.dragHandleView, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.cardPresets, 7);
        sViewsWithIds.put(R.id.rvPreset, 8);
    }

    public PresetBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids in `sViewsWithIds`.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PresetBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed out of index order to match the superclass parameters; for example
        // slot 3 holds `btnSave` and goes first as the `MaterialButton`.
        super(bindingComponent, view, 0, (MaterialButton)bindings[3], (CardView)bindings[7], (BottomSheetDragHandleView)bindings[1], (AppCompatImageView)bindings[4], (RecyclerView)bindings[8], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[5]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing bindings only marks everything clean.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though the value is ignored.
        return true;
    }
}
