/*
 * Binds a sync-device screen to a SyncDeviceM model. It writes the model's power and mode display
 * strings, each with the first letter capitalized, and its temperature into three text views, and
 * it runs an included app bar binding. The constructor maps the inflated view tree into a slot
 * array, hands the typed views to the superclass and calls invalidateAll. A new model, or a change
 * in one of the model's observable fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match,
 * and the app bar shares the same invalidation, lifecycle owner and execution pass.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.AppBarBaseBinding;

public class FragmentSyncDeviceBindingImpl extends FragmentSyncDeviceBinding {

    /**
     * Places the app_bar_base layout inside the root at slot 0, and its binding lands at slot 4 of
     * the 27-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 5 through 26 so mapBindings can find views that carry no
     * binding expression; slots 0 to 3 hold the root and the three value text views, which are
     * found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_base"},
            new int[] {4},
            new int[] {R.layout.app_bar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childSyncConstraintLayout, 5);
        sViewsWithIds.put(R.id.txtTitleHeader, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.viewLine4, 8);
        sViewsWithIds.put(R.id.txtPowerTitle, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.txtModeTitle, 11);
        sViewsWithIds.put(R.id.viewLine2, 12);
        sViewsWithIds.put(R.id.txtTempTitle, 13);
        sViewsWithIds.put(R.id.viewStateTemp, 14);
        sViewsWithIds.put(R.id.txtTempTitleValDegree, 15);
        sViewsWithIds.put(R.id.viewLine3, 16);
        sViewsWithIds.put(R.id.leftGuideline, 17);
        sViewsWithIds.put(R.id.rightGuideline, 18);
        sViewsWithIds.put(R.id.topGuideline, 19);
        sViewsWithIds.put(R.id.grpMode, 20);
        sViewsWithIds.put(R.id.grpTemp, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
        sViewsWithIds.put(R.id.txtLoggedIn, 23);
        sViewsWithIds.put(R.id.rightParentGuideline, 24);
        sViewsWithIds.put(R.id.bottomGuideline, 25);
        sViewsWithIds.put(R.id.leftParentGuideline, 26);
    }

    /**
     * mapBindings walks root and returns the 27-slot array that the private constructor unpacks by
     * index.
     */
    public FragmentSyncDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSyncDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 sizes the observable listener slots, matching local field ids 0 to 3 in
        // onFieldChange; each cast reads the slot the static tables assigned to that view.
        super(bindingComponent, root, 4
            , (com.brinono.smart.app.core.databinding.AppBarBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Links the app bar binding to this one so a rebind the app bar requests is routed through
        // this binding.
        setContainedBinding(this.appBar);
        // Clears the tags mapBindings used to locate the root and the three value views, leaving
        // those tags null after lookup.
        this.syncConstraintLayout.setTag(null);
        this.txtModeTitleVal.setTag(null);
        this.txtPowerTitleVal.setTag(null);
        this.txtTempTitleVal.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, a bit contained in every mask in
        // executeBindings, so the first pass fills all three value views.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x20 alone, which loses nothing because 0x20 falls inside
     * every mask; the app bar is invalidated too before one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit of this binding is set, and otherwise defers to the
     * included app bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted and passed to setSyncM; any other id is ignored and reported
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the syncM variable
        if (8 == variableId) {
            setSyncM((com.brinono.app.cielohome.model.SyncDeviceM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x10, which every mask includes, so all three texts are recomputed from the new
     * model; with a null model the temperature view shows "null" and the other two receive
     * capitalizeFirstLetter's result for null.
     */
    @Override
    public void setSyncM(@Nullable com.brinono.app.cielohome.model.SyncDeviceM SyncM) {
        this.mSyncM = SyncM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included app bar observes under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration (1 power map, 2 temperature
     * field, 3 mode map, 0 app bar); a true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.brinono.smart.app.core.databinding.AppBarBaseBinding) object, fieldId);
            case 1 :
                return onChangeSyncMPower((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSyncMTemp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSyncMMode((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id the base class passes for a change to the
     * observable as a whole, and sets that observable's own dirty bit.
     */
    private boolean onChangeAppBar(com.brinono.smart.app.core.databinding.AppBarBaseBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to any key of the power map sets 0x2, which only mask 0x32 tests, so only the power
     * text is refreshed.
     */
    private boolean onChangeSyncMPower(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> SyncMPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only within mask 0x34, so a new temperature rewrites just the temperature text.
     */
    private boolean onChangeSyncMTemp(androidx.databinding.ObservableField<java.lang.Integer> SyncMTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncMMode(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> SyncMMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for a later pass instead of being lost. For example, a mode-map change leaves 0x8: 0x8
     * & 0x38 is nonzero while 0x8 & 0x32 and 0x8 & 0x34 are zero, so only the mode text is
     * recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplay = null;
        java.lang.String syncMTempStatusViewValueJavaLangString = null;
        java.lang.Object syncMTempInt = null;
        androidx.databinding.ObservableField<java.lang.Integer> syncMTemp = null;
        com.brinono.app.cielohome.model.SyncDeviceM syncM = mSyncM;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> syncMPower = null;
        java.lang.String javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplayCapitalizeFirstLet = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> syncMMode = null;
        java.lang.String javaLangStringSyncMModeAppBaseTxtTitleWifiPowerDisplay = null;
        java.lang.String javaLangStringSyncMModeCapitalizeFirstLetter = null;

        // Mask 0x38 joins full invalidation 0x20, a new model 0x10 and a mode change 0x8.
        if ((dirtyFlags & 0x38L) != 0) {



                if (syncM != null) {
                    // read syncM.mode
                    syncMMode = syncM.mode;
                }
                // Moves the local id 3 listener onto the current mode map, dropping any previous
                // map; with a null map nothing is observed.
                updateRegistration(3, syncMMode);


                if (syncMMode != null) {
                    // read syncM.mode.get("modeDisplay")
                    javaLangStringSyncMModeAppBaseTxtTitleWifiPowerDisplay = syncMMode.get("modeDisplay");
                }


                // read StringUtils.capitalizeFirstLetter(syncM.mode.get("modeDisplay"))
                javaLangStringSyncMModeCapitalizeFirstLetter = com.brinono.app.cielohome.utils.StringUtils.capitalizeFirstLetter(javaLangStringSyncMModeAppBaseTxtTitleWifiPowerDisplay);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (syncM != null) {
                    // read syncM.power
                    syncMPower = syncM.power;
                }
                // Keeps the listener on the model's current power map so later key changes reach
                // onChangeSyncMPower.
                updateRegistration(1, syncMPower);


                if (syncMPower != null) {
                    // read syncM.power.get("powerDisplay")
                    javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplay = syncMPower.get("powerDisplay");
                }


                // read StringUtils.capitalizeFirstLetter(syncM.power.get("powerDisplay"))
                javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplayCapitalizeFirstLet = com.brinono.app.cielohome.utils.StringUtils.capitalizeFirstLetter(javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplay);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (syncM != null) {
                    // read syncM.temp
                    syncMTemp = syncM.temp;
                }
                updateRegistration(2, syncMTemp);


                if (syncMTemp != null) {
                    // read syncM.temp.get()
                    syncMTempInt = syncMTemp.get();
                }


                // read "" + syncM.temp.get()
                syncMTempStatusViewValueJavaLangString = ("") + (syncMTempInt);
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value, so a view whose inputs did not change is not rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempTitleVal, syncMTempStatusViewValueJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtModeTitleVal, javaLangStringSyncMModeCapitalizeFirstLetter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPowerTitleVal, javaLangStringSyncMPowerAppBaseTxtPowerWifiPowerDisplayCapitalizeFirstLet);
        }
        // Runs the app bar's pending bindings in every pass, whether or not this binding had dirty
        // bits.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): syncM.power
        flag 2 (0x4L): syncM.temp
        flag 3 (0x8L): syncM.mode
        flag 4 (0x10L): syncM
        flag 5 (0x20L): null
    flag mapping end*/
}
