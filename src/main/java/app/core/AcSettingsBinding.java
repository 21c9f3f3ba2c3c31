/*
 * Holds the views of a settings screen layout and tracks whether a rebind is pending. A static
 * table gives each view resource id a slot number. The public constructor has the data-binding
 * library fill a 32-slot array from the inflated root, and the private one casts each slot to its
 * view type and passes them to the superclass. The class declares no variables or observed fields,
 * so a rebind only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public class AcSettingsBinding extends FragmentAcSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each view id, used as the index into the array that mapBindings returns;
     * btnSave, put at 4, is read back as bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; read and written only under the object lock so callers on
     * different threads see one value.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.headerBar, 1);
            sViewsWithIds.put(R.id.imgBackArrow, 2);
            sViewsWithIds.put(R.id.txtToolBarTitle, 3);
            sViewsWithIds.put(R.id.btnSave, 4);
            sViewsWithIds.put(R.id.cardPower, 5);
            sViewsWithIds.put(R.id.tvModeName, 6);
            sViewsWithIds.put(R.id.rlMode, 7);
            sViewsWithIds.put(R.id.rvMode, 8);
            sViewsWithIds.put(R.id.cardOtherSettings, 9);
            sViewsWithIds.put(R.id.tvTemperature, 10);
            sViewsWithIds.put(R.id.layoutTemperature, 11);
            sViewsWithIds.put(R.id.tvSetPoint, 12);
            sViewsWithIds.put(R.id.imgTempDec, 13);
            sViewsWithIds.put(R.id.imgTempInc, 14);
            sViewsWithIds.put(R.id.tvFanName, 15);
            sViewsWithIds.put(R.id.rlFan, 16);
            sViewsWithIds.put(R.id.rvFan, 17);
            sViewsWithIds.put(R.id.tvSwingName, 18);
            sViewsWithIds.put(R.id.rlSwing, 19);
            sViewsWithIds.put(R.id.rvSwing, 20);
            sViewsWithIds.put(R.id.tvSwingInternalName, 21);
            sViewsWithIds.put(R.id.rlSwingInternal, 22);
            sViewsWithIds.put(R.id.rvSwingInternal, 23);
            sViewsWithIds.put(R.id.tvLightName, 24);
            sViewsWithIds.put(R.id.rlLight, 25);
            sViewsWithIds.put(R.id.rvLight, 26);
            sViewsWithIds.put(R.id.grpTemp, 27);
            sViewsWithIds.put(R.id.grpFan, 28);
            sViewsWithIds.put(R.id.grpSwing, 29);
            sViewsWithIds.put(R.id.grpSwingInternal, 30);
            sViewsWithIds.put(R.id.grpLight, 31);
    }

    public AcSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is one more than the highest slot in sViewsWithIds (31), and slot 0 holds the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private AcSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot put in sViewsWithIds for that view; a mismatch would
        // hand the superclass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialCardView) bindings[9], (MaterialCardView) bindings[5], (Group) bindings[28], (Group) bindings[31], (Group) bindings[29], (Group) bindings[30], (Group) bindings[27], (ConstraintLayout) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[11], (RelativeLayout) bindings[16], (RelativeLayout) bindings[25], (RelativeLayout) bindings[7], (RelativeLayout) bindings[19], (RelativeLayout) bindings[22], (RecyclerView) bindings[17], (RecyclerView) bindings[26], (RecyclerView) bindings[8], (RecyclerView) bindings[20], (RecyclerView) bindings[23], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[3]);
            this.mDirtyFlags = -1L;
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            // Stores this binding as the root view's tag so it can be looked up from the view
            // later.
            setRootTag(root);
            // Marks everything dirty and schedules the first rebind.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.mDirtyFlags == 0L) {
                    return false;
                }
            }
            return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // There are no binding variables, so the value is not stored and every id is reported
            // as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so a field change never calls for a rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
            synchronized (this) {
                // No expressions to evaluate; clearing the flags ends the pending state that
                // hasPendingBindings reports.
                this.mDirtyFlags = 0L;
            }
    }
}
