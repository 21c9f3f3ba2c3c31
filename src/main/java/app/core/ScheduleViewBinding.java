/*
 * Binds the schedule screen's layout. It maps 24 views and five included child bindings out of the
 * inflated tree, then pushes one ScheduleEntity into the cooling, heating and home/away children.
 * Pending work is tracked as bits in mDirtyFlags, guarded by synchronized(this). setSchedule,
 * invalidateAll and the onChange handlers set bits, and executeBindings takes and clears them in
 * one step before acting. Control flows from setting a variable to requestRebind to
 * executeBindings, which also runs every child's own bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.brinono.app.cielohome.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleViewBinding extends BaseBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-four slots in all: 0 to 2 are the three ConstraintLayouts kept in
        // mboundView0 to mboundView2, 3 to 7 are included layouts, and 8 to 23 are views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Inside the view at slot 1, the app bar layout is included, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1,
                new String[] {"app_bar_base"},
                new int[] {3},
                new int[] {R.layout.app_bar_base});
        // Inside slot 2, four included layouts fill slots 4 to 7 in the order of the names. The
        // constructor's casts rely on this order; for example, slot 6 is cast to
        // CoolingScheduleBinding.
        sIncludes.setIncludes(2,
                new String[] {"schedule_bubble", "heating_view_for_schedule",
                        "cooling_view_for_schedule", "home_away_view_for_schedule"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.schedule_bubble,
                        R.layout.heating_view_for_schedule,
                        R.layout.cooling_view_for_schedule,
                        R.layout.home_away_view_for_schedule});
        // Lists views that have plain ids and no binding expressions, keyed by resource id to the
        // slot where mapBindings stores them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduleNestedScrollView, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
        sViewsWithIds.put(R.id.topGuideline, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.topSingleTp, 13);
        sViewsWithIds.put(R.id.viewLine2, 14);
        sViewsWithIds.put(R.id.txtComfySetting, 15);
        sViewsWithIds.put(R.id.btnSpinner, 16);
        sViewsWithIds.put(R.id.bgTopComfortSettingView, 17);
        sViewsWithIds.put(R.id.bgComfortSettingView, 18);
        sViewsWithIds.put(R.id.bgBottomComfortSettingView, 19);
        sViewsWithIds.put(R.id.grpCooling, 20);
        sViewsWithIds.put(R.id.grpHeating, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
        sViewsWithIds.put(R.id.txtscheduledone, 23);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScheduleViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 24-slot array described by sIncludes and
        // sViewsWithIds, so the private constructor only has to cast by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));

    }
    private ScheduleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 equals the number of local field ids, 0 to 4, that onFieldChange routes, one per
        // included child. Each cast must agree with the slot layout above, so a reordered include
        // breaks it with a ClassCastException.
        super(bindingComponent, root, 5
                , (AppBarBinding) bindings[3]
                , (View) bindings[19]
                , (View) bindings[18]
                , (View) bindings[17]
                , (CardView) bindings[22]
                , (Spinner) bindings[16]
                , (BubbleViewBinding) bindings[4]
                , (CoolingScheduleBinding) bindings[6]
                , (Group) bindings[20]
                , (Group) bindings[21]
                , (HeatingScheduleViewBinding) bindings[5]
                , (HomeAwayLayoutBinding) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (NestedScrollView) bindings[8]
                , (Guideline) bindings[11]
                , (SingleDateAndTimePicker) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (View) bindings[12]
                , (View) bindings[14]
        );

        // Links each included binding to this one as its container; the appBar, bubbleView,
        // coolingLayout, heatingLayout and homeAwayLayout fields come from the superclass.
        setContainedBinding(this.appBar);

        setContainedBinding(this.bubbleView);

        setContainedBinding(this.coolingLayout);

        setContainedBinding(this.heatingLayout);

        setContainedBinding(this.homeAwayLayout);

        this.mboundView0 = (ConstraintLayout) bindings[0];

        // mapBindings has already stored this view in its slot, so the tag used to locate it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];

        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];

        this.mboundView2.setTag(null);

        setRootTag(root);
        // Starts with a full refresh pending, so the first pass pushes mSchedule into the children
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are read under the lock, while the child checks below run
            // without it, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {

                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {

            return true;
        }
        if (this.bubbleView.hasPendingBindings()) {

            return true;
        }
        if (this.heatingLayout.hasPendingBindings()) {

            return true;
        }
        if (this.coolingLayout.hasPendingBindings()) {

            return true;
        }
        if (this.homeAwayLayout.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x40, the full-refresh bit, which executeBindings treats
            // like a schedule change; the children are invalidated separately below.
            mDirtyFlags = 0x40L;
        }
        this.appBar.invalidateAll();
        this.bubbleView.invalidateAll();
        this.heatingLayout.invalidateAll();
        this.coolingLayout.invalidateAll();
        this.homeAwayLayout.invalidateAll();
        // Asks for a binding pass rather than calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "schedule" variable
        if (5 == variableId) {
            setSchedule((ScheduleEntity) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchedule(ScheduleEntity Schedule) {

        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads mSchedule after it has taken the bits.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 5, the same id that setVariable checks.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.bubbleView.setLifecycleOwner(lifecycleOwner);
        this.heatingLayout.setLifecycleOwner(lifecycleOwner);
        this.coolingLayout.setLifecycleOwner(lifecycleOwner);
        this.homeAwayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed: 0 is the app bar, 1 the bubble, 2 cooling, 3
        // heating and 4 home/away, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeBubbleView((BubbleViewBinding) object, fieldId);
            case 2 :
                return onChangeCoolingLayout((CoolingScheduleBinding) object, fieldId);
            case 3 :
                return onChangeHeatingLayout((HeatingScheduleViewBinding) object, fieldId);
            case 4 :
                return onChangeHomeAwayLayout((HomeAwayLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the child dirty, here with bit 0x1; any other field id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBubbleView(BubbleViewBinding BubbleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeatingLayout(HeatingScheduleViewBinding HeatingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Heating uses bit 0x8 and cooling uses 0x4, even though cooling is
                    // localFieldId 2 and heating is 3.
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoolingLayout(CoolingScheduleBinding CoolingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAwayLayout(HomeAwayLayoutBinding HomeAwayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets fresh bits that are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleEntity schedule = mSchedule;
        // The mask 0x60 covers schedule (0x20) and full refresh (0x40), but not the child bits 0x1
        // to 0x10. After setSchedule the bits are 0x20, and 0x20 & 0x60 is 0x20, so the schedule
        // is pushed. After only a cooling change the bits are 0x4, and 0x4 & 0x60 is 0, so only
        // the child passes run. The initial -1L also passes the mask.
        if ((dirtyFlags & 0x60L) != 0) {

            // The app bar and bubble view never receive the schedule.
            this.coolingLayout.setSchedule(schedule);
            this.heatingLayout.setSchedule(schedule);
            this.homeAwayLayout.setSchedule(schedule);
        }
        // Every child runs its own pending bindings on each pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bubbleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(heatingLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(coolingLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(homeAwayLayout);
    }
}
