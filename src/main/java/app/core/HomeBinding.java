/*
 * Binds one inflated view tree to the fields of its superclass. ViewDataBinding.mapBindings fills
 * a 58-slot array from the include table and the id table below, and the private constructor casts
 * each slot into the superclass constructor. The three included layouts, timerView,
 * ctrlBottomSheet and vocationDisableScreen, are linked as child bindings. A long of dirty bits
 * records which of them changed; invalidateAll, the onChange handlers and executeBindings share it
 * under this object's lock. Pending checks, rebinds and lifecycle changes are all forwarded to the
 * three children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HomeBinding extends FragmentEdgeControllerBinding  {

    /**
     * Records which layouts are included inside which tagged views, and the slot each included
     * binding receives.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 58 to match the slot count passed to mapBindings, so slots run from 0 to 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Both layouts included under the view in slot 0, the root, get slots 3 and 4, so
        // bindings[3] is the timer binding and bindings[4] is the disable-screen binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_timer", "vocation_disable_screen"},
            new int[] {3, 4},
            new int[] {com.brinono.app.cielohome.R.layout.view_timer,
                com.brinono.app.cielohome.R.layout.vocation_disable_screen});
        // The single layout included under slot 1, which is passed to the superclass as the
        // sliding panel, lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ctrl_bottom_sheet"},
            new int[] {2},
            new int[] {com.brinono.app.cielohome.R.layout.ctrl_bottom_sheet});
        // Maps each view id to its slot so mapBindings can place views found by id; slots 5 to 57
        // come from here, while slots 0 to 4 are found by tag or by include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.acConstraintLayout, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgView, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltModeContainer, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardMode, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewMode, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgMode, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtMode, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpMode, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltFanSpeedContainer, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardFanSpeed, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewFanSpeed, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgFanSpeed, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtFanSpeed, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpFanSpeed, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltSwingContainer, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardSwing, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewSwing, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgSwing, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgHorizontalSwing, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtSwing, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpSwing, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltPresetContainer, 27);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardPreset, 28);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewPreset, 29);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgPreset, 30);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtPreset, 31);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpPreset, 32);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.seekArc, 33);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvIndoor, 34);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvRoomTemp, 35);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHumidity, 36);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.constraintHeatingCooling, 37);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeating, 38);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvCooling, 39);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewHeating, 40);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeatingVal, 41);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewCooling, 42);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvCoolingVal, 43);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewDownBtn, 44);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewUpBtn, 45);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnTempDown, 46);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnTempUp, 47);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpHeating, 48);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpCooling, 49);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpUpDownBtn, 50);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.circleView, 51);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardPowerOff, 52);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 53);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topBarFlow, 54);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topParentGuideline, 55);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgContainer, 56);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rcvListing, 57);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    /**
     * Walks the root once to fill the 58-slot array, then delegates to the private constructor
     * that casts the slots.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching the three ids handled by
        // onFieldChange. The other arguments must follow the superclass parameter order exactly,
        // because moving a slot casts the wrong view into a field or throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[56]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.brinono.app.cielohome.uiviews.CircleView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (CtrlBottomSheetBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.brinono.app.cielohome.uiviews.SeekArc) bindings[33]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (TimerViewBinding) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[45]
            , (VacationDisableScreenBinding) bindings[4]
            );
        // Registers each included binding as contained by this one, so a rebind it requests is
        // routed through this parent.
        this.setContainedBinding(ctrlBottomSheet);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Slots 0 and 1 are absent from the id table and were located by tag, so their tags are
        // cleared after mapping.
        this.rootLayout.setTag(null);
        this.slidingPanel.setTag(null);
        this.setContainedBinding(timerView);
        this.setContainedBinding(vocationDisableScreen);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which no child change uses, to mark a full rebind; this write
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings here only forwards to them.
        ctrlBottomSheet.invalidateAll();
        timerView.invalidateAll();
        vocationDisableScreen.invalidateAll();
        // Called after the flag write, so a pass that runs sees the pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first under the lock, then asks each child in turn;
            // the first true returns early, and false means neither this binding nor any child has
            // work.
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
        // This binding declares no variables, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Pushes the owner to all three children so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ctrlBottomSheet.setLifecycleOwner(lifecycleOwner);
        timerView.setLifecycleOwner(lifecycleOwner);
        vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed, following the flag mapping below: 0 timerView,
        // 1 ctrlBottomSheet, 2 vocationDisableScreen; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerView((TimerViewBinding) object, fieldId);
            case 1 :
                return onChangeCtrlBottomSheet((CtrlBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeVocationDisableScreen((VacationDisableScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerView(TimerViewBinding TimerView, int fieldId) {
        // Field id 0 is the whole-object change id. Only that id sets bit 0 (0x1) and returns
        // true; any other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlBottomSheet(CtrlBottomSheetBinding CtrlBottomSheet, int fieldId) {
        // Follows the same rule as onChangeTimerView, but for bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocationDisableScreen(VacationDisableScreenBinding VocationDisableScreen, int fieldId) {
        // Follows the same rule for bit 2 (0x4); for example, a whole-object change here right
        // after a pass turns flags 0 into 0x4.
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
            // Clears the flags before the children run, so a change that arrives mid-pass sets a
            // fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // Each child executes its own pending bindings; this binding sets no view properties of
        // its own.
        executeBindingsOn(ctrlBottomSheet);
        executeBindingsOn(timerView);
        executeBindingsOn(vocationDisableScreen);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs. Bits 0 to 2 track the three children.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerView
        flag 1 (0x2L): ctrlBottomSheet
        flag 2 (0x4L): vocationDisableScreen
        flag 3 (0x8L): null
    flag mapping end*/
}
