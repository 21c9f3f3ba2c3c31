/*
 * Binds a vacation schedule layout to a VacationSchedule: two formatted date texts, plus leave and
 * arrive settings passed into two included setting bindings. Changes are tracked in mDirtyFlags,
 * one bit per source. setVocation and the observable-field callbacks set bits and request a
 * rebind. executeBindings then snapshots and clears the bits, re-reads only the affected values,
 * updates the views, and runs the included bindings. updateRegistration keeps listeners on the
 * current start and end date fields, so their later changes reach onFieldChange. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to both included bindings, keeping them in
 * step with this one.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VacationScheduleBinding2 extends VacationScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the number of view slots filled by mapBindings (indices 0 to 30); the two includes
        // place thermostat_vacation_setting layouts at slots 5 and 6, inside the views at slots 1
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"thermostat_vacation_setting"},
            new int[] {5},
            new int[] {R.layout.thermostat_vacation_setting});
        sIncludes.setIncludes(3, 
            new String[] {"thermostat_vacation_setting"},
            new int[] {6},
            new int[] {R.layout.thermostat_vacation_setting});
        // Id-only views, each resource id mapped to its slot index from 7 to 30, so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.txtHeading, 9);
        sViewsWithIds.put(R.id.txtDelSchedule, 10);
        sViewsWithIds.put(R.id.bgView, 11);
        sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 12);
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

    public VacationScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 31-entry array, which the private
        // constructor casts slot by slot into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private VacationScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (ThermostatVacationSettingBinding) bindings[6]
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
            , (ThermostatVacationSettingBinding) bindings[5]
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
        // Tags on the bound views are cleared once the views are mapped, and each included binding
        // is registered as a child, so its rebinds follow this binding.
        this.arrivalDate.setTag(null);
        setContainedBinding(this.arriveSettings);
        this.constraintCardArrival.setTag(null);
        this.constraintCardAway.setTag(null);
        this.leaveDate.setTag(null);
        setContainedBinding(this.leaveSettings);
        this.vocationConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings (0x39, 0x31,
                // 0x30, 0x38) includes 0x20, so a full invalidate refreshes every value.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too; otherwise their views would keep stale values
        // after a full refresh.
        leaveSettings.invalidateAll();
        arriveSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if either included binding
            // does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the schedule, is accepted; any other id returns false, telling the
        // caller the variable was not handled here.
        if (10 == variableId) {
            setVocation((VacationSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVocation(@Nullable VacationSchedule Vocation) {
        this.mVocation = Vocation;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new schedule recomputes both
            // dates, the format and both settings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leaveSettings.setLifecycleOwner(lifecycleOwner);
        arriveSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id has its own dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets
        // 0x8; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVocationStartDate((ObservableField) object, fieldId);
            case 1 :
                return onChangeArriveSettings((ThermostatVacationSettingBinding) object, fieldId);
            case 2 :
                return onChangeLeaveSettings((ThermostatVacationSettingBinding) object, fieldId);
            case 3 :
                return onChangeVocationEndDate((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVocationStartDate(ObservableField Vocation_startDate, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArriveSettings(ThermostatVacationSettingBinding arriveSettings, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings, so this change only causes a pass that
        // ends in executeBindingsOn for the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveSettings(ThermostatVacationSettingBinding leaveSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocationEndDate(ObservableField Vocation_endDate, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaveDateJavaLangObjectNullLeaveDateJavaLangString = null;
        java.lang.String arriveDateJavaLangObjectNullArriveDateJavaLangString = null;
        ThermostatSettings arriveSettingsMVocationArriveSettings = null;
        ThermostatSettings leaveSettingsMVocationLeaveSettings = null;
        ObservableField vocationStartDate = null;
        ObservableField vocationEndDate = null;
        long leaveDate = 0;
        VacationSchedule vocation = mVocation;
        java.lang.String vocationDateTimeFormat = null;

        // 0x39 covers start date, end date, schedule and full invalidate; a change only in an
        // included binding (0x2 or 0x4) skips every read below.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vocation != null) {
                        // read Vocation.startDate
                        vocationStartDate = vocation.startDate;
                    }
                    // Re-registering slot 0 moves the listener to the current startDate field, or
                    // drops it when the schedule or the field is null.
                    updateRegistration(0, vocationStartDate);

                    // read safeUnbox(Vocation.startDate.get())
                    leaveDate = ViewDataBinding.safeUnbox(vocationStartDate != null ? (Long) vocationStartDate.get() : null);
            }

                // The format is read whenever any bit in 0x39 is set, since both date texts depend
                // on it.
                if (vocation != null) {
                    // read Vocation.dateTimeFormat
                    vocationDateTimeFormat = vocation.dateTimeFormat;
                }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read AppUtils.getDateTimeFormatForVacationSchedule(safeUnbox(Vocation.startDate.get()), Vocation.dateTimeFormat)
                    leaveDateJavaLangObjectNullLeaveDateJavaLangString = AppUtils.getDateTimeFormatForVacationSchedule(leaveDate, vocationDateTimeFormat);
            }
            // Settings are read only for a schedule change or a full invalidate; with a null
            // schedule both stay null and are passed on as null.
            if ((dirtyFlags & 0x30L) != 0 && vocation != null) {
                    // read Vocation.leaveSetting
                    leaveSettingsMVocationLeaveSettings = vocation.leaveSetting;
                    // read Vocation.arriveSetting
                    arriveSettingsMVocationArriveSettings = vocation.arriveSetting;
            }
            // For example, endDate.set() sets 0x8: the 0x38 test passes and only the arrival text
            // is recomputed, while 0x31 fails and the leave text stays as it was.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vocation != null) {
                        // read Vocation.endDate
                        vocationEndDate = vocation.endDate;
                    }
                    // Slot 3 is re-registered like slot 0, following the current endDate field.
                    updateRegistration(3, vocationEndDate);

                    // read AppUtils.getDateTimeFormatForVacationSchedule(safeUnbox(Vocation.endDate.get()), Vocation.dateTimeFormat)
                    arriveDateJavaLangObjectNullArriveDateJavaLangString = AppUtils.getDateTimeFormatForVacationSchedule(ViewDataBinding.safeUnbox(vocationEndDate != null ? (Long) vocationEndDate.get() : null), vocationDateTimeFormat);
            }
        }
        // Each view is written only under the same mask that computed its value, so an untouched
        // view keeps its text.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.arrivalDate, arriveDateJavaLangObjectNullArriveDateJavaLangString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.arriveSettings.setSettings(arriveSettingsMVocationArriveSettings);
            this.leaveSettings.setSettings(leaveSettingsMVocationLeaveSettings);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.leaveDate, leaveDateJavaLangObjectNullLeaveDateJavaLangString);
        }
        // The included bindings run last, so they bind with the settings passed to them in this
        // pass.
        executeBindingsOn(leaveSettings);
        executeBindingsOn(arriveSettings);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vocation.startDate
        flag 1 (0x2L): arriveSettings
        flag 2 (0x4L): leaveSettings
        flag 3 (0x8L): Vocation.endDate
        flag 4 (0x10L): Vocation
        flag 5 (0x20L): null
    flag mapping end*/
}
