/*
 * Data binding for a layout whose root FrameLayout holds a 75-slot bindings array, four slots of
 * which are included child bindings: timer, vacation-disable screen, mini-split bottom sheet and
 * room temperature. The static tables tell mapBindings where each view lives, and the constructor
 * casts those slots into superclass fields, attaches the children and schedules a full rebind. All
 * state is in mDirtyFlags: invalidateAll sets it, the onChange handlers OR in one bit per child,
 * executeBindings clears it and runs each child, and hasPendingBindings checks it before asking
 * the children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import androidx.databinding.DataBindingComponent;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.databinding.TvControlRoomTempBinding;

/**
 * Holds no binding expressions of its own; its whole job is mapping views and keeping the four
 * child bindings in step with it.
 */
public class RoomControlBinding extends FragmentAcControlBinding {
    /**
     * Records, per parent slot, which layouts are included there and which bindings slots receive
     * their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 7 through 74; slots 0 to 2 are found by tag and slots 3 to 6
     * are the includes.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mboundView0;

    // control flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the already-inflated root and fills a 75-element array from sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public RoomControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to the superclass is the number of locally observed fields, matching the four
     * child bindings that onFieldChange handles as ids 0 to 3. Every cast relies on the slot
     * numbers in the static block, so a layout change means renumbering both places together.
     */
    private RoomControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[2], (FrameLayout) bindings[73],
                (View) bindings[7], (CardView) bindings[35], (CardView) bindings[31], (CardView) bindings[28],
                (CardView) bindings[39], (CardView) bindings[16], (CardView) bindings[12],
                (CardView) bindings[9], (CardView) bindings[20], (TextView) bindings[68],
                (CardView) bindings[58], (CardView) bindings[47], (CardView) bindings[51],
                (CardView) bindings[64], (CardView) bindings[66], (MiniSplitBottomSheetBinding) bindings[4],
                (TextView) bindings[65], (Group) bindings[43], (Group) bindings[45],
                (Group) bindings[44], (Group) bindings[25], (Group) bindings[24],
                (Group) bindings[26], (Group) bindings[62], (Group) bindings[55],
                (Group) bindings[56], (Group) bindings[70], (TextView) bindings[30],
                (ImageView) bindings[37], (TextView) bindings[33], (ImageView) bindings[41], (ImageView) bindings[18],
                (TextView) bindings[14], (TextView) bindings[11], (ImageView) bindings[22],
                (ImageView) bindings[60], (ImageView) bindings[49], (ImageView) bindings[53],
                (RecyclerView) bindings[74], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[46], (SeekArc) bindings[63],
                (SlidingUpPanelLayout) bindings[1], (TimerViewBinding) bindings[5],
                (Flow) bindings[71], (Guideline) bindings[69], (Guideline) bindings[72],
                (TvControlRoomTempBinding) bindings[3], (TextView) bindings[38],
                (TextView) bindings[34], (TextView) bindings[42], (TextView) bindings[19],
                (TextView) bindings[15], (TextView) bindings[23], (TextView) bindings[61],
                (TextView) bindings[50], (TextView) bindings[54], (TextView) bindings[67],
                (View) bindings[29], (View) bindings[36], (View) bindings[32],
                (View) bindings[40], (View) bindings[17], (View) bindings[13],
                (View) bindings[10], (View) bindings[21], (View) bindings[59],
                (View) bindings[48], (View) bindings[52], (VacationDisableScreenBinding) bindings[6]);
        // Clearing the tags used during mapping leaves these views without binding markers once
        // they are bound.
        this.acConstraintLayout.setTag((Object) null);
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.ctrlBottomSheet);
        // Slot 0 is the root FrameLayout; it is kept here instead of being passed to the
        // superclass.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.slidingPanel.setTag((Object) null);
        setContainedBinding(this.timerView);
        setContainedBinding(this.tvRoomTempLayout);
        setContainedBinding(this.vocationDisableScreen);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it calls into every child binding and requests a rebind, which needs
        // all fields assigned.
        this.invalidateAll();
    }

    /**
     * Clears the flags under the lock before any work, so a change that arrives while children
     * execute sets its bit again and is not lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // executeBindingsOn runs a child's pending bindings right away instead of waiting for its
        // own scheduled frame.
        executeBindingsOn(this.tvRoomTempLayout);
        executeBindingsOn(this.ctrlBottomSheet);
        executeBindingsOn(this.timerView);
        executeBindingsOn(this.vocationDisableScreen);
    }

    /**
     * Returns true on any set bit here; otherwise it asks the children in a fixed order and stops
     * at the first with pending work, returning false only when all five are clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this flag read; the child checks below run outside it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.tvRoomTempLayout.hasPendingBindings()) {
            return true;
        } else if (this.ctrlBottomSheet.hasPendingBindings()) {
            return true;
        } else if (this.timerView.hasPendingBindings()) {
            return true;
        } else if (this.vocationDisableScreen.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * Sets 16 (binary 10000), a bit none of the child handlers use, so the state reads as dirty
     * while bits 1, 2, 4 and 8 stay clear. Each child is invalidated before a single rebind is
     * requested for the whole tree.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.tvRoomTempLayout.invalidateAll();
        this.ctrlBottomSheet.invalidateAll();
        this.timerView.invalidateAll();
        this.vocationDisableScreen.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes a child's change by its local field id: 0 timer, 1 bottom sheet, 2 room temperature,
     * 3 vacation screen. Returning true tells the superclass the change matters and a rebind
     * follows; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimerView((TimerViewBinding) object, fieldId);
            case 1:
                return onChangeCtrlBottomSheet((MiniSplitBottomSheetBinding) object, fieldId);
            case 2:
                return onChangeTvRoomTempLayout((TvControlRoomTempBinding) object, fieldId);
            case 3:
                return onChangeVocationDisableScreen((VacationDisableScreenBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, BR._all, meaning the whole child changed, is handled; it sets bit 2 and
     * every other fieldId is ignored.
     */
    private boolean onChangeCtrlBottomSheet(MiniSplitBottomSheetBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 1 for a whole-timer change. For example, if the timer and the room temperature
     * child both change, mDirtyFlags becomes 1 | 4 = 5 until executeBindings resets it to 0.
     */
    private boolean onChangeTimerView(TimerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4 for a whole-child change to the room temperature layout.
     */
    private boolean onChangeTvRoomTempLayout(TvControlRoomTempBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8 for a whole-child change to the vacation-disable screen.
     */
    private boolean onChangeVocationDisableScreen(VacationDisableScreenBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the owner on to each child, so observation in the included layouts follows the same
     * lifecycle as this binding.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tvRoomTempLayout.setLifecycleOwner(lifecycleOwner);
        this.ctrlBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.timerView.setLifecycleOwner(lifecycleOwner);
        this.vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Sized 75, the same length as the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Each call gives the parent slot holding the include tags, the include names, their
        // bindings slots and their layout resources; here root slot 0 owns the timer at 5 and the
        // vacation screen at 6.
        sIncludes.setIncludes(0, new String[]{"view_timer", "vocation_disable_screen"}, new int[]{5, 6}, new int[]{R.layout.view_timer, R.layout.vocation_disable_screen});
        sIncludes.setIncludes(1, new String[]{"ctrl_bottom_sheet_mini_split"}, new int[]{4}, new int[]{R.layout.ctrl_bottom_sheet_mini_split});
        sIncludes.setIncludes(2, new String[]{"tv_control_room_temp"}, new int[]{3}, new int[]{R.layout.tv_control_room_temp});
        // These slot numbers must agree with the constructor's casts; for example R.id.seekArc at
        // 63 becomes the SeekArc argument and R.id.rcvListing at 74 the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 7);
        sViewsWithIds.put(R.id.rltModeContainer, 8);
        sViewsWithIds.put(R.id.cardModeInc, 9);
        sViewsWithIds.put(R.id.viewModeInc, 10);
        sViewsWithIds.put(R.id.imgModeInc, 11);
        sViewsWithIds.put(R.id.cardModeDec, 12);
        sViewsWithIds.put(R.id.viewModeDec, 13);
        sViewsWithIds.put(R.id.imgModeDec, 14);
        sViewsWithIds.put(R.id.txtModeIncVal, 15);
        sViewsWithIds.put(R.id.cardMode, 16);
        sViewsWithIds.put(R.id.viewMode, 17);
        sViewsWithIds.put(R.id.imgMode, 18);
        sViewsWithIds.put(R.id.txtMode, 19);
        sViewsWithIds.put(R.id.cardModeSingle, 20);
        sViewsWithIds.put(R.id.viewModeSingle, 21);
        sViewsWithIds.put(R.id.imgModeSingle, 22);
        sViewsWithIds.put(R.id.txtModeSingle, 23);
        sViewsWithIds.put(R.id.grpModeIncDec, 24);
        sViewsWithIds.put(R.id.grpMode, 25);
        sViewsWithIds.put(R.id.grpModeSingle, 26);
        sViewsWithIds.put(R.id.rltFanSpeedContainer, 27);
        sViewsWithIds.put(R.id.cardFanSpeedInc, 28);
        sViewsWithIds.put(R.id.viewFanInc, 29);
        sViewsWithIds.put(R.id.imgFanInc, 30);
        sViewsWithIds.put(R.id.cardFanSpeedDec, 31);
        sViewsWithIds.put(R.id.viewFanSpeedDec, 32);
        sViewsWithIds.put(R.id.imgFanSpeedDec, 33);
        sViewsWithIds.put(R.id.txtFanSpeedIncVal, 34);
        sViewsWithIds.put(R.id.cardFanSpeed, 35);
        sViewsWithIds.put(R.id.viewFanSpeed, 36);
        sViewsWithIds.put(R.id.imgFanSpeed, 37);
        sViewsWithIds.put(R.id.txtFanSpeed, 38);
        sViewsWithIds.put(R.id.cardFanSpeedSingle, 39);
        sViewsWithIds.put(R.id.viewFanSpeedSingle, 40);
        sViewsWithIds.put(R.id.imgFanSpeedSingle, 41);
        sViewsWithIds.put(R.id.txtFanSpeedSingle, 42);
        sViewsWithIds.put(R.id.grpFanSpeed, 43);
        sViewsWithIds.put(R.id.grpFanSpeedSingle, 44);
        sViewsWithIds.put(R.id.grpFanSpeedIncDec, 45);
        sViewsWithIds.put(R.id.rltSwingContainer, 46);
        sViewsWithIds.put(R.id.cardSwing, 47);
        sViewsWithIds.put(R.id.viewSwing, 48);
        sViewsWithIds.put(R.id.imgSwing, 49);
        sViewsWithIds.put(R.id.txtSwing, 50);
        sViewsWithIds.put(R.id.cardSwingSingle, 51);
        sViewsWithIds.put(R.id.viewSwingSingle, 52);
        sViewsWithIds.put(R.id.imgSwingSingle, 53);
        sViewsWithIds.put(R.id.txtSwingSingle, 54);
        sViewsWithIds.put(R.id.grpSwing, 55);
        sViewsWithIds.put(R.id.grpSwingSingle, 56);
        sViewsWithIds.put(R.id.rltPresetContainer, 57);
        sViewsWithIds.put(R.id.cardPreset, 58);
        sViewsWithIds.put(R.id.viewPreset, 59);
        sViewsWithIds.put(R.id.imgPreset, 60);
        sViewsWithIds.put(R.id.txtPreset, 61);
        sViewsWithIds.put(R.id.grpPreset, 62);
        sViewsWithIds.put(R.id.seekArc, 63);
        sViewsWithIds.put(R.id.cardTempDec, 64);
        sViewsWithIds.put(R.id.downTempTxt, 65);
        sViewsWithIds.put(R.id.cardTempInc, 66);
        sViewsWithIds.put(R.id.upTempText, 67);
        sViewsWithIds.put(R.id.cardPowerOff, 68);
        sViewsWithIds.put(R.id.topGuideline, 69);
        sViewsWithIds.put(R.id.grpTempIncDec, 70);
        sViewsWithIds.put(R.id.topBarFlow, 71);
        sViewsWithIds.put(R.id.topParentGuideline, 72);
        sViewsWithIds.put(R.id.bgContainer, 73);
        sViewsWithIds.put(R.id.rcvListing, 74);
    }
}
