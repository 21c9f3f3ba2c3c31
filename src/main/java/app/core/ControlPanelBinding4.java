/*
 * Binds the compact AC control layout. The constructor maps 77 views, hands them to the parent
 * binding and wires in three included layouts (timer, vocation-disable screen, bottom sheet) as
 * child bindings. The layout has no expressions of its own, so its only state is mDirtyFlags: bits
 * 1, 2 and 4 record changes in the timer, bottom-sheet and vocation-disable bindings, and bit 8
 * marks a full invalidation. executeBindings clears those bits and runs each child. Pending
 * checks, invalidation and lifecycle owners likewise cascade to all three children.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ControlPanelBinding4 extends FragmentAcControlMiniStateBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to learn
     * which indices hold included bindings rather than plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices 5 to 76 of the mapped array; indices 0 to 4 are the root, the
     * sliding panel and the three includes.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 timer, 2 bottom sheet, 4 vocation-disable screen, 8 full rebind.
     * Every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public ControlPanelBinding4(DataBindingComponent bindingComponent, View view) {
        // 77 is the length of the array mapBindings fills, one slot for each index 0 to 76 used by
        // the static tables.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 77, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 counts as a change; it sets bit 2 and returns true. Any other id is ignored
     * and returns false.
     */
    private boolean onChangeCtrlBottomSheet(CtrlBottomSheetBinding bottomSheetBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for the timer binding, setting bit 1.
     */
    private boolean onChangeTimerView(TimerViewBinding timerViewBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for the vocation-disable screen, setting bit 4.
     */
    private boolean onChangeVocationDisableScreen(VocationDisableScreenBinding vocationDisableScreenBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Flags are cleared before the children run, so a change that arrives during those runs sets a
     * fresh bit and is kept for the next pass instead of being wiped afterwards. The only work is
     * executing the three child bindings: bottom sheet, then timer, then vocation-disable screen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(ctrlBottomSheet);
        androidx.databinding.ViewDataBinding.executeBindingsOn(timerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(vocationDisableScreen);
    }

    /**
     * Returns true if any own bit is set. Otherwise it asks each child in turn and stops at the
     * first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ctrlBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (timerView.hasPendingBindings()) {
            return true;
        }
        return vocationDisableScreen.hasPendingBindings();
    }

    /**
     * Replaces the flags with 8 instead of OR-ing it in, then invalidates each child and requests
     * one rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        ctrlBottomSheet.invalidateAll();
        timerView.invalidateAll();
        vocationDisableScreen.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by observed-field index, one for each of the three local field slots passed to
     * super: 0 timer, 1 bottom sheet, 2 vocation-disable screen. Unknown indices return false.
     * Example: i=1 with i2=0 sets bit 2 and returns true.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeTimerView((TimerViewBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeCtrlBottomSheet((CtrlBottomSheetBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeVocationDisableScreen((VocationDisableScreenBinding) obj, i2);
    }

    /**
     * Passes the same owner to each child, so their observations follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctrlBottomSheet.setLifecycleOwner(lifecycleOwner);
        timerView.setLifecycleOwner(lifecycleOwner);
        vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts every variable id and value without storing it; nothing in this binding reads
     * variables.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // Sized 77 to match the mapped array.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        sIncludes = includedLayouts;
        // Slot 0 is the root: view_timer lands at index 3 and vocation_disable_screen at index 4.
        includedLayouts.setIncludes(0, new String[]{"view_timer", "vocation_disable_screen"}, new int[]{3, 4}, new int[]{R.layout.view_timer, R.layout.vocation_disable_screen});
        // Slot 1 is the sliding panel, whose ctrl_bottom_sheet lands at index 2.
        includedLayouts.setIncludes(1, new String[]{"ctrl_bottom_sheet"}, new int[]{2}, new int[]{R.layout.ctrl_bottom_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its index in the array the constructor reads. Changing a number here
        // must be matched by the constructor's casts.
        sparseIntArray.put(R.id.acConstraintLayout, 5);
        sparseIntArray.put(R.id.bgView, 6);
        sparseIntArray.put(R.id.rltModeContainer, 7);
        sparseIntArray.put(R.id.cardModeInc, 8);
        sparseIntArray.put(R.id.viewModeInc, 9);
        sparseIntArray.put(R.id.imgModeInc, 10);
        sparseIntArray.put(R.id.cardModeDec, 11);
        sparseIntArray.put(R.id.viewModeDec, 12);
        sparseIntArray.put(R.id.imgModeDec, 13);
        sparseIntArray.put(R.id.txtModeIncVal, 14);
        sparseIntArray.put(R.id.cardMode, 15);
        sparseIntArray.put(R.id.viewMode, 16);
        sparseIntArray.put(R.id.imgMode, 17);
        sparseIntArray.put(R.id.txtMode, 18);
        sparseIntArray.put(R.id.cardModeSingle, 19);
        sparseIntArray.put(R.id.viewModeSingle, 20);
        sparseIntArray.put(R.id.imgModeSingle, 21);
        sparseIntArray.put(R.id.txtModeSingle, 22);
        sparseIntArray.put(R.id.grpModeIncDec, 23);
        sparseIntArray.put(R.id.grpMode, 24);
        sparseIntArray.put(R.id.grpModeSingle, 25);
        sparseIntArray.put(R.id.rltFanSpeedContainer, 26);
        sparseIntArray.put(R.id.cardFanSpeedInc, 27);
        sparseIntArray.put(R.id.viewFanInc, 28);
        sparseIntArray.put(R.id.imgFanInc, 29);
        sparseIntArray.put(R.id.cardFanSpeedDec, 30);
        sparseIntArray.put(R.id.viewFanSpeedDec, 31);
        sparseIntArray.put(R.id.imgFanSpeedDec, 32);
        sparseIntArray.put(R.id.txtFanSpeedIncVal, 33);
        sparseIntArray.put(R.id.cardFanSpeed, 34);
        sparseIntArray.put(R.id.viewFanSpeed, 35);
        sparseIntArray.put(R.id.imgFanSpeed, 36);
        sparseIntArray.put(R.id.txtFanSpeed, 37);
        sparseIntArray.put(R.id.cardFanSpeedSingle, 38);
        sparseIntArray.put(R.id.viewFanSpeedSingle, 39);
        sparseIntArray.put(R.id.imgFanSpeedSingle, 40);
        sparseIntArray.put(R.id.txtFanSpeedSingle, 41);
        sparseIntArray.put(R.id.grpFanSpeed, 42);
        sparseIntArray.put(R.id.grpFanSpeedSingle, 43);
        sparseIntArray.put(R.id.grpFanSpeedIncDec, 44);
        sparseIntArray.put(R.id.rltSwingContainer, 45);
        sparseIntArray.put(R.id.cardSwing, 46);
        sparseIntArray.put(R.id.viewSwing, 47);
        sparseIntArray.put(R.id.imgSwing, 48);
        sparseIntArray.put(R.id.txtSwing, 49);
        sparseIntArray.put(R.id.cardSwingSingle, 50);
        sparseIntArray.put(R.id.viewSwingSingle, 51);
        sparseIntArray.put(R.id.imgSwingSingle, 52);
        sparseIntArray.put(R.id.txtSwingSingle, 53);
        sparseIntArray.put(R.id.grpSwing, 54);
        sparseIntArray.put(R.id.grpSwingSingle, 55);
        sparseIntArray.put(R.id.rltPresetContainer, 56);
        sparseIntArray.put(R.id.cardPreset, 57);
        sparseIntArray.put(R.id.viewPreset, 58);
        sparseIntArray.put(R.id.imgPreset, 59);
        sparseIntArray.put(R.id.txtPreset, 60);
        sparseIntArray.put(R.id.grpPreset, 61);
        sparseIntArray.put(R.id.seekArc, 62);
        sparseIntArray.put(R.id.tvTemp, 63);
        sparseIntArray.put(R.id.tvRoomTemp, 64);
        sparseIntArray.put(R.id.tvHumidity, 65);
        sparseIntArray.put(R.id.cardTempDec, 66);
        sparseIntArray.put(R.id.downTempTxt, 67);
        sparseIntArray.put(R.id.cardTempInc, 68);
        sparseIntArray.put(R.id.upTempText, 69);
        sparseIntArray.put(R.id.cardPowerOff, 70);
        sparseIntArray.put(R.id.topGuideline, 71);
        sparseIntArray.put(R.id.grpTempIncDec, 72);
        sparseIntArray.put(R.id.topBarFlow, 73);
        sparseIntArray.put(R.id.topParentGuideline, 74);
        sparseIntArray.put(R.id.bgContainer, 75);
        sparseIntArray.put(R.id.rcvListing, 76);
    }

    /**
     * Receives views by index from mapBindings and passes them to the parent in its parameter
     * order, not in index order. The 3 is the number of observed local fields, matching the three
     * indices onFieldChange handles.
     */
    private ControlPanelBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 3, (ConstraintLayout) objArr[5], (FrameLayout) objArr[75], (View) objArr[6], (CardView) objArr[34], (CardView) objArr[30], (CardView) objArr[27], (CardView) objArr[38], (CardView) objArr[15], (CardView) objArr[11], (CardView) objArr[8], (CardView) objArr[19], (TextView) objArr[70], (CardView) objArr[57], (CardView) objArr[46], (CardView) objArr[50], (CardView) objArr[66], (CardView) objArr[68], (CtrlBottomSheetBinding) objArr[2], (TextView) objArr[67], (Group) objArr[42], (Group) objArr[44], (Group) objArr[43], (Group) objArr[24], (Group) objArr[23], (Group) objArr[25], (Group) objArr[61], (Group) objArr[54], (Group) objArr[55], (Group) objArr[72], (TextView) objArr[29], (ImageView) objArr[36], (TextView) objArr[32], (ImageView) objArr[40], (ImageView) objArr[17], (TextView) objArr[13], (TextView) objArr[10], (ImageView) objArr[21], (ImageView) objArr[59], (ImageView) objArr[48], (ImageView) objArr[52], (RecyclerView) objArr[76], (ConstraintLayout) objArr[26], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[56], (ConstraintLayout) objArr[45], (SeekArc) objArr[62], (SlidingUpPanelLayout) objArr[1], (TimerViewBinding) objArr[3], (Flow) objArr[73], (Guideline) objArr[71], (Guideline) objArr[74], (TextView) objArr[65], (TextView) objArr[64], (TextView) objArr[63], (TextView) objArr[37], (TextView) objArr[33], (TextView) objArr[41], (TextView) objArr[18], (TextView) objArr[14], (TextView) objArr[22], (TextView) objArr[60], (TextView) objArr[49], (TextView) objArr[53], (TextView) objArr[69], (View) objArr[28], (View) objArr[35], (View) objArr[31], (View) objArr[39], (View) objArr[16], (View) objArr[12], (View) objArr[9], (View) objArr[20], (View) objArr[58], (View) objArr[47], (View) objArr[51], (VocationDisableScreenBinding) objArr[4]);
        // All bits are set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1L;
        // Registers the include as a child binding of this one; the timer and vocation-disable
        // screen are registered the same way below.
        setContainedBinding(this.ctrlBottomSheet);
        this.mboundView0 = (FrameLayout) objArr[0];
        // Clears the tags mapBindings used to locate the root and the sliding panel.
        this.mboundView0.setTag(null);
        this.slidingPanel.setTag(null);
        setContainedBinding(this.timerView);
        setContainedBinding(this.vocationDisableScreen);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
