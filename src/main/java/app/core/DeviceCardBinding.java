/*
 * Binds a device card layout whose views are all reached by id, with no data variables. The public
 * constructor walks the root once with mapBindings into a 30-slot array, using the id-to-slot
 * table. The private constructor casts each slot into the superclass constructor, tags the root
 * and schedules a first rebind. One dirty-flag long, guarded by synchronizing on the instance,
 * links invalidateAll, hasPendingBindings and executeBindings: the first sets it, the second
 * reports whether it is nonzero, the third clears it.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DeviceCardBinding extends AdapterThermostatHomedeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainConstraintLayout, 1);
        sViewsWithIds.put(R.id.topGuideline, 2);
        sViewsWithIds.put(R.id.bottomGuideline, 3);
        sViewsWithIds.put(R.id.childConstraintLayout, 4);
        sViewsWithIds.put(R.id.progressWithFota, 5);
        sViewsWithIds.put(R.id.rltDeviceState, 6);
        sViewsWithIds.put(R.id.rltDeviceStateBg, 7);
        sViewsWithIds.put(R.id.imgAc, 8);
        sViewsWithIds.put(R.id.devDetailConstraint, 9);
        sViewsWithIds.put(R.id.txtDevName, 10);
        sViewsWithIds.put(R.id.txtDevDetail, 11);
        sViewsWithIds.put(R.id.imgSetting, 12);
        sViewsWithIds.put(R.id.imgError, 13);
        sViewsWithIds.put(R.id.txtRoomTemp, 14);
        sViewsWithIds.put(R.id.imgRoomHumidity, 15);
        sViewsWithIds.put(R.id.txtRoomHumidity, 16);
        sViewsWithIds.put(R.id.separatorLine, 17);
        sViewsWithIds.put(R.id.imgMode, 18);
        sViewsWithIds.put(R.id.txtModeValue, 19);
        sViewsWithIds.put(R.id.imgTemp1, 20);
        sViewsWithIds.put(R.id.txtTempValue1, 21);
        sViewsWithIds.put(R.id.imgTemp2, 22);
        sViewsWithIds.put(R.id.txtTempValue2, 23);
        sViewsWithIds.put(R.id.imgFan, 24);
        sViewsWithIds.put(R.id.txtFanValue, 25);
        sViewsWithIds.put(R.id.imgModeselection, 26);
        sViewsWithIds.put(R.id.txtDevStateDetail, 27);
        sViewsWithIds.put(R.id.leftGuideline, 28);
        sViewsWithIds.put(R.id.rightGuideline, 29);
    }

    public DeviceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must be one more than the highest slot in sViewsWithIds, which is 29; a
        // smaller count would put slot 29 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. Each cast must agree with the view type in the layout, or a ClassCastException
        // is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        this.rltParent.setTag(null);
        // Stores this binding on the root view so the root can be matched back to it later.
        setRootTag(root);
        // Runs last: the field initializer has already set every dirty bit by this point, and this
        // call narrows the flags to 0x1 and then requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
