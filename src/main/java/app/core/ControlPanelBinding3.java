/*
 * Binds an inflated control-panel layout to typed view fields and wires three included layouts as
 * child bindings. The static tables tell mapBindings where each view lands in a 77-slot array, and
 * the private constructor casts those slots into the superclass fields and then registers the
 * children. A change callback from a child sets one dirty bit, and invalidateAll sets a separate
 * full-refresh bit. executeBindings clears the bits and runs each child's bindings, since this
 * binding has no expressions of its own. hasPendingBindings reports work if its own bits or any
 * child's are set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.lifecycle.LifecycleOwner;

public class ControlPanelBinding3 extends FragmentAcControlMiniStateBinding {

    /**
     * Records which slots hold included layouts, keyed by the index of the parent view that
     * contains them; the 77 is the size of the bindings array and must match the count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find views that have
     * ids but no binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bit set: 0x1 timer changed, 0x2 bottom sheet changed, 0x4 vacation screen changed, 0x8 full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0, kept so its tag can be cleared.
     */
    private final FrameLayout mboundView0;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // Slot 0, the root, contains two includes placed in slots 3 and 4; the names, slot numbers
        // and layout ids line up by position.
        sIncludes.setIncludes(
    0, new String[]{"view_timer", "vocation_disable_screen"}, new int[]{3, 4}, new int[]{R.layout.view_timer, R.layout.vocation_disable_screen});
        sIncludes.setIncludes(
    1, new String[]{"ctrl_bottom_sheet"}, new int[]{2}, new int[]{R.layout.ctrl_bottom_sheet});

        // Slots 5 to 76 hold the id-only views; each number must be unique and below 77.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acConstraintLayout, 5);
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


    public ControlPanelBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills a 77-element array using the two
        // tables; the private constructor then takes views from it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ControlPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three child bindings that
        // onFieldChange dispatches on as ids 0, 1 and 2. Each cast pulls a view from its slot, so
        // the argument order must follow the superclass constructor exactly.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[75]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (CtrlBottomSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[72]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.brinono.app.cielohome.uiviews.SeekArc) bindings[62]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (app.core.TimerViewBinding) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            , (app.core.VacationDisableScreenBinding) bindings[4]
            );
        // Registering each included binding as contained ties it to this binding's change
        // tracking, which is how child updates reach onFieldChange.
        setContainedBinding(this.ctrlBottomSheet);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and sliding panel were only needed by mapBindings to locate these
        // views, so they are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.slidingPanel.setTag(null);
        setContainedBinding(this.timerView);
        setContainedBinding(this.vocationDisableScreen);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Called last, after every child field is assigned, because invalidateAll dereferences all
        // three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit rather than ORing it in. The
                // lock guards mDirtyFlags against change callbacks arriving on other threads.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated outside the lock, so each child takes its own lock without
        // nesting inside this one.
        ctrlBottomSheet.invalidateAll();
        timerView.invalidateAll();
        vocationDisableScreen.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in turn, and returns as soon as one has
            // work; false comes back only when all four are clear.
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
        if (vocationDisableScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so nothing is stored, yet true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child too, so the included layouts observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ctrlBottomSheet.setLifecycleOwner(lifecycleOwner);
        timerView.setLifecycleOwner(lifecycleOwner);
        vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under; values outside 0 to 2 are
        // ignored and report no change.
        switch (localFieldId) {
            case 0 :
                // Example: a timer change arrives as (0, timerView, 0), sets bit 0x1 and returns
                // true, which marks this binding for rebinding.
                return onChangeTimerView((app.core.TimerViewBinding) object, fieldId);
            case 1 :
                return onChangeCtrlBottomSheet((app.core.ControlPanelBinding) object, fieldId);
            case 2 :
                return onChangeVocationDisableScreen((app.core.VacationDisableScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerView(app.core.TimerViewBinding TimerView, int fieldId) {
        // Only field id 0 counts as a change; other field ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlBottomSheet(app.core.ControlPanelBinding CtrlBottomSheet, int fieldId) {
        // Same rule as the timer handler, but records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocationDisableScreen(app.core.VacationDisableScreenBinding VocationDisableScreen, int fieldId) {
        // Records vacation screen changes in bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The flags are never read here: whichever bit was set, all three children are executed in
        // the same order.
        ViewDataBinding.executeBindingsOn(ctrlBottomSheet);
        ViewDataBinding.executeBindingsOn(timerView);
        ViewDataBinding.executeBindingsOn(vocationDisableScreen);
    }
}
