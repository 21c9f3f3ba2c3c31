/*
 * Binds the views of one device-row layout to typed fields, with no variables or observable data.
 * The static table maps each layout view id to a slot in a 27-entry array. The public constructor
 * fills that array from the inflated root through mapBindings, then the private constructor passes
 * the typed views to the superclass in that constructor's parameter order. All binding state is a
 * single dirty-flag long guarded by synchronized(this): invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DeviceHomeBinding extends RowDeviceDragDropBinding {
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 is not in this table; the
     * constructor reads it as the CardView root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is -1 right after construction and 1 after
     * invalidateAll.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mainConstraintLayout, 1);
        sparseIntArray.put(R.id.topGuideline, 2);
        sparseIntArray.put(R.id.bottomGuideline, 3);
        sparseIntArray.put(R.id.childConstraintLayout, 4);
        sparseIntArray.put(R.id.progressWithFota, 5);
        sparseIntArray.put(R.id.rltDeviceState, 6);
        sparseIntArray.put(R.id.rltDeviceStateBg, 7);
        sparseIntArray.put(R.id.imgAc, 8);
        sparseIntArray.put(R.id.devDetailConstraint, 9);
        sparseIntArray.put(R.id.txtDevName, 10);
        sparseIntArray.put(R.id.txtDevDetail, 11);
        sparseIntArray.put(R.id.imgSetting, 12);
        sparseIntArray.put(R.id.imgError, 13);
        sparseIntArray.put(R.id.txtRoomTemp, 14);
        sparseIntArray.put(R.id.imgRoomHumidity, 15);
        sparseIntArray.put(R.id.txtRoomHumidity, 16);
        sparseIntArray.put(R.id.separatorLine, 17);
        sparseIntArray.put(R.id.imgMode, 18);
        sparseIntArray.put(R.id.txtModeValue, 19);
        sparseIntArray.put(R.id.imgTemp, 20);
        sparseIntArray.put(R.id.txtTempValue, 21);
        sparseIntArray.put(R.id.imgFan, 22);
        sparseIntArray.put(R.id.txtFanValue, 23);
        sparseIntArray.put(R.id.txtDevStateDetail, 24);
        sparseIntArray.put(R.id.leftGuideline, 25);
        sparseIntArray.put(R.id.rightGuideline, 26);
    }

    public DeviceHomeBinding(DataBindingComponent component, View root) {
        // 27 is the array length, covering slots 0 through 26, where 26 is the highest index in
        // the table; any new id needs a larger count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 27, null, sViewsWithIds));
    }

    private DeviceHomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index here must match the number given to that view's id in the static table, and
        // each cast must match the view type in the layout; reordering either breaks the
        // superclass field assignments.
        super(component, root, 0, (Guideline) bindings[3], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[9], (ImageView) bindings[8], (ImageView) bindings[13],
                (ImageView) bindings[22], (ImageView) bindings[18], (ImageView) bindings[15],
                (ImageView) bindings[12], (ImageView) bindings[20], (Guideline) bindings[25],
                (ConstraintLayout) bindings[1], (ProgressBar) bindings[5], (Guideline) bindings[26],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (CardView) bindings[0],
                (View) bindings[17], (Guideline) bindings[2], (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[16],
                (TextView) bindings[14], (TextView) bindings[21]);
        this.mDirtyFlags = -1L;
        // The tag on this view is cleared before setRootTag stores this binding on root.
        this.rltParent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which resets the flag from -1 to 1 and then to 0 once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flag is all a bind does, so
            // hasPendingBindings turns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId, so any variable is reported as accepted even though
        // nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
