/*
 * Binds a 27-slot view layout whose root holds one included app bar layout and 25 views found by
 * ID. The static tables tell the library's mapBindings where each view lands, and the private
 * constructor casts those slots into the base class fields. A long of dirty bits, read and written
 * under this object's lock, records pending work. executeBindings clears those bits and forwards
 * the run to the app bar binding, and hasPendingBindings and invalidateAll likewise reach into it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class StandbySettingsBinding extends StandbySettingsBindingBase {

    /**
     * Slot 0, the root, includes app_bar_base, and that included binding is placed in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot index in the bindings array, covering slots 2 through 26.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 after an app bar change, 2 after invalidateAll, and 0 once bindings
     * have run.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainConstraintLayout, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.txtBrightnessHeading, 4);
        sViewsWithIds.put(R.id.cardView_activeBright, 5);
        sViewsWithIds.put(R.id.activeBright_layout, 6);
        sViewsWithIds.put(R.id.txtBrightness, 7);
        sViewsWithIds.put(R.id.seekArcBrightness, 8);
        sViewsWithIds.put(R.id.txtValue, 9);
        sViewsWithIds.put(R.id.tvStandByTimeout, 10);
        sViewsWithIds.put(R.id.tvStandbyTimeoutValue, 11);
        sViewsWithIds.put(R.id.imgTimeoutArrow, 12);
        sViewsWithIds.put(R.id.viewTimeoutSelector, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.txtStandbySScreenHeading, 15);
        sViewsWithIds.put(R.id.cardView_layout_standbyEnable, 16);
        sViewsWithIds.put(R.id.inner_layout, 17);
        sViewsWithIds.put(R.id.tvStandByEnable, 18);
        sViewsWithIds.put(R.id.scStandby, 19);
        sViewsWithIds.put(R.id.txtStandby, 20);
        sViewsWithIds.put(R.id.seekArcIdle, 21);
        sViewsWithIds.put(R.id.grpStandBy, 22);
        sViewsWithIds.put(R.id.bottomGuideline, 23);
        sViewsWithIds.put(R.id.topGuideline, 24);
        sViewsWithIds.put(R.id.leftGuideline, 25);
        sViewsWithIds.put(R.id.rightGuideline, 26);
    }

    public StandbySettingsBinding(DataBindingComponent component, View view) {
        // The size 27 covers slot 0 for the root, slot 1 for the include and the 25 ID entries.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private StandbySettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the local field count, and local field 0 is the app bar that onFieldChange
        // handles; each cast must match the view type actually found at that slot.
        super(component, root, 1, (ConstraintLayout) bindings[6], (AppBarBinding) bindings[1],
                (Guideline) bindings[23], (CardView) bindings[5], (CardView) bindings[16], (ConstraintLayout) bindings[0],
                (Group) bindings[22], (ImageView) bindings[12], (ConstraintLayout) bindings[17],
                (Guideline) bindings[25], (ConstraintLayout) bindings[2],
                (Guideline) bindings[26], (SwitchMaterial) bindings[19], (AppCompatSeekBar) bindings[8],
                (AppCompatSeekBar) bindings[21], (Guideline) bindings[24], (TextView) bindings[18],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[9], (View) bindings[3],
                (View) bindings[14], (View) bindings[13]);
        // The invalidateAll call at the end of this constructor replaces this value with 2.
        mDirtyFlags = -1L;
        // Registers the included app bar binding as a child of this binding.
        setContainedBinding(appBar);
        displayConstraintLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the app bar runs means a change arriving during execution sets fresh
            // bits that survive this pass.
            mDirtyFlags = 0;
        }
        // No variables are bound here, so the included app bar is the only binding with work to
        // run.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are read under the lock; the app bar is asked afterward
            // without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        // Schedules executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    // Field id 0 means that every property of the included binding changed.
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Any other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
