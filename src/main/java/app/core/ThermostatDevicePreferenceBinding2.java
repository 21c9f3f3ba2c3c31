/*
 * Data binding for a thermostat preference layout that fills 14 view slots, embeds the app bar
 * binding and tracks pending work in mDirtyFlags. The public constructor gathers views into an
 * array using the include and id tables from the static block, and the private constructor hands
 * them to the base class. The app bar is the only observed field. Its change sets bit 1, and
 * invalidateAll sets bit 2. Executing bindings clears the flags and only forwards to the app bar
 * binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ThermostatDevicePreferenceBinding2 extends ThermostatBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ThermostatDevicePreferenceBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root layout, slot 2 is the included app bar and slots 3 to 13 are the
        // views listed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ThermostatDevicePreferenceBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (AppBarBaseBinding) objArr[2], (Guideline) objArr[12], (CrystalRangeSeekbar) objArr[11], (Guideline) objArr[13], (ConstraintLayout) objArr[1], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[3], (View) objArr[4]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.appBar);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.thermostatDevicePreferenceChildConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeAppBar(AppBarBaseBinding appBarBaseBinding, int i) {
        // Only property id 0 from the app bar sets bit 1. Any other id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        // View 1 includes layout app_bar_base into slot 2, and the remaining ids map to slots 3 to
        // 13.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"app_bar_base"}, new int[]{2}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtThresholdTitle, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.txtThresholdSymbol, 5);
        sViewsWithIds.put(R.id.txtThresholdMiniValue, 6);
        sViewsWithIds.put(R.id.txtTempValDegree, 7);
        sViewsWithIds.put(R.id.txtThresholdMaxValue, 8);
        sViewsWithIds.put(R.id.txtTempValDegree1, 9);
        sViewsWithIds.put(R.id.txtThreshold, 10);
        sViewsWithIds.put(R.id.rangeSeekbar, 11);
        sViewsWithIds.put(R.id.leftGuideline, 12);
        sViewsWithIds.put(R.id.rightGuideline, 13);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and never stores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0, the app bar, is the only observed field.
        if (i != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBaseBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings exist when this binding has dirty bits or the included app bar
            // still has its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The app bar is invalidated as well, so both bindings rebind.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        // No variable expressions exist here, so execution only runs the app bar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
