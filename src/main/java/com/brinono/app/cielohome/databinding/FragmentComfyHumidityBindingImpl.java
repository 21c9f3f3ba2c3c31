/*
 * Binds a layout of upper and lower comfy limit settings to a ComfyModal and keeps ten TextViews
 * in step with that model's observable fields. The static table assigns view ids to slots 11 to 55
 * of a bindings array. The public constructor fills that array through mapBindings and hands it to
 * the parent, with slot 0 as the root and slots 1 to 10 as the bound texts. Changes reach the
 * views through one shared 64-bit dirty mask. setComfy and the per-field change handlers set bits
 * in it under the instance lock and request a rebind. executeBindings then takes and clears the
 * mask, moves listeners onto whichever observables it touched, and writes only the texts whose
 * bits were set.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinono.smart.app.core.utils.AppUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Only the ten limit texts change after construction; every other view handed to the parent is
 * just located once by id and never written here.
 */
public class FragmentComfyHumidityBindingImpl extends FragmentComfyHumidityBinding {

    /**
     * Null because this layout includes no nested layouts, so mapBindings resolves no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots; these start at 11 because
     * slot 0 is the root and slots 1 to 10 hold the bound texts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.appBar, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.toolbar, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rangeSeekbar4, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLower, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtBelowTemp, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLowerLimit, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.expendableLowerLayout, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lowerPowerSegment, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lowerRdoBtnOn, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lowerRdoBtnOff, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltSettingLowerLimit, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lowerSettingHeading, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lnrLowerSettingTab, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLowerTemp, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgLowerLimitTemp, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLowerTempDegree, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLowerMode, 27);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgLowerLimitMode, 28);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLowerFan, 29);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgLowerLimitFan, 30);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLowerSwing, 31);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgLowerLimitSwing, 32);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltLowerLight, 33);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgLowerLimitLight, 34);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpper, 35);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtAboveTemp, 36);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtUpperLimit, 37);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.expendableUpperLayout, 38);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.upperPowerSegment, 39);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.upperRdoBtnOn, 40);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.upperRdoBtnOff, 41);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltSettingUpperLimit, 42);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.lnrUpperSettingTabs, 43);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpperTemp, 44);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgUpperLimitTemp, 45);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtUpperTempDegree, 46);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpperMode, 47);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgUpperLimitMode, 48);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpperFan, 49);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgUpperLimitFan, 50);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpperSwing, 51);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgUpperLimitSwing, 52);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltUpperLight, 53);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgUpperLimitLight, 54);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnSave, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for inflation or bind: it collects the views first and then delegates, so every
     * slot is resolved before any field is assigned.
     */
    public FragmentComfyHumidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is one more than the highest slot in the table (btnSave at 55), so the array covers
        // slots 0 through 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentComfyHumidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observables this binding can watch, matching the local field ids 0 to
        // 9 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.Button) bindings[55]
            , (com.brinono.smart.app.core.uiviews.ExpandableLayout) bindings[17]
            , (com.brinono.smart.app.core.uiviews.ExpandableLayout) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (com.brinono.smart.app.core.utils.SegmentedGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (com.brinono.smart.app.core.utils.SegmentedGroup) bindings[39]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[40]
            );
        // Slot 0 is the layout root, kept here because the parent receives no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the ten bound texts; views found through the id
        // table keep theirs.
        this.mboundView0.setTag(null);
        this.txtLowerLimitFan.setTag(null);
        this.txtLowerLimitLight.setTag(null);
        this.txtLowerLimitMode.setTag(null);
        this.txtLowerLimitSwing.setTag(null);
        this.txtLowerLimitTemp.setTag(null);
        this.txtUpperLimitFan.setTag(null);
        this.txtUpperLimitLight.setTag(null);
        this.txtUpperLimitMode.setTag(null);
        this.txtUpperLimitSwing.setTag(null);
        this.txtUpperLimitTemp.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all ten texts even before a model is set.
        invalidateAll();
    }

    /**
     * Assigns bit 11 (0x800) instead of OR-ing it in. That bit is part of every block mask in
     * executeBindings, so the next pass recomputes all ten texts and replacing the other bits
     * loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. Because mDirtyFlags starts as all ones, this is
     * also true before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observable registered under local id 0 to 9 reports a change. The id picks
     * both the cast and the handler: ids 4 and 6 are single-string ObservableFields and the rest
     * are string maps. Returning true makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComfyUpperLightValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComfyUpperSwingValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComfyUpperModeValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComfyLowerLightValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComfyLowerTempValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeComfyLowerModeValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 6 :
                return onChangeComfyUpperTempValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeComfyUpperFanValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 8 :
                return onChangeComfyLowerSwingValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 9 :
                return onChangeComfyLowerFanValue((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        // Any other local id is not watched here, so it returns false and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is how both map and field notifications
     * arrive. It sets flag 0 (0x1), which triggers only the upper light block and its text.
     */
    private boolean onChangeComfyUpperLightValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyUpperLightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which triggers only the upper swing block; any fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeComfyUpperSwingValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyUpperSwingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which triggers only the upper mode block.
     */
    private boolean onChangeComfyUpperModeValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyUpperModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which triggers only the lower light block.
     */
    private boolean onChangeComfyLowerLightValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyLowerLightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10). The lower temp value is a single ObservableField, so its pass reads
     * get() and shows the result without passing it through capFirstCharacter.
     */
    private boolean onChangeComfyLowerTempValue(androidx.databinding.ObservableField<java.lang.String> ComfyLowerTempValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20), which triggers only the lower mode block.
     */
    private boolean onChangeComfyLowerModeValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyLowerModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40), which triggers only the upper temp block, again written raw.
     */
    private boolean onChangeComfyUpperTempValue(androidx.databinding.ObservableField<java.lang.String> ComfyUpperTempValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), which triggers only the upper fan block.
     */
    private boolean onChangeComfyUpperFanValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyUpperFanValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), which triggers only the lower swing block.
     */
    private boolean onChangeComfyLowerSwingValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyLowerSwingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), which triggers only the lower fan block.
     */
    private boolean onChangeComfyLowerFanValue(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ComfyLowerFanValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field is assigned before the lock is taken. Bit 10 (0x400) is part of every block mask,
     * so the next pass re-reads all ten fields from the new model and moves each listener onto
     * them.
     */
    @Override
    public void setComfy(@Nullable com.brinono.smart.app.core.comfy.ComfyModal Comfy) {
        this.mComfy = Comfy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // 3 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setComfy((com.brinono.smart.app.core.comfy.ComfyModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Snapshotting and zeroing the mask under the lock means a change arriving mid-pass sets fresh
     * bits for the next pass instead of being wiped out. All reads finish before any view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comfyUpperLightValueLightDisplay = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyUpperLightValue = null;
        // Read once into a local so the whole pass works from one model, even if setComfy replaces
        // it meanwhile.
        com.brinono.smart.app.core.comfy.ComfyModal comfy = mComfy;
        java.lang.String stringValueOfComfyUpperLightValueLightDisplay = null;
        java.lang.String stringValueOfComfyUpperSwingValueSwingDisplay = null;
        java.lang.String stringValueOfComfyUpperModeValueModeDisplay = null;
        java.lang.String comfyUpperSwingValueSwingDisplay = null;
        java.lang.String comfyUpperModeValueModeDisplay = null;
        java.lang.String stringValueOfComfyLowerLightValueLightDisplay = null;
        java.lang.String comfyLowerLightValueLightDisplay = null;
        java.lang.String comfyLowerTempValueGet = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyUpperSwingValue = null;
        java.lang.String stringValueOfComfyLowerModeValueModeDisplay = null;
        java.lang.String comfyLowerModeValueModeDisplay = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyLowerModeValue = null;
        java.lang.String comfyUpperTempValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> comfyUpperTempValue = null;
        java.lang.String stringValueOfComfyUpperFanValueFanDisplay = null;
        java.lang.String comfyUpperFanValueFanDisplay = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyUpperFanValue = null;
        java.lang.String stringValueOfComfyLowerSwingValueSwingDisplay = null;
        java.lang.String comfyLowerSwingValueSwingDisplay = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyLowerSwingValue = null;
        java.lang.String comfyLowerFanValueFanDisplay = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyLowerFanValue = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyUpperModeValue = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> comfyLowerLightValue = null;
        androidx.databinding.ObservableField<java.lang.String> comfyLowerTempValue = null;

        // 0xfff covers all twelve flags, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is flag 0 plus flags 10 and 11. If only upperLightValue changed, dirty is
            // 0x1: 0x1 & 0xc01 is nonzero, so this block runs, while 0x1 & 0xc02 is 0, so the
            // upper swing block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (comfy != null) {
                        // read comfy.upperLightValue
                        comfyUpperLightValue = comfy.upperLightValue;
                    }
                // This runs even when comfy is null. A null registration drops the listener on the
                // old map, and after setComfy it moves slot 0 onto the new model's map.
                updateRegistration(0, comfyUpperLightValue);


                // With no map, the display string stays null and is still passed to
                // capFirstCharacter.
                if (comfyUpperLightValue != null) {
                    // read comfy.upperLightValue.get("lightDisplay")
                    comfyUpperLightValueLightDisplay = comfyUpperLightValue.get("lightDisplay");
                }
                // Map display strings go through AppUtils.capFirstCharacter before reaching the
                // view, unlike the two temp values.
                stringValueOfComfyUpperLightValueLightDisplay = AppUtils.capFirstCharacter(comfyUpperLightValueLightDisplay);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (comfy != null) {
                        // read comfy.upperSwingValue
                        comfyUpperSwingValue = comfy.upperSwingValue;
                    }
                // Slot 1 must match the local id that onFieldChange routes to the upper swing
                // handler, or changes would set the wrong bit.
                updateRegistration(1, comfyUpperSwingValue);


                if (comfyUpperSwingValue != null) {
                    // read comfy.upperSwingValue.get("swingDisplay")
                    comfyUpperSwingValueSwingDisplay = comfyUpperSwingValue.get("swingDisplay");
                }
                stringValueOfComfyUpperSwingValueSwingDisplay = AppUtils.capFirstCharacter(comfyUpperSwingValueSwingDisplay);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (comfy != null) {
                        // read comfy.upperModeValue
                        comfyUpperModeValue = comfy.upperModeValue;
                    }
                // Slot 2 ties the upper mode map to flag 0x4.
                updateRegistration(2, comfyUpperModeValue);


                if (comfyUpperModeValue != null) {
                    // read comfy.upperModeValue.get("modeDisplay")
                    comfyUpperModeValueModeDisplay = comfyUpperModeValue.get("modeDisplay");
                }
                stringValueOfComfyUpperModeValueModeDisplay = AppUtils.capFirstCharacter(comfyUpperModeValueModeDisplay);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (comfy != null) {
                        // read comfy.lowerLightValue
                        comfyLowerLightValue = comfy.lowerLightValue;
                    }
                // Slot 3 ties the lower light map to flag 0x8.
                updateRegistration(3, comfyLowerLightValue);


                if (comfyLowerLightValue != null) {
                    // read comfy.lowerLightValue.get("lightDisplay")
                    comfyLowerLightValueLightDisplay = comfyLowerLightValue.get("lightDisplay");
                }
                stringValueOfComfyLowerLightValueLightDisplay = AppUtils.capFirstCharacter(comfyLowerLightValueLightDisplay);
            }
            // Mask 0xc10 is flag 4 plus flags 10 and 11. Temp values are plain get() results with
            // no key lookup and no transformation.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (comfy != null) {
                        // read comfy.lowerTempValue
                        comfyLowerTempValue = comfy.lowerTempValue;
                    }
                // Slot 4 is registered as an ObservableField, matching the cast in onFieldChange
                // case 4.
                updateRegistration(4, comfyLowerTempValue);


                if (comfyLowerTempValue != null) {
                    // read comfy.lowerTempValue.get()
                    comfyLowerTempValueGet = comfyLowerTempValue.get();
                }
            }
            // Mask 0xc20 is flag 5 plus flags 10 and 11.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (comfy != null) {
                        // read comfy.lowerModeValue
                        comfyLowerModeValue = comfy.lowerModeValue;
                    }
                updateRegistration(5, comfyLowerModeValue);


                if (comfyLowerModeValue != null) {
                    // read comfy.lowerModeValue.get("modeDisplay")
                    comfyLowerModeValueModeDisplay = comfyLowerModeValue.get("modeDisplay");
                }
                stringValueOfComfyLowerModeValueModeDisplay = AppUtils.capFirstCharacter(comfyLowerModeValueModeDisplay);
            }
            // Mask 0xc40 is flag 6 plus flags 10 and 11.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (comfy != null) {
                        // read comfy.upperTempValue
                        comfyUpperTempValue = comfy.upperTempValue;
                    }
                // Slot 6 is the second ObservableField, matching onFieldChange case 6.
                updateRegistration(6, comfyUpperTempValue);


                if (comfyUpperTempValue != null) {
                    // read comfy.upperTempValue.get()
                    comfyUpperTempValueGet = comfyUpperTempValue.get();
                }
            }
            // Mask 0xc80 is flag 7 plus flags 10 and 11.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (comfy != null) {
                        // read comfy.upperFanValue
                        comfyUpperFanValue = comfy.upperFanValue;
                    }
                updateRegistration(7, comfyUpperFanValue);


                if (comfyUpperFanValue != null) {
                    // read comfy.upperFanValue.get("fanDisplay")
                    comfyUpperFanValueFanDisplay = comfyUpperFanValue.get("fanDisplay");
                }
                stringValueOfComfyUpperFanValueFanDisplay = AppUtils.capFirstCharacter(comfyUpperFanValueFanDisplay);
            }
            // Mask 0xd00 is flag 8 (0x100) plus flags 10 and 11 (0xc00).
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (comfy != null) {
                        // read comfy.lowerSwingValue
                        comfyLowerSwingValue = comfy.lowerSwingValue;
                    }
                updateRegistration(8, comfyLowerSwingValue);


                if (comfyLowerSwingValue != null) {
                    // read comfy.lowerSwingValue.get("swingDisplay")
                    comfyLowerSwingValueSwingDisplay = comfyLowerSwingValue.get("swingDisplay");
                }
                stringValueOfComfyLowerSwingValueSwingDisplay = AppUtils.capFirstCharacter(comfyLowerSwingValueSwingDisplay);
            }
            // Mask 0xe00 is flag 9 (0x200) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (comfy != null) {
                        // read comfy.lowerFanValue
                        comfyLowerFanValue = comfy.lowerFanValue;
                    }
                updateRegistration(9, comfyLowerFanValue);


                if (comfyLowerFanValue != null) {
                    // read comfy.lowerFanValue.get("fanDisplay")
                    comfyLowerFanValueFanDisplay = comfyLowerFanValue.get("fanDisplay");
                }
                // The capitalized result replaces the raw lookup in the same variable, and that
                // variable is what the lower fan text receives.
                comfyLowerFanValueFanDisplay = AppUtils.capFirstCharacter(comfyLowerFanValueFanDisplay);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // Each write uses the same mask as its read block, so a text is set only when its
            // value was recomputed in this pass. TextViewBindingAdapter.setText also skips the
            // write when the contents are unchanged.
            TextViewBindingAdapter.setText(this.txtLowerLimitFan, comfyLowerFanValueFanDisplay);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.txtLowerLimitLight, stringValueOfComfyLowerLightValueLightDisplay);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.txtLowerLimitMode, stringValueOfComfyLowerModeValueModeDisplay);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.txtLowerLimitSwing, stringValueOfComfyLowerSwingValueSwingDisplay);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The lower temp text receives the raw ObservableField value, null included.
            TextViewBindingAdapter.setText(this.txtLowerLimitTemp, comfyLowerTempValueGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.txtUpperLimitFan, stringValueOfComfyUpperFanValueFanDisplay);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.txtUpperLimitLight, stringValueOfComfyUpperLightValueLightDisplay);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.txtUpperLimitMode, stringValueOfComfyUpperModeValueModeDisplay);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.txtUpperLimitSwing, stringValueOfComfyUpperSwingValueSwingDisplay);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The upper temp text is the last write. Like its lower counterpart, it is shown as
            // read, without capitalization.
            TextViewBindingAdapter.setText(this.txtUpperLimitTemp, comfyUpperTempValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comfy.upperLightValue
        flag 1 (0x2L): comfy.upperSwingValue
        flag 2 (0x4L): comfy.upperModeValue
        flag 3 (0x8L): comfy.lowerLightValue
        flag 4 (0x10L): comfy.lowerTempValue
        flag 5 (0x20L): comfy.lowerModeValue
        flag 6 (0x40L): comfy.upperTempValue
        flag 7 (0x80L): comfy.upperFanValue
        flag 8 (0x100L): comfy.lowerSwingValue
        flag 9 (0x200L): comfy.lowerFanValue
        flag 10 (0x400L): comfy
        flag 11 (0x800L): null
    flag mapping end*/
}
