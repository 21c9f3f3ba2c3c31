/*
 * Binds an EntityLocation to a bottom-sheet layout that holds six included schedule views and two
 * text values. Three of the schedule views are for arriving and three for leaving. setLocation
 * stores the entity, sets a dirty bit and requests a rebind. When the framework later calls
 * executeBindings, it reads arriveComfortSettings and leaveComfortSettings and hands each to the
 * three matching child bindings. It also shows each settings title, resolved through
 * AppUtils.getResourceIdentifierValue, in txtArriveValue and txtLeaveValue. All pending state is
 * the mDirtyFlags bit set, which is changed only while synchronized on this, and invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings all reach the six children as well.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.ArriveHeatingViewForScheduleBinding;
import app.core.LeaveCoolingViewForScheduleBinding;

public class ThermostatLocationBottomSheetBindingImpl extends ThermostatLocationBottomSheetBinding  {

    /**
     * Describes the six include tags inside the view in binding slot 1 (acChildSettings), pairing
     * each layout name with slots 4 to 9 and its layout resource, so that mapBindings creates
     * child bindings for them instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 10 to 40; slots 0 to 3
     * hold the root and the views that do get bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 must match the count given to mapBindings in the constructor and must exceed the
        // highest slot used, 40.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"arrive_heating_view_for_schedule", "arrive_cooling_view_for_schedule", "arrive_home_away_view_for_schedule", "leave_heating_view_for_schedule", "leave_cooling_view_for_schedule", "leave_home_away_view_for_schedule"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.brinono.app.cielohome.R.layout.arrive_heating_view_for_schedule, com.brinono.app.cielohome.R.layout.arrive_cooling_view_for_schedule, com.brinono.app.cielohome.R.layout.arrive_home_away_view_for_schedule, 
            com.brinono.app.cielohome.R.layout.leave_heating_view_for_schedule, com.brinono.app.cielohome.R.layout.leave_cooling_view_for_schedule, com.brinono.app.cielohome.R.layout.leave_home_away_view_for_schedule});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.radiusSettingScreen, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtRadiusTitle, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtRadiusVal, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.radiusSeekArc, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLoggedIn, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftBtmGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightBtmGuideline, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.acSettings, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtArriveTitle, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgTopComfortSettingView, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgComfortSettingView, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgBottomComfortSettingView, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewLine2, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpCooling, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpHeating, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpArriveAll, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLeaveTitle, 27);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leaveBgTopComfortSettingView, 28);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leaveBgComfortSettingView, 29);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLeaveCooling, 30);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLeaveHeating, 31);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leaveBgBottomComfortSettingView, 32);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLeaveAll, 33);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftSettingGuideline, 34);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightSettingGuideline, 35);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomSettingGuideline, 36);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topSettingGuideline, 37);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnDone, 38);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtDone, 39);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpRadius, 40);
    }

    public ThermostatLocationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the given root views and fills a 41-entry Object array indexed by the
        // slot numbers above; the private constructor then casts each entry to the type the base
        // class expects.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 41, sIncludes, sViewsWithIds));
    }
    private ThermostatLocationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 6 is the number of local observable fields, one per included child binding, which
        // matches the localFieldId range 0 to 5 handled in onFieldChange. Each cast must match the
        // view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, views[0], 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brinono.app.cielohome.databinding.ArriveCoolingViewForScheduleBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (com.brinono.app.cielohome.databinding.ArriveHeatingViewForScheduleBinding) bindings[4]
            , (com.brinono.app.cielohome.databinding.ArriveHomeAwayViewForScheduleBinding) bindings[6]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (com.brinono.app.cielohome.databinding.LeaveCoolingViewForScheduleBinding) bindings[8]
            , (com.brinono.app.cielohome.databinding.LeaveHeatingViewForScheduleBinding) bindings[7]
            , (com.brinono.app.cielohome.databinding.LeaveHomeAwayViewForScheduleBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.acChildSettings.setTag(null);
        this.constraintLocationBottomSheet.setTag(null);
        // setContainedBinding ties each child to this binding, so a child's rebind request is
        // routed through this binding's rebind cycle.
        setContainedBinding(this.coolingLayout);
        setContainedBinding(this.heatingLayout);
        setContainedBinding(this.homeAwayLayout);
        setContainedBinding(this.leaveCoolingLayout);
        setContainedBinding(this.leaveHeatingLayout);
        setContainedBinding(this.leaveHomeAwayLayout);
        this.txtArriveValue.setTag(null);
        this.txtLeaveValue.setTag(null);
        setRootTag(views);
        // Runs last because it calls into all six children, which must already be assigned; it
        // also replaces the all-ones initial value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and it replaces any pending bits. Because 0x80 &
                // 0xc0 is nonzero, the next executeBindings rereads the location even if
                // setLocation was never called.
                mDirtyFlags = 0x80L;
        }
        heatingLayout.invalidateAll();
        coolingLayout.invalidateAll();
        homeAwayLayout.invalidateAll();
        leaveHeatingLayout.invalidateAll();
        leaveCoolingLayout.invalidateAll();
        leaveHomeAwayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so this binding's monitor is not
        // held while calling into them.
        if (heatingLayout.hasPendingBindings()) {
            return true;
        }
        if (coolingLayout.hasPendingBindings()) {
            return true;
        }
        if (homeAwayLayout.hasPendingBindings()) {
            return true;
        }
        if (leaveHeatingLayout.hasPendingBindings()) {
            return true;
        }
        if (leaveCoolingLayout.hasPendingBindings()) {
            return true;
        }
        if (leaveHomeAwayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 (location) is known here; any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 4 is the variable id of "location"
        if (4 == variableId) {
            setLocation((com.brinono.smart.app.core.dagger.db.entities.EntityLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.brinono.smart.app.core.dagger.db.entities.EntityLocation Location) {
        // Null is accepted; executeBindings then passes null schedules to the children and null
        // titles to the resource lookup.
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x40 marks the location as changed. The rebind is only requested here, so the
            // views update later, when executeBindings runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all six children so that LiveData bound inside them follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        heatingLayout.setLifecycleOwner(lifecycleOwner);
        coolingLayout.setLifecycleOwner(lifecycleOwner);
        homeAwayLayout.setLifecycleOwner(lifecycleOwner);
        leaveHeatingLayout.setLifecycleOwner(lifecycleOwner);
        leaveCoolingLayout.setLifecycleOwner(lifecycleOwner);
        leaveHomeAwayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the children were registered as observed fields, not the
        // order of the includes; for example, 4 is the arrive heating child. Unknown ids return
        // false so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCoolingLayout((com.brinono.app.cielohome.databinding.ArriveCoolingViewForScheduleBinding) object, fieldId);
            case 1 :
                return onChangeLeaveCoolingLayout((com.brinono.app.cielohome.databinding.LeaveCoolingViewForScheduleBinding) object, fieldId);
            case 2 :
                return onChangeHomeAwayLayout((com.brinono.app.cielohome.databinding.ArriveHomeAwayViewForScheduleBinding) object, fieldId);
            case 3 :
                return onChangeLeaveHeatingLayout((com.brinono.app.cielohome.databinding.LeaveHeatingViewForScheduleBinding) object, fieldId);
            case 4 :
                return onChangeHeatingLayout((com.brinono.app.cielohome.databinding.ArriveHeatingViewForScheduleBinding) object, fieldId);
            case 5 :
                return onChangeLeaveHomeAwayLayout((com.brinono.app.cielohome.databinding.LeaveHomeAwayViewForScheduleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeCoolingLayout(com.brinono.app.cielohome.databinding.ArriveCoolingViewForScheduleBinding LeaveCoolingLayout, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 and returns true, which tells the framework to
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; the next handlers use 0x4, 0x8, 0x10 and 0x20 in turn, matching
     * the flag mapping at the end of the class.
     */
    private boolean onChangeLeaveCoolingLayout(com.brinono.app.cielohome.databinding.LeaveCoolingViewForScheduleBinding LeaveCoolingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAwayLayout(com.brinono.app.cielohome.databinding.ArriveHomeAwayViewForScheduleBinding HomeAwayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveHeatingLayout(com.brinono.app.cielohome.databinding.LeaveHeatingViewForScheduleBinding LeaveCoolingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeatingLayout(com.brinono.app.cielohome.databinding.ArriveHeatingViewForScheduleBinding HeatingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveHomeAwayLayout(com.brinono.app.cielohome.databinding.LeaveHomeAwayViewForScheduleBinding LeaveHomeAwayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLocation that arrives while the views
            // are updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.dagger.db.entities.EntityLocation location = mLocation;
        java.lang.String textArriveVal = null;
        java.lang.String textLeaveVal = null;
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings leaveComfortSetting = null;
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings arriveComfortSettings = null;

        // 0xc0 is the location bit 0x40 plus the full-refresh bit 0x80. After only a child change,
        // dirtyFlags is for example 0x10, and 0x10 & 0xc0 is 0, so titles and schedules stay as
        // they are and only the children are rebound below.
        if ((dirtyFlags & 0xc0L) != 0) {

                // A null location leaves both settings null, which in turn leaves both titles
                // null.
                if (location != null) {
                    // read Location.leaveComfortSettings
                    leaveComfortSetting = location.leaveComfortSettings;
                    // read Location.arriveComfortSettings
                    arriveComfortSettings = location.arriveComfortSettings;
                }


                // read Location.leaveComfortSettings.title
                java.lang.String LocationLeaveComfortSettingsTitle = null;
                // read Location.arriveComfortSettings.title
                java.lang.String LocationArriveComfortSettingsTitle = null;
                if (leaveComfortSetting != null) {
                    LocationLeaveComfortSettingsTitle = leaveComfortSetting.getTitle();
                }
                if (arriveComfortSettings != null) {
                    LocationArriveComfortSettingsTitle = arriveComfortSettings.getTitle();
                }

            // Each title is resolved with the root view's context; a null title is still passed,
            // so each text view shows whatever AppUtils returns for null.
            textLeaveVal = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), LocationLeaveComfortSettingsTitle);
            textArriveVal = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), LocationArriveComfortSettingsTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each arrive child receives the same arrive settings object and each leave child the
            // same leave object, whatever mode the child displays.
            this.coolingLayout.setSchedule(arriveComfortSettings);
            this.heatingLayout.setSchedule(arriveComfortSettings);
            this.homeAwayLayout.setSchedule(arriveComfortSettings);
            this.leaveCoolingLayout.setSchedule(leaveComfortSetting);
            this.leaveHeatingLayout.setSchedule(leaveComfortSetting);
            this.leaveHomeAwayLayout.setSchedule(leaveComfortSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArriveValue, textArriveVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeaveValue, textLeaveVal);
        }
        // executeBindingsOn runs each child's pending bindings now, so the schedules set above
        // show in this same pass; it runs on every pass, even when 0xc0 is clear.
        executeBindingsOn(heatingLayout);
        executeBindingsOn(coolingLayout);
        executeBindingsOn(homeAwayLayout);
        executeBindingsOn(leaveHeatingLayout);
        executeBindingsOn(leaveCoolingLayout);
        executeBindingsOn(leaveHomeAwayLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coolingLayout
        flag 1 (0x2L): leaveCoolingLayout
        flag 2 (0x4L): homeAwayLayout
        flag 3 (0x8L): leaveHeatingLayout
        flag 4 (0x10L): heatingLayout
        flag 5 (0x20L): leaveHomeAwayLayout
        flag 6 (0x40L): location
        flag 7 (0x80L): null
    flag mapping end*/
}
