/*
 * Concrete data binding for the calibrate screen layout, which embeds an app_bar_base include and
 * 25 other views that have ids. A static table maps each view id to a slot in a 27-entry array
 * that mapBindings fills from the root. The private constructor casts those slots into the order
 * the CalibrateTempBinding base expects. Dirty state lives in mDirtyFlags under the object lock.
 * Invalidation, pending checks, lifecycle changes and execution are each forwarded to the included
 * app bar binding, so the two stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.CalibrateSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CalibrateFragmentBinding extends CalibrateTempBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes app_bar_base into slot 1; the ids below fill slots 2
        // to 26, giving 27 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_base"},
            new int[] {1},
            new int[] {R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childCalibrateConstraintLayout, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtTitleCalibrateType, 5);
        sViewsWithIds.put(R.id.imgCalibrateArrow, 6);
        sViewsWithIds.put(R.id.viewSelectCalibrateType, 7);
        sViewsWithIds.put(R.id.viewLine1, 8);
        sViewsWithIds.put(R.id.txtDevName, 9);
        sViewsWithIds.put(R.id.txtDevDetail, 10);
        sViewsWithIds.put(R.id.txtCalibrateVal, 11);
        sViewsWithIds.put(R.id.viewLine2, 12);
        sViewsWithIds.put(R.id.txtCalibrateAdjustTitle, 13);
        sViewsWithIds.put(R.id.txtCalibrateAdjustTitleVal, 14);
        sViewsWithIds.put(R.id.leftGuideline, 15);
        sViewsWithIds.put(R.id.rightGuideline, 16);
        sViewsWithIds.put(R.id.topGuideline, 17);
        sViewsWithIds.put(R.id.cardSeekBar, 18);
        sViewsWithIds.put(R.id.seekArc, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
        sViewsWithIds.put(R.id.txtLoggedIn, 21);
        sViewsWithIds.put(R.id.btnReset, 22);
        sViewsWithIds.put(R.id.txtInstallationGuide, 23);
        sViewsWithIds.put(R.id.bottomGuideline, 24);
        sViewsWithIds.put(R.id.leftParentGuideline, 25);
        sViewsWithIds.put(R.id.rightParentGuideline, 26);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public CalibrateFragmentBinding(
            DataBindingComponent dataBindingComponent, View root) {
        this(
                dataBindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        27,
                        sIncludes,
                        sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves observed field 0 for the app bar, matching the single case
     * in onFieldChange.
     */
    private CalibrateFragmentBinding(
            DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(
                dataBindingComponent,
                root,
                1,
                (AppBarBinding) bindings[1],
                (Guideline) bindings[24],
                (CardView) bindings[20],
                (CardView) bindings[22],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[18],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[6],
                (Guideline) bindings[15],
                (Guideline) bindings[25],
                (Guideline) bindings[16],
                (Guideline) bindings[26],
                (CalibrateSeekBar) bindings[19],
                (Guideline) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[23],
                (TextView) bindings[21],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[3],
                (View) bindings[8],
                (View) bindings[12],
                (View) bindings[7]);
        // Registers the app bar as a child binding, clears the root layout's tag, tags the root
        // with this binding, then schedules a first rebind through invalidateAll.
        setContainedBinding(this.appBar);
        this.calibrateConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is distinct from the 0x1 bit that onChangeAppBar uses; the
                // app bar is then invalidated as well, so both bindings rebind together.
                mDirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts, so a zero flag word here does not by itself end
        // the pending state.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding shares this lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets the dirty bit. For example, a change with fieldId 3 returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so changes arriving during execution set
            // fresh bits. Only the app bar's bindings run, because nothing else is bound here.
            mDirtyFlags = 0;
        }

        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
}
