/*
 * Binds the vacation schedule screen to a VocationScheduleM, showing its start and end dates as
 * formatted text and driving two embedded schedule layouts. Bits in mDirtyFlags record what
 * changed: 1 is the start date, 2 and 4 are the two embedded layouts, 8 is the end date, 16 is the
 * vocation variable and 32 is a full invalidation. setVocation and the onChange handlers set bits
 * and request a rebind. executeBindings then snapshots and clears the bits, recomputes only the
 * texts whose bits are set, re-registers listeners on the current date fields and runs both
 * embedded bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.VocationScheduleM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class VocationScheduleBindingImpl extends CreateVocationScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes; after construction it is updated under this object's lock, so a
     * binding pass can snapshot and clear it in one step.
     */
    private long mDirtyFlags;

    static {
        // Uses 32 binding slots: slot 1 hosts two includes of sch_custom_layout stored in slots 4
        // and 5, and the id table fills slots 6 to 31.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"sch_custom_layout", "sch_custom_layout"}, new int[]{4, 5}, new int[]{R.layout.sch_custom_layout, R.layout.sch_custom_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 6);
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.txtHeading, 8);
        sparseIntArray.put(com.karumi.dexter.R.id.scrollView, 9);
        sparseIntArray.put(R.id.txtTitle, 10);
        sparseIntArray.put(R.id.switchEnable, 11);
        sparseIntArray.put(R.id.viewLine1, 12);
        sparseIntArray.put(R.id.imgEmptyIcon, 13);
        sparseIntArray.put(R.id.txtEmptyMsg, 14);
        sparseIntArray.put(R.id.cardVacationAway, 15);
        sparseIntArray.put(R.id.constraintCardAway, 16);
        sparseIntArray.put(R.id.imgLeave, 17);
        sparseIntArray.put(R.id.txtVocationAway, 18);
        sparseIntArray.put(R.id.cardVacationArrival, 19);
        sparseIntArray.put(R.id.constraintCardArrival, 20);
        sparseIntArray.put(R.id.imgArrival, 21);
        sparseIntArray.put(R.id.txtVocationArrival, 22);
        sparseIntArray.put(R.id.topGuideline, 23);
        sparseIntArray.put(R.id.leftGuideline, 24);
        sparseIntArray.put(R.id.rightGuideline, 25);
        sparseIntArray.put(R.id.grpActiveSetting, 26);
        sparseIntArray.put(R.id.grpEmptyScreen, 27);
        sparseIntArray.put(R.id.grpEnableStatus, 28);
        sparseIntArray.put(R.id.btnNext, 29);
        sparseIntArray.put(R.id.txtBtnTitle, 30);
        sparseIntArray.put(R.id.btnDelete, 31);
    }

    private boolean onChangeLayoutArrivedSettings(SchCustomLayoutBinding schCustomLayoutBinding, int fieldId) {
        // Only fieldId 0 marks the embedded layout dirty; a change reported under any other
        // property id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in neither date mask, so this change alone updates no date text; the
            // embedded bindings still run at the end of every pass.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLayoutAwaySettings(SchCustomLayoutBinding schCustomLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVocationEndDate(ObservableField<Long> vocationEndDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is part of the end-date mask 0x38.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVocationStartDate(ObservableField<Long> vocationStartDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is part of the start-date mask 0x31.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String leaveDateText;
        String arrivalDateText;
        long startDateValue;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VocationScheduleM vocationScheduleM = this.mVocation;
        String endDateText = null;
        // The mask 0x39 combines bits 1, 8, 16 and 32, which are all the bits that can change
        // either date text.
        if ((0x39L & dirtyFlags) != 0) {
            // The mask 0x31 covers the start date, the vocation and a full invalidation. For
            // example, flags of 8 (only the end date changed) skip this, leaving startDateValue at
            // 0 and leaveDateText null, and the later setText on leaveDate is skipped.
            if ((dirtyFlags & 0x31) != 0) {
                ObservableField<Long> startDate = vocationScheduleM != null ? vocationScheduleM.startDate : null;
                // Registers local field 0 on the current start-date field and moves it off any
                // field from an earlier vocation, so later set() calls reach
                // onChangeVocationStartDate.
                updateRegistration(0, startDate);
                // safeUnbox turns a null field or a null value into 0 before formatting.
                startDateValue = ViewDataBinding.safeUnbox(startDate != null ? startDate.get() : null);
            } else {
                startDateValue = 0;
            }
            // The format string has no listener registered; its current value is read whenever
            // either date is reformatted.
            String dateTimeFormat = vocationScheduleM != null ? vocationScheduleM.dateTimeFormat : null;
            leaveDateText = (dirtyFlags & 0x31) != 0 ? AppUtils.getDateTimeFormatForVacationSchedule(startDateValue, dateTimeFormat) : null;
            if ((dirtyFlags & 0x38) != 0) {
                ObservableField<Long> endDate = vocationScheduleM != null ? vocationScheduleM.endDate : null;
                // Registers local field 3 on the end-date field, so its changes route to
                // onChangeVocationEndDate.
                updateRegistration(3, endDate);
                endDateText = AppUtils.getDateTimeFormatForVacationSchedule(ViewDataBinding.safeUnbox(endDate != null ? endDate.get() : null), dateTimeFormat);
            }
            arrivalDateText = endDateText;
        } else {
            leaveDateText = null;
            arrivalDateText = null;
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.arrivalDate, arrivalDateText);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.leaveDate, leaveDateText);
        }
        // The included layouts run their own pending bindings on every pass, whichever bits were
        // set here.
        ViewDataBinding.executeBindingsOn(this.layoutAwaySettings);
        ViewDataBinding.executeBindingsOn(this.layoutArrivedSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either embedded layout also counts as pending here.
        if (this.layoutAwaySettings.hasPendingBindings()) {
            return true;
        }
        if (this.layoutArrivedSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 matches every date mask, so the next pass recomputes both dates; the cascade
            // below also makes the embedded layouts rebuild.
            this.mDirtyFlags = 32L;
        }
        this.layoutAwaySettings.invalidateAll();
        this.layoutArrivedSettings.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the start date and 3 is the end
        // date, while 1 and 2 route to the embedded layouts.
        if (localFieldId == 0) {
            return onChangeVocationStartDate((ObservableField<Long>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLayoutArrivedSettings((SchCustomLayoutBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeLayoutAwaySettings((SchCustomLayoutBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeVocationEndDate((ObservableField<Long>) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the embedded layouts follow the same lifecycle.
        this.layoutAwaySettings.setLifecycleOwner(lifecycleOwner);
        this.layoutArrivedSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; any other id is rejected with false and nothing is
        // stored.
        if (10 != variableId) {
            return false;
        }
        setVocation((VocationScheduleM) variable);
        return true;
    }

    @Override
    public void setVocation(VocationScheduleM vocationScheduleM) {
        this.mVocation = vocationScheduleM;
        synchronized (this) {
            // Bit 16 is in both date masks, so replacing the vocation reformats both dates and
            // re-registers their listeners.
            this.mDirtyFlags |= 0x10;
        }
        // Notifies observers of property 10, then schedules a rebind instead of binding right
        // away.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public VocationScheduleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 32 slots cover the root, the tagged views, the two includes and the 26 ids in the
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private VocationScheduleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view or binding type found in that slot; the two
        // SchCustomLayoutBinding casts take the include slots 4 and 5.
        super(dataBindingComponent, view, 4, (AppBarLayout) bindings[6], (TextView) bindings[3], (MaterialButton) bindings[31], (CardView) bindings[29], (MaterialCardView) bindings[19], (MaterialCardView) bindings[15], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[16], (Group) bindings[26], (Group) bindings[27], (Group) bindings[28], (AppCompatImageView) bindings[21], (ImageView) bindings[13], (AppCompatImageView) bindings[17], (SchCustomLayoutBinding) bindings[5], (SchCustomLayoutBinding) bindings[4], (TextView) bindings[2], (Guideline) bindings[24], (Guideline) bindings[25], (NestedScrollView) bindings[9], (MaterialSwitch) bindings[11], (Toolbar) bindings[7], (Guideline) bindings[23], (TextView) bindings[30], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[22], (TextView) bindings[18], (View) bindings[12], (ConstraintLayout) bindings[0]);
        // Stays fully dirty until invalidateAll below narrows this to bit 32 and requests the
        // first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.arrivalDate.setTag(null);
        this.childVocationConstraintLayout.setTag(null);
        // Makes the included bindings report to this binding, so their rebind requests are handled
        // through it.
        setContainedBinding(this.layoutArrivedSettings);
        setContainedBinding(this.layoutAwaySettings);
        this.leaveDate.setTag(null);
        this.vocationConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
