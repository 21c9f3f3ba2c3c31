/*
 * Binds a VocationScheduleM model to the create_vocation_schedule layout, writing its formatted
 * startDate into leaveDate and its endDate into arrivalDate, and drives two included
 * sch_custom_layout bindings. Changes arrive in three ways: setVocation, a change to the model's
 * startDate or endDate ObservableField, or a change reported for a child binding. Each sets a bit
 * in mDirtyFlags and leads to a rebind. executeBindings reads the flags once, recomputes only the
 * date texts whose inputs changed, re-registers listeners on the current date fields, and then
 * runs the children's pending bindings. All access to mDirtyFlags is under synchronized(this).
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CreateVocationScheduleBindingImpl extends CreateVocationScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1, childVocationConstraintLayout, holds two includes of
        // sch_custom_layout whose child bindings fill slots 4 and 5. The constructor makes slot 4
        // layoutAwaySettings and slot 5 layoutArrivedSettings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"sch_custom_layout", "sch_custom_layout"},
            new int[] {4, 5},
            new int[] {R.layout.sch_custom_layout,
                    R.layout.sch_custom_layout});
        // Views found by id take slots 6 to 31. Slots 0 to 3 (the root,
        // childVocationConstraintLayout, leaveDate and arrivalDate) are found by tag, and the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txtHeading, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.switchEnable, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.imgEmptyIcon, 13);
        sViewsWithIds.put(R.id.txtEmptyMsg, 14);
        sViewsWithIds.put(R.id.cardVacationAway, 15);
        sViewsWithIds.put(R.id.constraintCardAway, 16);
        sViewsWithIds.put(R.id.imgLeave, 17);
        sViewsWithIds.put(R.id.txtVocationAway, 18);
        sViewsWithIds.put(R.id.cardVacationArrival, 19);
        sViewsWithIds.put(R.id.constraintCardArrival, 20);
        sViewsWithIds.put(R.id.imgArrival, 21);
        sViewsWithIds.put(R.id.txtVocationArrival, 22);
        sViewsWithIds.put(R.id.topGuideline, 23);
        sViewsWithIds.put(R.id.leftGuideline, 24);
        sViewsWithIds.put(R.id.rightGuideline, 25);
        sViewsWithIds.put(R.id.grpActiveSetting, 26);
        sViewsWithIds.put(R.id.grpEmptyScreen, 27);
        sViewsWithIds.put(R.id.grpEnableStatus, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
        sViewsWithIds.put(R.id.txtBtnTitle, 30);
        sViewsWithIds.put(R.id.btnDelete, 31);
    }

    public CreateVocationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CreateVocationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves listener slots 0 to 3, which match the cases in onFieldChange. The
        // arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[5]
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.arrivalDate.setTag(null);
        this.childVocationConstraintLayout.setTag(null);
        // Marks each child binding as contained in this one, so its pending work is run from this
        // binding through executeBindingsOn.
        setContainedBinding(this.layoutArrivedSettings);
        setContainedBinding(this.layoutAwaySettings);
        this.leaveDate.setTag(null);
        this.vocationConstraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both dates are written even before a model is set; with a
        // null model, both dates are formatted from 0 with a null format.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 is inside every mask in executeBindings (0x39, 0x31 and 0x38), so a full
                // invalidation recomputes both dates. The children are invalidated separately
                // because this word does not cover their state.
                mDirtyFlags = 0x20L;
        }
        layoutAwaySettings.invalidateAll();
        layoutArrivedSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has flags set or if either child still has work; a
            // child's pending work alone is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAwaySettings.hasPendingBindings()) {
            return true;
        }
        if (layoutArrivedSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false. A non-null value of another type
        // throws ClassCastException.
        if (11 == variableId) {
            setVocation((com.brinono.app.cielohome.model.VocationScheduleM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 lies in both the start mask 0x31 and the end mask 0x38, so on the next pass a new
     * model refreshes both dates and moves the date listeners to its fields.
     */
    public void setVocation(@Nullable com.brinono.app.cielohome.model.VocationScheduleM Vocation) {
        this.mVocation = Vocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for changes on registered observables. Returning true marks the binding dirty and
        // the library then requests a rebind, while false ignores the change. Slots 0 and 3 are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVocationStartDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeLayoutArrivedSettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAwaySettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVocationEndDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVocationStartDate(androidx.databinding.ObservableField<java.lang.Long> VocationStartDate, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutArrivedSettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutArrivedSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags 1 and 2 are in no mask of executeBindings, so they recompute no text.
                    // They only make a pass run, and that pass reaches executeBindingsOn for the
                    // children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAwaySettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutAwaySettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocationEndDate(androidx.databinding.ObservableField<java.lang.Long> VocationEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 is in the end mask 0x38 but not in the start mask 0x31, so only
                    // arrivalDate is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any LiveData they bind follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAwaySettings.setLifecycleOwner(lifecycleOwner);
        layoutArrivedSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; changes that arrive during the pass set new
        // flags and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.app.cielohome.model.VocationScheduleM vocation = mVocation;
        androidx.databinding.ObservableField<java.lang.Long> vocationStartDate = null;
        java.lang.String vocationDateTimeFormat = null;
        long vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDate = 0;
        androidx.databinding.ObservableField<java.lang.Long> vocationEndDate = null;
        java.lang.Long vocationEndDateGet = null;
        java.lang.String vocationEndDateDateTimeFormatOfVacationScheduleVocationEndDate = null;
        java.lang.Long vocationStartDateGet = null;
        java.lang.String vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDatevocationStartDateDateTimeFormat = null;

        // 0x39 is the union of the start and end masks, so a pass with only 0x2 or 0x4 set skips
        // all date work.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vocation != null) {
                        // read vocation.startDate
                        vocationStartDate = vocation.startDate;
                    }
                    // Moves listener slot 0 to the current startDate field and drops the listener
                    // on any previous field; a null field leaves the slot empty.
                    updateRegistration(0, vocationStartDate);


                    if (vocationStartDate != null) {
                        // read vocation.startDate.get()
                        vocationStartDateGet = vocationStartDate.get();
                    }


                    // unboxed start date, 0 when missing
                    vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDate = ViewDataBinding.safeUnbox(vocationStartDateGet);
            }

            // dateTimeFormat is a plain field with no listener, so changing it alone does not
            // refresh the texts. It is read here for use by both dates.
            if (vocation != null) {
                // read vocation.dateTimeFormat
                vocationDateTimeFormat = vocation.dateTimeFormat;
            }

            // Example: after setVocation the flags hold 0x10, and 0x10 & 0x31 is nonzero, so the
            // start text is recomputed here.
            if ((dirtyFlags & 0x31L) != 0) {
                // read AppUtils.getDateTimeFormatForVacationSchedule(vocation.startDate.get(), vocation.dateTimeFormat)
                vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDatevocationStartDateDateTimeFormat = com.brinono.smart.app.core.utils.AppUtils.getDateTimeFormatForVacationSchedule(vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDate, vocationDateTimeFormat);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vocation != null) {
                        // read vocation.endDate
                        vocationEndDate = vocation.endDate;
                    }
                    // Does for endDate in slot 3 what slot 0 does for startDate.
                    updateRegistration(3, vocationEndDate);


                    if (vocationEndDate != null) {
                        // read vocation.endDate.get()
                        vocationEndDateGet = vocationEndDate.get();
                    }


                    // read AppUtils.getDateTimeFormatForVacationSchedule(vocation.endDate.get(), vocation.dateTimeFormat)
                    vocationEndDateDateTimeFormatOfVacationScheduleVocationEndDate = com.brinono.smart.app.core.utils.AppUtils.getDateTimeFormatForVacationSchedule(ViewDataBinding.safeUnbox(vocationEndDateGet), vocationDateTimeFormat);
            }
        }
        // Example: when only endDate changes, the flags are 0x8. Then 0x8 & 0x38 is nonzero but
        // 0x8 & 0x31 is zero, so only arrivalDate is set and leaveDate keeps its text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, vocationEndDateDateTimeFormatOfVacationScheduleVocationEndDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDate, vocationStartDateDateTimeFormatOfVacationScheduleVocationStartDatevocationStartDateDateTimeFormat);
        }
        // Runs each child's pending bindings on every pass, after this binding's own texts,
        // whatever flags were set.
        executeBindingsOn(layoutAwaySettings);
        executeBindingsOn(layoutArrivedSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vocation.startDate
        flag 1 (0x2L): layoutArrivedSettings
        flag 2 (0x4L): layoutAwaySettings
        flag 3 (0x8L): vocation.endDate
        flag 4 (0x10L): vocation
        flag 5 (0x20L): null
    flag mapping end*/
}
