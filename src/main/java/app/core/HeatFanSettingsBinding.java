/*
 * Concrete binding for the heat and fan settings layout that maps its views into the
 * HeatLayoutBinding fields and tracks only whether a rebind is pending. The layout has no
 * variables or observed fields, so executeBindings just clears the dirty flag and setting a
 * variable changes nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HeatFanSettingsBinding extends HeatLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root layout, so
     * nine slots cover the root and these eight views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a fresh binding reports pending work; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivHeat, 1);
        sViewsWithIds.put(R.id.tvHeatSetPoint, 2);
        sViewsWithIds.put(R.id.tvTemp, 3);
        sViewsWithIds.put(R.id.ivFan, 4);
        sViewsWithIds.put(R.id.tvFanName, 5);
        sViewsWithIds.put(R.id.tvFan, 6);
        sViewsWithIds.put(R.id.grpFanSettings, 7);
        sViewsWithIds.put(R.id.grpHeatSetPoint, 8);
    }

    public HeatFanSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, HeatFanSettingsBinding.sIncludes, HeatFanSettingsBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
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
    protected boolean onFieldChange(final int localFieldId, final Object mObservable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    private HeatFanSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order the parent constructor lists its views rather than in slot
        // order, e.g. slot 7 (grpFanSettings) comes first and slot 3 (tvTemp) comes last.
        super(bindingComponent, root, 0, (Group)bindings[7], (Group)bindings[8], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
