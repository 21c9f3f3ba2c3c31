/*
 * Binds the power-state trigger screen. A static table maps view ids to binding slots, an include
 * table embeds the device info header layout as its own child binding, and the private constructor
 * passes each slot to the base class. The header binding is the only observed field (local field
 * 0), and its changes set dirty bit 0x1. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to the header, so the parent and the header stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PowerSwitchBinding extends FragmentPowerStateTriggerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Size 14 matches the bindings array length. Slot 0, the root, includes
        // header_device_info_link at slot 2, which is why 2 is absent from the id table below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] { "header_device_info_link" }, new int[] { 2 }, new int[] { R.layout.header_device_info_link });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.appCompatImageView, 3);
        sparseIntArray.put(R.id.tvLinkTitle, 4);
        sparseIntArray.put(R.id.viewCenterLine, 5);
        sparseIntArray.put(R.id.llPowerOn, 6);
        sparseIntArray.put(R.id.ivPowerOn, 7);
        sparseIntArray.put(R.id.tvPowerOn, 8);
        sparseIntArray.put(R.id.llPowerOff, 9);
        sparseIntArray.put(R.id.ivPowerOff, 10);
        sparseIntArray.put(R.id.tvPowerOff, 11);
        sparseIntArray.put(R.id.btnNext, 12);
        sparseIntArray.put(R.id.tvNext, 13);
    }

    public PowerSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0 sets bit 0x1 and returns
     * true to ask for a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeDeviceData(HeaderDeviceInfoLinkBinding deviceData, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the header's pending bindings run, which keeps the
        // child current without this binding touching any views itself.
        ViewDataBinding.executeBindingsOn(this.deviceData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the header still has work, even when the parent's own
        // flags are zero.
        if (deviceData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the 0x1 bit used for header changes; any non-zero value
                // keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        deviceData.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceData((HeaderDeviceInfoLinkBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private PowerSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar view is wrapped in its own AppBarLinkBinding through bind, and a null view
        // leaves that field null. The header in slot 2 is already a binding from the include
        // mapping. The 1 is the single observed local field, the header.
        super(bindingComponent, root, 1
            , bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (HeaderDeviceInfoLinkBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        mDirtyFlags = -1;
        // Registers the header as a child binding before invalidateAll, so the header is already
        // linked when the first bind is scheduled.
        setContainedBinding(this.deviceData);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
