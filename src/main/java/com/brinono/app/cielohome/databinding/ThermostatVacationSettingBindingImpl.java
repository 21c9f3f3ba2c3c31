/*
 * Shows a thermostat settings model's four observable values in four TextViews and keeps those
 * views up to date: a cooling set point, a heating set point, a cooling fan value and a heating
 * fan value. The constructor maps the layout's views into a 21-slot array and hands them to the
 * parent binding. It then sets every pending bit so the first pass fills all views. setSettings
 * and the field-change handlers set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings takes and clears those bits, re-registers listeners on the model's fields, reads
 * the current values and writes only the views whose bits are set. A fan value is turned into text
 * by looking up a fan by its int id and resolving that fan's name to a string.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import app.core.ThermostatVacationSettingBinding;

/**
 * mSettings is the only variable this binding accepts, and mDirtyFlags records which views need
 * new text.
 */
public class ThermostatVacationSettingBindingImpl extends ThermostatVacationSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no bound expression at fixed slots 5 to 20. Slots 0 to 4
     * are filled outside this table, so each index here must be unique and below the 21 slots
     * allocated in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spVerticalLine, 5);
        sViewsWithIds.put(R.id.bubbleView, 6);
        sViewsWithIds.put(R.id.tvHeatingSetPoint, 7);
        sViewsWithIds.put(R.id.bubbleView1, 8);
        sViewsWithIds.put(R.id.tvHeatingFan, 9);
        sViewsWithIds.put(R.id.grpHeating, 10);
        sViewsWithIds.put(R.id.grpHeatingFan, 11);
        sViewsWithIds.put(R.id.spVerticalLine1, 12);
        sViewsWithIds.put(R.id.bubbleViewCool, 13);
        sViewsWithIds.put(R.id.tvCoolingSetPoint, 14);
        sViewsWithIds.put(R.id.bubbleViewCool1, 15);
        sViewsWithIds.put(R.id.tvCoolingFan, 16);
        sViewsWithIds.put(R.id.grpCooling, 17);
        sViewsWithIds.put(R.id.grpCoolingFan, 18);
        sViewsWithIds.put(R.id.leftGuideline, 19);
        sViewsWithIds.put(R.id.rightGuideline, 20);
    }

    public ThermostatVacationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 entries, so the
        // length must exceed the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThermostatVacationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration (0 to 3). Each
        // array entry is cast to the view type the parent constructor expects at that position, so
        // a change of view type or order in the layout must also be made here.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to place these views during mapping, so they don't stay
        // on the views.
        this.settings.setTag(null);
        this.tvCoolingFanVal.setTag(null);
        this.tvCoolingSetPointVal.setTag(null);
        this.tvHeatingFanVal.setTag(null);
        this.tvHeatingSetPointVal.setTag(null);
        // Links the root view back to this binding, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x20, which is in every
        // view mask, so the first pass writes all four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including field changes that a pass has not applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of the settings model. notifyPropertyChanged in setSettings uses
        // the same id.
        if (7 == variableId) {
            setSettings((com.brinono.app.cielohome.thermostat.vacation.ThermostatSettingValueModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id; the object is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x10, which is in every view mask, so the next pass re-reads all
     * four fields of the new model and moves the listeners to them. A null model is allowed: every
     * read in executeBindings then yields null or 0.
     */
    @Override
    public void setSettings(@Nullable com.brinono.app.cielohome.thermostat.vacation.ThermostatSettingValueModel Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of the binding itself are told that the settings variable changed, before the
        // rebind request.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so cases 0 to 3 must match those slots. Returning
     * true means the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsCoolFanVal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSettingsCoolSetPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsHeatSetPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsHeatFanVal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Any other slot counts as no change.
        return false;
    }
    private boolean onChangeSettingsCoolFanVal(androidx.databinding.ObservableField<java.lang.Integer> SettingsCoolFanVal, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value. Any other id
        // leaves the bits untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsCoolSetPoint(androidx.databinding.ObservableField<java.lang.String> SettingsCoolSetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsHeatSetPoint(androidx.databinding.ObservableField<java.lang.String> SettingsHeatSetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsHeatFanVal(androidx.databinding.ObservableField<java.lang.Integer> SettingsHeatFanVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new cooling set point sets 0x2. 0x2 & 0x32 is nonzero, while 0x2 & 0x31, 0x34 and
     * 0x38 are all zero, so only tvCoolingSetPointVal is recomputed and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsCoolFanValGet = 0;
        com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan settingsCoolFanValFan = null;
        androidx.databinding.ObservableField<java.lang.Integer> settingsCoolFanVal = null;
        androidx.databinding.ObservableField<java.lang.String> settingsCoolSetPoint = null;
        java.lang.String settingsCoolSetPointGet = null;
        com.brinono.app.cielohome.thermostat.vacation.ThermostatSettingValueModel settings = mSettings;
        androidx.databinding.ObservableField<java.lang.String> settingsHeatSetPoint = null;
        java.lang.String settingsHeatSetPointGet = null;
        java.lang.Integer settingsHeatFanValGet = null;
        java.lang.String settingsCoolFanValGetResName = null;
        java.lang.String tvHeatingFanValText = null;
        java.lang.String tvCoolingFanValText = null;
        androidx.databinding.ObservableField<java.lang.Integer> settingsHeatFanVal = null;
        java.lang.String settingsHeatFanValGetResName = null;
        java.lang.Integer settingsCoolFanValGet_ = null;
        int settingsHeatFanValGet_ = 0;
        com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan settingsHeatFanValFan = null;

        // 0x3f is the union of all six bits, so any pending bit enters the compute step.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the cooling-fan bit 0x1 plus 0x10 (new model) plus 0x20 (invalidate all).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (settings != null) {
                        // read settings.coolFanVal
                        settingsCoolFanVal = settings.coolFanVal;
                    }
                    // Re-registering each time keeps the slot 0 listener on the current model's
                    // field. Passing null when there is no model removes the listener on the old
                    // field.
                    updateRegistration(0, settingsCoolFanVal);


                    if (settingsCoolFanVal != null) {
                        // read settings.coolFanVal.get()
                        settingsCoolFanValGet_ = settingsCoolFanVal.get();
                    }


                    // read safeUnbox(settings.coolFanVal.get())
                    settingsCoolFanValGet = androidx.databinding.ViewDataBinding.safeUnbox(settingsCoolFanValGet_);
                    // read com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.coolFanVal.get()))
                    settingsCoolFanValFan = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(settingsCoolFanValGet);
                // safeUnbox turns a null Integer into 0, so getFanById always gets an int. If it
                // finds no fan, the name stays null.
                if(settingsCoolFanValFan != null) {
                    // read com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.coolFanVal.get())).getName()
                    settingsCoolFanValGetResName = settingsCoolFanValFan.getName();
                }
                // read com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.coolFanVal.get())).getName())

                tvCoolingFanValText = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), settingsCoolFanValGetResName);
            }
            // 0x32 is the cooling set point bit plus the same two shared bits. The string is shown
            // as it is, and stays null when the model or the field is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (settings != null) {
                        // read settings.coolSetPoint
                        settingsCoolSetPoint = settings.coolSetPoint;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, settingsCoolSetPoint);


                    if (settingsCoolSetPoint != null) {
                        // read settings.coolSetPoint.get()
                        settingsCoolSetPointGet = settingsCoolSetPoint.get();
                    }
            }
            // 0x34 is the heating set point bit 0x4 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (settings != null) {
                        // read settings.heatSetPoint
                        settingsHeatSetPoint = settings.heatSetPoint;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateRegistration(2, settingsHeatSetPoint);


                    if (settingsHeatSetPoint != null) {
                        // read settings.heatSetPoint.get()
                        settingsHeatSetPointGet = settingsHeatSetPoint.get();
                    }
            }
            // 0x38 is the heating-fan bit 0x8 plus the shared bits. The fan text is found the same
            // way as for the cooling fan.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (settings != null) {
                        // read settings.heatFanVal
                        settingsHeatFanVal = settings.heatFanVal;
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateRegistration(3, settingsHeatFanVal);


                    if (settingsHeatFanVal != null) {
                        // read settings.heatFanVal.get()
                        settingsHeatFanValGet = settingsHeatFanVal.get();
                    }


                    // read safeUnbox(settings.heatFanVal.get())
                    settingsHeatFanValGet_ = androidx.databinding.ViewDataBinding.safeUnbox(settingsHeatFanValGet);
                    // read com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.heatFanVal.get()))
                    settingsHeatFanValFan = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(settingsHeatFanValGet_);
                if(settingsHeatFanValFan != null) {
                    // read com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.heatFanVal.get())).getName()
                    settingsHeatFanValGetResName = settingsHeatFanValFan.getName();
                }
                // read com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(safeUnbox(settings.heatFanVal.get())).getName())

                tvHeatingFanValText = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), settingsHeatFanValGetResName);
            }
        }
        // Each write uses the same mask as its compute step, so a view gets text only when that
        // text was recomputed in this pass. Otherwise the local would still hold its null
        // placeholder.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolingFanVal, tvCoolingFanValText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolingSetPointVal, settingsCoolSetPointGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingFanVal, tvHeatingFanValText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingSetPointVal, settingsHeatSetPointGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings.coolFanVal
        flag 1 (0x2L): settings.coolSetPoint
        flag 2 (0x4L): settings.heatSetPoint
        flag 3 (0x8L): settings.heatFanVal
        flag 4 (0x10L): settings
        flag 5 (0x20L): null
    flag mapping end*/
}
