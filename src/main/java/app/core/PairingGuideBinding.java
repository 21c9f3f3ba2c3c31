/*
 * Data binding for a layout with no bound variables or observed fields. A static table gives each
 * view id a slot in the bindings array, and slot 0 holds the root ConstraintLayout. The public
 * constructor collects the views into a 25-slot array and hands them, cast, to the
 * ThermostatEcoScreenBinding constructor. It then tags the root and schedules a first binding.
 * Because nothing is bound, executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class PairingGuideBinding extends ThermostatEcoScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–24. The root has no entry because it is always slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding pending from construction until executeBindings first clears it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvLetStart, 3);
        sViewsWithIds.put(R.id.appCompatImageView3, 4);
        sViewsWithIds.put(R.id.clPhoneConnected, 5);
        sViewsWithIds.put(R.id.ivPhoneConnected, 6);
        sViewsWithIds.put(R.id.tvPhoneConnected, 7);
        sViewsWithIds.put(R.id.tvPhoneConnectedDesc, 8);
        sViewsWithIds.put(R.id.clBluetoothOn, 9);
        sViewsWithIds.put(R.id.ivBluetoothOn, 10);
        sViewsWithIds.put(R.id.tvBluetoothOn, 11);
        sViewsWithIds.put(R.id.tvBluetoothOnDesc, 12);
        sViewsWithIds.put(R.id.clRefPic, 13);
        sViewsWithIds.put(R.id.ivRefPic, 14);
        sViewsWithIds.put(R.id.tvRefPic, 15);
        sViewsWithIds.put(R.id.tvRefPicDesc, 16);
        sViewsWithIds.put(R.id.clTakePicture, 17);
        sViewsWithIds.put(R.id.appCompatImageView2, 18);
        sViewsWithIds.put(R.id.clThermostatPower, 19);
        sViewsWithIds.put(R.id.ivThermostatPower, 20);
        sViewsWithIds.put(R.id.tvThermostatPower, 21);
        sViewsWithIds.put(R.id.tvThermostatPowerDesc, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
        sViewsWithIds.put(R.id.tvNext, 24);
    }

    public PairingGuideBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at 0 plus the 24 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, this only records that nothing is pending.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets a nonzero flag so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never cause a rebind.
        return false;
    }

    private PairingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot
        // 18 (appCompatImageView2) is passed first and slot 2 (tvTime) last. Slot 23, btnNext, is
        // cast to CardView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[4], (CardView) bindings[23], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[20], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[24], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Called last so the scheduled binding runs against a fully built object.
        invalidateAll();
    }
}
