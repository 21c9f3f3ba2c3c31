/*
 * Binds a device row layout by mapping the inflated view tree into a 13-slot array and handing its
 * views and three included child bindings to the parent constructor. A bit mask of dirty flags
 * tracks pending work. A change in any child sets that child's bit, and invalidateAll sets bit 3
 * and invalidates the children too. executeBindings clears the mask and runs each child's
 * bindings, because this row binds no expressions of its own. The lifecycle owner and pending
 * state are likewise passed to or read from all three children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class DeviceSettingsBinding extends RowDeviceBinding {

    /**
     * Records which container slots host included layouts; containers at slots 1, 2 and 3 hold the
     * header, basic info and set-point layouts, whose bindings land at slots 4, 5 and 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the total slot count and must match the count passed to mapBindings and the
        // highest index (12) read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"row_device_header"},
            new int[] {4},
            new int[] {com.brinono.app.cielohome.R.layout.row_device_header});
        sIncludes.setIncludes(2, 
            new String[] {"dev_basic_info"},
            new int[] {5},
            new int[] {com.brinono.app.cielohome.R.layout.dev_basic_info});
        sIncludes.setIncludes(3, 
            new String[] {"inc_dec_sp_vertical"},
            new int[] {6},
            new int[] {com.brinono.app.cielohome.R.layout.inc_dec_sp_vertical});
        // Views reached by id rather than by binding tag, each pinned to a fixed slot from 7 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvDetailMsg, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgSetting, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.configureThermostatInfo, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.containerMode, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgMode, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.loadingBar, 12);
    }

    public DeviceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 13-element array by tag and by id before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, one per included binding, matching
        // onFieldChange cases 0 to 2. Each cast relies on the slot holding the type the mapping
        // puts there, so reordering includes or ids means changing these indexes.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.core.DevBasicInfoBinding) bindings[5]
            , (app.core.DeviceHeaderRowBinding) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.core.IncDecSpVerticalBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used only for mapping are cleared once the views are captured.
        this.basicEnvSettings.setTag(null);
        // Registering each child lets its changes reach onFieldChange with its local field id.
        setContainedBinding(this.envDevice);
        setContainedBinding(this.headerLayout);
        this.mainConstraintLayout.setTag(null);
        this.rltParent.setTag(null);
        this.spContainers.setTag(null);
        setContainedBinding(this.spSettings);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only bit 3, which the flag mapping ties to no variable,
                // so it serves purely as a rebind request.
                mDirtyFlags = 0x8L;
        }
        // Children must be invalidated as well, since executeBindings here only forwards to them.
        headerLayout.invalidateAll();
        envDevice.invalidateAll();
        spSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because the onChange handlers write the mask inside the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while any child does, even if its own mask is zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (envDevice.hasPendingBindings()) {
            return true;
        }
        if (spSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is envDevice, 1 is spSettings and 2 is
        // headerLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeEnvDevice((app.core.DevBasicInfoBinding) object, fieldId);
            case 1 :
                return onChangeSpSettings((app.core.IncDecSpVerticalBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((app.core.DeviceHeaderRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnvDevice(app.core.DevBasicInfoBinding envDevice, int fieldId) {
        // Field id 0 marks the whole child as changed and sets bit 0x1; any other id is ignored
        // and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.core.DeviceHeaderRowBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpSettings(app.core.IncDecSpVerticalBinding spSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole mask is cleared before the children run, since no bit selects work in this
            // class.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in header, basic info, set-point order, rather
        // than leaving them for a later frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(envDevice);
        androidx.databinding.ViewDataBinding.executeBindingsOn(spSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): envDevice
        flag 1 (0x2L): spSettings
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        envDevice.setLifecycleOwner(lifecycleOwner);
        spSettings.setLifecycleOwner(lifecycleOwner);
    }
}
