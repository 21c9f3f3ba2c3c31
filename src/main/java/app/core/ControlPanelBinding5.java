/*
 * Binds the mini-state control panel layout, whose root is a FrameLayout holding a sliding panel
 * and three included layouts: the bottom sheet, the timer view and the vacation-disable screen.
 * Construction maps 77 view slots in one pass, hands them to the parent constructor in a fixed
 * order and registers the three includes as children. The binding has no variables or expressions
 * of its own. Its dirty-flag word tracks which include reported a change plus one bit for a full
 * invalidation, and every rebind, invalidation and lifecycle call is forwarded to all three
 * includes.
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
import androidx.lifecycle.LifecycleOwner;

public class ControlPanelBinding5 extends FragmentAcControlMiniStateBinding {
    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive child bindings
     * instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 5 to 76 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the timer view, bit 2 the bottom sheet, bit 4 the vacation screen and bit 8 a full
     * invalidation; each access is synchronized on this binding.
     */
    private long mDirtyFlags;
    /**
     * Slot 0, the layout root.
     */
    private final FrameLayout mboundView0;

    public ControlPanelBinding5(DataBindingComponent bindingComponent, View root) {
        // The 77 must cover the highest slot index, 76, or mapBindings cannot place rcvListing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    private ControlPanelBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching ids 0 to 2
        // handled in onFieldChange. The cast order must match the parent constructor's parameter
        // order exactly: for example bindings[2] must be the bottom sheet binding and bindings[3]
        // the timer binding, as set by sIncludes.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[5], (FrameLayout) bindings[75], (View) bindings[6], (CardView) bindings[34], (CardView) bindings[30], (CardView) bindings[27], (CardView) bindings[38], (CardView) bindings[15], (CardView) bindings[11], (CardView) bindings[8], (CardView) bindings[19], (TextView) bindings[70], (CardView) bindings[57], (CardView) bindings[46], (CardView) bindings[50], (CardView) bindings[66], (CardView) bindings[68], (CtrlBottomSheetBinding) bindings[2], (TextView) bindings[67], (Group) bindings[42], (Group) bindings[44], (Group) bindings[43], (Group) bindings[24], (Group) bindings[23], (Group) bindings[25], (Group) bindings[61], (Group) bindings[54], (Group) bindings[55], (Group) bindings[72], (TextView) bindings[29], (ImageView) bindings[36], (TextView) bindings[32], (ImageView) bindings[40], (ImageView) bindings[17], (TextView) bindings[13], (TextView) bindings[10], (ImageView) bindings[21], (ImageView) bindings[59], (ImageView) bindings[48], (ImageView) bindings[52], (RecyclerView) bindings[76], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[45], (SeekArc) bindings[62], (SlidingUpPanelLayout) bindings[1], (TimerViewBinding) bindings[3], (Flow) bindings[73], (Guideline) bindings[71], (Guideline) bindings[74], (TextView) bindings[65], (TextView) bindings[64], (TextView) bindings[63], (TextView) bindings[37], (TextView) bindings[33], (TextView) bindings[41], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[60], (TextView) bindings[49], (TextView) bindings[53], (TextView) bindings[69], (View) bindings[28], (View) bindings[35], (View) bindings[31], (View) bindings[39], (View) bindings[16], (View) bindings[12], (View) bindings[9], (View) bindings[20], (View) bindings[58], (View) bindings[47], (View) bindings[51], (VacationDisableScreenBinding) bindings[4]);
        // Marks everything dirty until invalidateAll below replaces the value with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.ctrlBottomSheet);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags on the root and the sliding panel drops the markers that mapBindings
        // used to locate them.
        this.mboundView0.setTag(null);
        this.slidingPanel.setTag(null);
        setContainedBinding(this.timerView);
        setContainedBinding(this.vocationDisableScreen);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after every field is assigned, because it dereferences all three includes.
        invalidateAll();
    }

    static {
        // Sized to the same 77 slots as mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes = includes;
        // Includes found under slot 0, the root: view_timer goes to slot 3 and
        // vocation_disable_screen to slot 4.
        includes.setIncludes(0, new String[]{"view_timer", "vocation_disable_screen"}, new int[]{3, 4}, new int[]{R.layout.view_timer, R.layout.vocation_disable_screen});
        // The bottom sheet is included under slot 1, the sliding panel, and stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"ctrl_bottom_sheet"}, new int[]{2}, new int[]{R.layout.ctrl_bottom_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must agree with the casts in the private constructor; for example
        // seekArc is slot 62 and is cast to SeekArc there.
        sparseIntArray.put(R.id.acConstraintLayout, 5);
        sViewsWithIds.put(R.id.bgView, 6);
        sViewsWithIds.put(R.id.rltModeContainer, 7);
        sViewsWithIds.put(R.id.cardModeInc, 8);
        sViewsWithIds.put(R.id.viewModeInc, 9);
        sViewsWithIds.put(R.id.imgModeInc, 10);
        sViewsWithIds.put(R.id.cardModeDec, 11);
        sViewsWithIds.put(R.id.viewModeDec, 12);
        sViewsWithIds.put(R.id.imgModeDec, 13);
        sViewsWithIds.put(R.id.txtModeIncVal, 14);
        sViewsWithIds.put(R.id.cardMode, 15);
        sViewsWithIds.put(R.id.viewMode, 16);
        sViewsWithIds.put(R.id.imgMode, 17);
        sViewsWithIds.put(R.id.txtMode, 18);
        sViewsWithIds.put(R.id.cardModeSingle, 19);
        sViewsWithIds.put(R.id.viewModeSingle, 20);
        sViewsWithIds.put(R.id.imgModeSingle, 21);
        sViewsWithIds.put(R.id.txtModeSingle, 22);
        sViewsWithIds.put(R.id.grpModeIncDec, 23);
        sViewsWithIds.put(R.id.grpMode, 24);
        sViewsWithIds.put(R.id.grpModeSingle, 25);
        sViewsWithIds.put(R.id.rltFanSpeedContainer, 26);
        sViewsWithIds.put(R.id.cardFanSpeedInc, 27);
        sViewsWithIds.put(R.id.viewFanInc, 28);
        sViewsWithIds.put(R.id.imgFanInc, 29);
        sViewsWithIds.put(R.id.cardFanSpeedDec, 30);
        sViewsWithIds.put(R.id.viewFanSpeedDec, 31);
        sViewsWithIds.put(R.id.imgFanSpeedDec, 32);
        sViewsWithIds.put(R.id.txtFanSpeedIncVal, 33);
        sViewsWithIds.put(R.id.cardFanSpeed, 34);
        sViewsWithIds.put(R.id.viewFanSpeed, 35);
        sViewsWithIds.put(R.id.imgFanSpeed, 36);
        sViewsWithIds.put(R.id.txtFanSpeed, 37);
        sViewsWithIds.put(R.id.cardFanSpeedSingle, 38);
        sViewsWithIds.put(R.id.viewFanSpeedSingle, 39);
        sViewsWithIds.put(R.id.imgFanSpeedSingle, 40);
        sViewsWithIds.put(R.id.txtFanSpeedSingle, 41);
        sViewsWithIds.put(R.id.grpFanSpeed, 42);
        sViewsWithIds.put(R.id.grpFanSpeedSingle, 43);
        sViewsWithIds.put(R.id.grpFanSpeedIncDec, 44);
        sViewsWithIds.put(R.id.rltSwingContainer, 45);
        sViewsWithIds.put(R.id.cardSwing, 46);
        sViewsWithIds.put(R.id.viewSwing, 47);
        sViewsWithIds.put(R.id.imgSwing, 48);
        sViewsWithIds.put(R.id.txtSwing, 49);
        sViewsWithIds.put(R.id.cardSwingSingle, 50);
        sViewsWithIds.put(R.id.viewSwingSingle, 51);
        sViewsWithIds.put(R.id.imgSwingSingle, 52);
        sViewsWithIds.put(R.id.txtSwingSingle, 53);
        sViewsWithIds.put(R.id.grpSwing, 54);
        sViewsWithIds.put(R.id.grpSwingSingle, 55);
        sViewsWithIds.put(R.id.rltPresetContainer, 56);
        sViewsWithIds.put(R.id.cardPreset, 57);
        sViewsWithIds.put(R.id.viewPreset, 58);
        sViewsWithIds.put(R.id.imgPreset, 59);
        sViewsWithIds.put(R.id.txtPreset, 60);
        sViewsWithIds.put(R.id.grpPreset, 61);
        sViewsWithIds.put(R.id.seekArc, 62);
        sViewsWithIds.put(R.id.tvTemp, 63);
        sViewsWithIds.put(R.id.tvRoomTemp, 64);
        sViewsWithIds.put(R.id.tvHumidity, 65);
        sViewsWithIds.put(R.id.cardTempDec, 66);
        sViewsWithIds.put(R.id.downTempTxt, 67);
        sViewsWithIds.put(R.id.cardTempInc, 68);
        sViewsWithIds.put(R.id.upTempText, 69);
        sViewsWithIds.put(R.id.cardPowerOff, 70);
        sViewsWithIds.put(R.id.topGuideline, 71);
        sViewsWithIds.put(R.id.grpTempIncDec, 72);
        sViewsWithIds.put(R.id.topBarFlow, 73);
        sViewsWithIds.put(R.id.topParentGuideline, 74);
        sViewsWithIds.put(R.id.bgContainer, 75);
        sViewsWithIds.put(R.id.rcvListing, 76);
    }

    /**
     * Clears the dirty flags first, then only pushes each include's own pending bindings, since
     * this binding has no expressions.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.ctrlBottomSheet);
        executeBindingsOn(this.timerView);
        executeBindingsOn(this.vocationDisableScreen);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks the binding's own flags under the lock, then asks each include in turn; the
        // include checks run outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.ctrlBottomSheet.hasPendingBindings() || this.timerView.hasPendingBindings() || this.vocationDisableScreen.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so any per-include bits set earlier are dropped in favour
            // of the full-invalidation bit.
            this.mDirtyFlags = 8L;
        }
        // Each include is invalidated as well, so a full rebind reaches every nested view.
        this.ctrlBottomSheet.invalidateAll();
        this.timerView.invalidateAll();
        this.vocationDisableScreen.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Every variable id is accepted and ignored, since the layout declares nothing to store.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * localFieldId follows the observed-field numbering: 0 timer view, 1 bottom sheet, 2 vacation
     * screen; unknown ids report no change.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimerView((TimerViewBinding) object, fieldId);
            case 1:
                return onChangeCtrlBottomSheet((CtrlBottomSheetBinding) object, fieldId);
            case 2:
                return onChangeVocationDisableScreen((VacationDisableScreenBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTimerView(TimerViewBinding TimerView, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 for the timer view; a return of true lets ViewDataBinding schedule a
            // rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVocationDisableScreen(VacationDisableScreenBinding VacationDisableScreen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 4 for the vacation screen.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include so their observed data follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.ctrlBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.timerView.setLifecycleOwner(lifecycleOwner);
        this.vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeCtrlBottomSheet(CtrlBottomSheetBinding CtrlBottomSheet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2 for the bottom sheet.
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
