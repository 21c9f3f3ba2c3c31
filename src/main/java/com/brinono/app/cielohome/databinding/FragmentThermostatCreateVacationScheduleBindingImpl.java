/*
 * Binds a vacation-schedule screen to a VacationThermostatM model. The start and end dates,
 * formatted with the model's dateTimeFormat, go into the leave and arrival text views. The model's
 * leave and arrive setting models go into two included ThermostatVacationSettingBinding instances.
 * The constructor maps the view tree into 31 slots, links both includes and calls invalidateAll.
 * setVocation and changes to the observable start or end date set dirty bits, and executeBindings
 * takes and clears them and refreshes only the matching views. Both includes are invalidated,
 * given the lifecycle owner and executed alongside this binding.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.ThermostatVacationSettingBinding;

public class FragmentThermostatCreateVacationScheduleBindingImpl extends FragmentThermostatCreateVacationScheduleBinding {

    /**
     * Places the thermostat_vacation_setting layout twice: at slot 5 inside the view at slot 1,
     * and at slot 6 inside the view at slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids here map to slots 7 through 30, views found by id only; slots 0 to 4 are the root and
     * tagged views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"thermostat_vacation_setting"},
            new int[] {5},
            new int[] {R.layout.thermostat_vacation_setting});
        sIncludes.setIncludes(3, 
            new String[] {"thermostat_vacation_setting"},
            new int[] {6},
            new int[] {R.layout.thermostat_vacation_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.txtHeading, 9);
        sViewsWithIds.put(R.id.txtDelSchedule, 10);
        sViewsWithIds.put(R.id.bgView, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.childVocationConstraintLayout, 13);
        sViewsWithIds.put(R.id.cardVacationAway, 14);
        sViewsWithIds.put(R.id.imgLeave, 15);
        sViewsWithIds.put(R.id.txtVocationAway, 16);
        sViewsWithIds.put(R.id.imgDateIcon, 17);
        sViewsWithIds.put(R.id.viewLeaveDateTime, 18);
        sViewsWithIds.put(R.id.viewLeaveOverlay, 19);
        sViewsWithIds.put(R.id.cardVacationArrival, 20);
        sViewsWithIds.put(R.id.imgArrival, 21);
        sViewsWithIds.put(R.id.txtVocationArrive, 22);
        sViewsWithIds.put(R.id.imgArriveDateIcon, 23);
        sViewsWithIds.put(R.id.viewArriveDateTime, 24);
        sViewsWithIds.put(R.id.viewArriveOverlay, 25);
        sViewsWithIds.put(R.id.topGuideline, 26);
        sViewsWithIds.put(R.id.leftGuideline, 27);
        sViewsWithIds.put(R.id.rightGuideline, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
        sViewsWithIds.put(R.id.txtBtnTitle, 30);
    }

    /**
     * mapBindings fills the 31-slot array that the private constructor unpacks by index.
     */
    public FragmentThermostatCreateVacationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatCreateVacationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 sizes the listener slots for local field ids 0 to 3 in onFieldChange; each
        // cast reads the slot the static tables assigned.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags on the tagged views once mapped, while setContainedBinding links
        // each include so that rebinds it requests route through this binding.
        this.arrivalDate.setTag(null);
        setContainedBinding(this.arriveSettings);
        this.constraintCardArrival.setTag(null);
        this.constraintCardAway.setTag(null);
        this.leaveDate.setTag(null);
        setContainedBinding(this.leaveSettings);
        this.vocationConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every mask covers, so the first pass formats both dates and pushes both
        // setting models.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x20 alone, invalidates both includes, then schedules a single
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        leaveSettings.invalidateAll();
        arriveSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then leaveSettings, then arriveSettings, and returns true at the
     * first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leaveSettings.hasPendingBindings()) {
            return true;
        }
        if (arriveSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted and handed to setVocation; other ids return false untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vocation variable
        if (11 == variableId) {
            setVocation((com.brinono.app.cielohome.thermostat.vacation.VacationThermostatM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x10 so every value is rebuilt; with a null model both dates format as timestamp 0
     * and both includes receive null settings.
     */
    @Override
    public void setVocation(@Nullable com.brinono.app.cielohome.thermostat.vacation.VacationThermostatM Vocation) {
        this.mVocation = Vocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so all three bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leaveSettings.setLifecycleOwner(lifecycleOwner);
        this.arriveSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 3 come from updateRegistration on the start and end date fields; 1 and 2 are
     * the two includes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVocationStartDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeArriveSettings((com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding) object, fieldId);
            case 2 :
                return onChangeLeaveSettings((com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding) object, fieldId);
            case 3 :
                return onChangeVocationEndDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * A start-date change sets 0x1, which falls inside masks 0x39 and 0x31 only, so only the leave
     * date text is recomputed.
     */
    private boolean onChangeVocationStartDate(androidx.databinding.ObservableField<java.lang.Long> VocationStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include handlers mark this binding pending with bits 0x2 and 0x4, and the includes' own
     * views are refreshed through executeBindingsOn.
     */
    private boolean onChangeArriveSettings(com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding ArriveSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveSettings(com.brinono.app.cielohome.databinding.ThermostatVacationSettingBinding LeaveSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An end-date change sets 0x8, which matches 0x39 and 0x38, limiting the refresh to the
     * arrival date text.
     */
    private boolean onChangeVocationEndDate(androidx.databinding.ObservableField<java.lang.Long> VocationEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock so that a change arriving mid-pass is
     * kept for the next pass. For example, an end-date change leaves 0x8: the outer 0x39 test
     * passes, 0x31 and 0x30 fail, and 0x38 passes, so only the arrival text is formatted and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vocationStartDateSafeUnboxVocationDateTimeFormat = null;
        com.brinono.app.cielohome.thermostat.vacation.ThermostatSettingValueModel vocationArriveSetting = null;
        java.lang.String vocationEndDateSafeUnboxVocationDateTimeFormat = null;
        java.lang.Long vocationStartDateGet = null;
        java.lang.String vocationDateTimeFormat = null;
        com.brinono.app.cielohome.thermostat.vacation.ThermostatSettingValueModel vocationLeaveSetting = null;
        com.brinono.app.cielohome.thermostat.vacation.VacationThermostatM vocation = mVocation;
        java.lang.Long vocationEndDateGet = null;
        androidx.databinding.ObservableField<java.lang.Long> vocationStartDate1 = null;
        androidx.databinding.ObservableField<java.lang.Long> vocationEndDate1 = null;
        long vocationStartDateSafeUnbox = 0;
        long vocationEndDateSafeUnbox = 0;

        // 0x39 is the union of the inner masks 0x31, 0x30 and 0x38, so this block runs whenever
        // any of them would.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (vocation != null) {
                    // read vocation.startDate
                    vocationStartDate1 = vocation.startDate;
                }
                // Moves the local id 0 listener onto the current start date field, or clears it
                // when the field is null.
                updateRegistration(0, vocationStartDate1);


                if (vocationStartDate1 != null) {
                    // read vocation.startDate.get()
                    vocationStartDateGet = vocationStartDate1.get();
                }


                // read safeUnbox(vocation.startDate.get())
                vocationStartDateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vocationStartDateGet);
            }
            // dateTimeFormat is read without updateRegistration, so changing it alone triggers no
            // rebind. It is read before both format calls because the end-date branch below uses
            // it too.
            if (vocation != null) {
                // read vocation.dateTimeFormat
                vocationDateTimeFormat = vocation.dateTimeFormat;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read AppUtils.getDateTimeFormatForVacationSchedule(safeUnbox(vocation.startDate.get()), vocation.dateTimeFormat)
                    vocationStartDateSafeUnboxVocationDateTimeFormat = com.brinono.smart.app.core.utils.AppUtils.getDateTimeFormatForVacationSchedule(vocationStartDateSafeUnbox, vocationDateTimeFormat);
            }

            // The setting models are plain fields with no listener, re-read only on full
            // invalidation or a new model.
            if ((dirtyFlags & 0x30L) != 0) {

                if (vocation != null) {
                    // read vocation.leaveSetting
                    vocationLeaveSetting = vocation.leaveSetting;
                    // read vocation.arriveSetting
                    vocationArriveSetting = vocation.arriveSetting;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (vocation != null) {
                    // read vocation.endDate
                    vocationEndDate1 = vocation.endDate;
                }
                // Observes the current end date field under local id 3, so its changes reach
                // onChangeVocationEndDate.
                updateRegistration(3, vocationEndDate1);


                if (vocationEndDate1 != null) {
                    // read vocation.endDate.get()
                    vocationEndDateGet = vocationEndDate1.get();
                }


                // read safeUnbox(vocation.endDate.get())
                vocationEndDateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vocationEndDateGet);

                // read AppUtils.getDateTimeFormatForVacationSchedule(safeUnbox(vocation.endDate.get()), vocation.dateTimeFormat)
                vocationEndDateSafeUnboxVocationDateTimeFormat = com.brinono.smart.app.core.utils.AppUtils.getDateTimeFormatForVacationSchedule(vocationEndDateSafeUnbox, vocationDateTimeFormat);
            }
        }
        // The arrival view shows the end date, while the leave view below shows the start date.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, vocationEndDateSafeUnboxVocationDateTimeFormat);
        }
        // Hands each include its setting model; the includes bind their own views when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x30L) != 0) {

            this.arriveSettings.setSettings(vocationArriveSetting);
            this.leaveSettings.setSettings(vocationLeaveSetting);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDate, vocationStartDateSafeUnboxVocationDateTimeFormat);
        }
        // Executes the includes' pending bindings in every pass, leave before arrive.
        executeBindingsOn(leaveSettings);
        executeBindingsOn(arriveSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vocation.startDate
        flag 1 (0x2L): arriveSettings
        flag 2 (0x4L): leaveSettings
        flag 3 (0x8L): vocation.endDate
        flag 4 (0x10L): vocation
        flag 5 (0x20L): null
    flag mapping end*/
}
