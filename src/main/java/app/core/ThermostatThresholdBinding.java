/*
 * Concrete data binding for the thermostat threshold layout, built from a 14-slot array produced
 * by mapBindings. Slot 0 is the root, slot 1 is the layout that holds the included app_bar_base in
 * slot 2, and slots 3 to 13 are views found by ID. The layout has no variables of its own. Its
 * only observed field is the included app bar, and dirty flags record either a full invalidation
 * (2) or an app bar change (1). executeBindings clears the flags and then runs only the app bar's
 * bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ThermostatThresholdBinding extends ThermostatHeatDiffTempBinding {
    /**
     * Sized to the 14 binding slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The include sits inside slot 1, is identified by the tag app_bar_base, and its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"app_bar_base"}, new int[]{2}, new int[]{R.layout.app_bar_base});
        // These slot numbers must match the array indexes cast in the private constructor below.
        sViewsWithIds.put(R.id.txtThresholdTitle, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.txtThresholdValue, 5);
        sViewsWithIds.put(R.id.txtTempValDegree, 6);
        sViewsWithIds.put(R.id.txtThreshold, 7);
        sViewsWithIds.put(R.id.seekArc, 8);
        sViewsWithIds.put(R.id.btnAdd, 9);
        sViewsWithIds.put(R.id.txtLoggedIn, 10);
        sViewsWithIds.put(R.id.bottomGuideline, 11);
        sViewsWithIds.put(R.id.leftGuideline, 12);
        sViewsWithIds.put(R.id.rightGuideline, 13);
    }

    public ThermostatThresholdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[] of length 14, indexed by the slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ThermostatThresholdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the app bar, local field 0, is observed.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[2], (Guideline) bindings[11], (CardView) bindings[9], (Guideline) bindings[12], (Guideline) bindings[13], (CrystalRangeSeekbar) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[4]);
        // Registers the app bar as a child binding, so its changes reach onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and on slot 1 after mapBindings has mapped those views.
        this.rootLayout.setTag(null);
        this.thermostatDevicePreferenceChildConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending bits. The app bar is invalidated too, so both rebind
            // on the next pass.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has dirty bits, or if the app bar still has
            // pending work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar registered by setContainedBinding; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only a fieldId of 0 from the app bar marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during execution sets new bits and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
