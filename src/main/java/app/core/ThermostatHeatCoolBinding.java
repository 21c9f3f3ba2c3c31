/*
 * Data-binds four text views to fields of a ThermostatSettings: cooling fan, cooling set point,
 * heating fan and heating set point. setSettings, invalidateAll and the observable-field callbacks
 * only set bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock,
 * reads just the settings fields whose bits are set, re-registers listeners on them and writes the
 * text. Fan values are integer ids that are turned into a Fan and passed by name through
 * AppUtils.getResourceIdentifierValue. Set points are shown as their string values.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThermostatHeatCoolBinding extends ThermostatVacationSettingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. The root at slot 0 and
     * the value views at slots 1 to 4 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_heat_fan, 5);
        sViewsWithIds.put(R.id.spVerticalLine, 6);
        sViewsWithIds.put(R.id.bubbleView, 7);
        sViewsWithIds.put(R.id.tvHeatingSetPoint, 8);
        sViewsWithIds.put(R.id.bubbleView1, 9);
        sViewsWithIds.put(R.id.tvHeatingFan, 10);
        sViewsWithIds.put(R.id.grpHeating, 11);
        sViewsWithIds.put(R.id.grpHeatingFan, 12);
        sViewsWithIds.put(R.id.inner_cool_fan, 13);
        sViewsWithIds.put(R.id.spVerticalLine1, 14);
        sViewsWithIds.put(R.id.bubbleViewCool, 15);
        sViewsWithIds.put(R.id.tvCoolingSetPoint, 16);
        sViewsWithIds.put(R.id.bubbleViewCool1, 17);
        sViewsWithIds.put(R.id.tvCoolingFan, 18);
        sViewsWithIds.put(R.id.grpCooling, 19);
        sViewsWithIds.put(R.id.grpCoolingFan, 20);
        sViewsWithIds.put(R.id.leftGuideline, 21);
        sViewsWithIds.put(R.id.rightGuideline, 22);
    }

    /**
     * One pending-update bit per source, as given in the flag mapping at the end of the class. The
     * constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    public ThermostatHeatCoolBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, one more than the highest slot, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ThermostatHeatCoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields tracked, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (View) bindings[7], (View) bindings[9], (View) bindings[15], (View) bindings[17], (Group) bindings[19], (Group) bindings[20], (Group) bindings[11]
                , (Group) bindings[12], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[5], (Guideline) bindings[21], (Guideline) bindings[22], (ConstraintLayout) bindings[0]
                , (View) bindings[6], (View) bindings[14], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[3]
                , (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[1]);
        // Clears the tags on the root and the four value views now that these views are held in
        // fields.
        this.settings.setTag(null);
        this.tvCoolingFanVal.setTag(null);
        this.tvCoolingSetPointVal.setTag(null);
        this.tvHeatingFanVal.setTag(null);
        this.tvHeatingSetPointVal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the catch-all bit. Every group mask in executeBindings (0x31, 0x32, 0x34,
            // 0x38) includes it, so the next pass refreshes all four text views.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 7 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 7 is the binding id of the "settings" variable
        if (7 == variableId) {
            setSettings((ThermostatSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(ThermostatSettings Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x10 is also in all four group masks, so a new settings object refreshes every
            // view and moves each listener registration to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings. Each
        // handler returns true only when it has marked a bit dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsCoolFanVal((ObservableField) object, fieldId);
            case 1 :
                return onChangeSettingsCoolSetPoint((ObservableField) object, fieldId);
            case 2 :
                return onChangeSettingsHeatSetPoint((ObservableField) object, fieldId);
            case 3 :
                return onChangeSettingsHeatFanVal((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsCoolFanVal(ObservableField SettingsCoolFanVal, int fieldId) {
        // Field id 0 means the whole observable changed, as when ObservableField.set is called.
        // Any other property id is ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsCoolSetPoint(ObservableField SettingsCoolSetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsHeatSetPoint(ObservableField SettingsHeatSetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsHeatFanVal(ObservableField SettingsHeatFanVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives during this
            // pass therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SettingsCoolFanValToInt = null;
        java.lang.String SettingsCoolSetPointToInt = null;
        ObservableField SettingsCoolSetPoint = null;
        ObservableField SettingsCoolFanVal = null;
        app.core.ThermostatSettings Settings = mSettings;
        java.lang.String SettingsHeatSetPointToInt = null;
        ObservableField SettingsHeatSetPoint = null;
        java.lang.String SettingsHeatFanValToInt = null;
        ObservableField SettingsHeatFanVal = null;

        // 0x3f covers all six bits, and each inner mask is one field bit plus 0x10 and 0x20. For
        // example, if only heatSetPoint changed, dirtyFlags is 0x4, so only the 0x34 block runs
        // and only the heating set point text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (Settings != null) {
                    // read Settings.coolFanVal
                    SettingsCoolFanVal = Settings.coolFanVal;
                }
                // Registration runs even when the field is null. This drops the listener on the
                // previous object's field, so an old settings object no longer marks this binding
                // dirty.
                updateRegistration(0, SettingsCoolFanVal);

                // read Settings.coolFanVal.get()
                ThermostatBaseSettings.Fan coolFan = ThermostatBaseSettings.getFanById(ViewDataBinding.safeUnbox(SettingsCoolFanVal != null ? (Integer) SettingsCoolFanVal.get() : null));
                // A null field or null value unboxes to 0 through safeUnbox before the fan lookup.
                // If getFanById returns no fan, null is passed on as the name.
                SettingsCoolFanValToInt = AppUtils.getResourceIdentifierValue(this.getRoot().getContext(), coolFan != null ? coolFan.getName() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (Settings != null) {
                    // read Settings.coolSetPoint
                    SettingsCoolSetPoint = Settings.coolSetPoint;
                }
                updateRegistration(1, SettingsCoolSetPoint);

                // When settings or its coolSetPoint field is null, the text stays null and the
                // view is set to null.
                if (SettingsCoolSetPoint != null) {
                    // read Settings.coolSetPoint.get()
                    SettingsCoolSetPointToInt = (String) SettingsCoolSetPoint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (Settings != null) {
                    // read Settings.heatSetPoint
                    SettingsHeatSetPoint = Settings.heatSetPoint;
                }
                updateRegistration(2, SettingsHeatSetPoint);

                if (SettingsHeatSetPoint != null) {
                    // read Settings.heatSetPoint.get()
                    SettingsHeatSetPointToInt = (String) SettingsHeatSetPoint.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (Settings != null) {
                    // read Settings.heatFanVal
                    SettingsHeatFanVal = Settings.heatFanVal;
                }
                updateRegistration(3, SettingsHeatFanVal);

                // read Settings.heatFanVal.get()
                ThermostatBaseSettings.Fan heatFan = ThermostatBaseSettings.getFanById(ViewDataBinding.safeUnbox(SettingsHeatFanVal != null ? (Integer) SettingsHeatFanVal.get() : null));
                // This is the same lookup as for the cooling fan, resolved through the root view's
                // context.
                SettingsHeatFanValToInt = AppUtils.getResourceIdentifierValue(this.getRoot().getContext(), heatFan != null ? heatFan.getName() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view is written under the same mask that computed its value, so a view is
            // touched only when its value was recomputed.
            TextViewBindingAdapter.setText(this.tvCoolingFanVal, SettingsCoolFanValToInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoolingSetPointVal, SettingsCoolSetPointToInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeatingFanVal, SettingsHeatFanValToInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeatingSetPointVal, SettingsHeatSetPointToInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settings.coolFanVal
        flag 1 (0x2L): settings.coolSetPoint
        flag 2 (0x4L): settings.heatSetPoint
        flag 3 (0x8L): settings.heatFanVal
        flag 4 (0x10L): settings
        flag 5 (0x20L): null
    flag mapping end*/
}
