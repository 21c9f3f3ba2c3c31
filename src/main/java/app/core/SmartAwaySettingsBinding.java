/*
 * Binds the smart-away settings screen, including an app bar from another layout, to 19 view slots
 * found once at construction. The static tables tell mapBindings where each view lands: slot 0 is
 * the root, slot 1 the included app bar, and slots 2 to 18 the views listed by id. The binding has
 * no variables of its own, and its only tracked dependency is the app bar, registered as local
 * field 0. Dirty bits in mDirtyFlags, guarded by this object's lock, record pending work;
 * executeBindings clears them and runs the app bar's bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SmartAwaySettingsBinding extends ThermostatHoldSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Sized for the 19 slots; the root's include entry puts the app_bar_base layout, tagged
        // "app_bar_base", into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                19);
        sIncludes.setIncludes(
                0,
                new String[]{"app_bar_base"},
                new int[]{1},
                new int[]{com.brinono.app.cielohome.R.layout.app_bar_base});
        // Each entry maps a view id to its slot, the index the constructor reads from the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewBg, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.text_heading, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardView_layout, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvx_enable, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.scMotionSetting, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.layout_smart_away, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bgSeparator, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.text_heading_smart_home, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardView_layout_smart_home, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvx_enable_smartHome, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.scSmartHome, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpSmartHome, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnAdd, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLoggedIn, 18);
    }

    /**
     * Starts with every bit set, so work counts as pending until invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public SmartAwaySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 19-element array the private
        // constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SmartAwaySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single app bar field. Each
        // cast must match the slot numbers in the static tables; for example, slot 17 is btnAdd,
        // passed as a CardView.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[2]
        );
        // Registers the app bar as a nested binding so that its changes reach onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag after the root's layout tag is cleared.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included app bar keeps its own dirty state, so it is invalidated as well.
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the app bar still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar registered by setContainedBinding; other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Only field id 0 from the app bar marks this binding dirty; it sets bit 0x1 and returns
        // true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so changes that arrive during the pass set new
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, binding only runs the app bar's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }


}
