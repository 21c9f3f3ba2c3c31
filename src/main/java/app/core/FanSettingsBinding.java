/*
 * Data binding for the fan settings card: it maps the layout's views into an array and passes them
 * to the CoolLayout superclass, which holds the typed view fields. The binding has no variables or
 * observed fields, so its dirty-flag cycle only tracks whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class FanSettingsBinding extends CoolLayout {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array that mapBindings fills; slot 0, cast to
     * CardView, is not listed here, giving 15 slots (0 to 14) in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.constraintLayout4, 2);
        sViewsWithIds.put(R.id.tvSetPoint, 3);
        sViewsWithIds.put(R.id.imgTempDec, 4);
        sViewsWithIds.put(R.id.imgTempInc, 5);
        sViewsWithIds.put(R.id.tvFanName, 6);
        sViewsWithIds.put(R.id.flow, 7);
        sViewsWithIds.put(R.id.clFanAuto, 8);
        sViewsWithIds.put(R.id.imgFanAuto, 9);
        sViewsWithIds.put(R.id.tvFanAuto, 10);
        sViewsWithIds.put(R.id.clFanOn, 11);
        sViewsWithIds.put(R.id.imgFanOn, 12);
        sViewsWithIds.put(R.id.tvFanOn, 13);
        sViewsWithIds.put(R.id.grpFanSettings, 14);
    }

    /**
     * Starts at -1, all bits set, so a fresh binding reports pending bindings until
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules a rebind that runs executeBindings, which clears the flag set
        // just above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    private FanSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match sViewsWithIds, e.g. bindings[8] is clFanAuto and bindings[14] is
        // grpFanSettings; the 0 argument is the count of observed local fields.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (Flow) bindings[7],
                (Group) bindings[14], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FanSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of slots mapBindings allocates; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }
}
