/*
 * Binds a ComfyModal to a settings screen with a lower-limit section and an upper-limit section,
 * each showing temperature, mode, fan, swing and light text. Each of the model's ten observable
 * values has its own registration id and dirty bit. A change to one value, or a new model from
 * setComfy, sets bits under the object's lock and asks for a rebind. executeBindings then takes
 * and clears those bits and recomputes only the text views whose mask matches. The constructor
 * must finish by calling invalidateAll so that the first pass fills every text view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brinono.smart.app.core.comfy.ComfyModal;

/**
 * The view fields this class writes, such as txtLowerLimitFan, and the mComfy field are inherited
 * from ComfyHumidityBinding and are filled through the super constructor call below.
 */
public class ComfySettingBinding extends ComfyHumidityBinding  {

    /**
     * The layout has no included layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array, covering slots 11 to 55. Slot 0 is the
        // root and slots 1 to 10 are the ten text views that bind expressions; mapBindings finds
        // those through their layout tags instead of through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.rangeSeekbar4, 13);
        sViewsWithIds.put(R.id.rltLower, 14);
        sViewsWithIds.put(R.id.txtBelowTemp, 15);
        sViewsWithIds.put(R.id.txtLowerLimit, 16);
        sViewsWithIds.put(R.id.expendableLowerLayout, 17);
        sViewsWithIds.put(R.id.lowerPowerSegment, 18);
        sViewsWithIds.put(R.id.lowerRdoBtnOn, 19);
        sViewsWithIds.put(R.id.lowerRdoBtnOff, 20);
        sViewsWithIds.put(R.id.rltSettingLowerLimit, 21);
        sViewsWithIds.put(R.id.lowerSettingHeading, 22);
        sViewsWithIds.put(R.id.lnrLowerSettingTab, 23);
        sViewsWithIds.put(R.id.rltLowerTemp, 24);
        sViewsWithIds.put(R.id.imgLowerLimitTemp, 25);
        sViewsWithIds.put(R.id.txtLowerTempDegree, 26);
        sViewsWithIds.put(R.id.rltLowerMode, 27);
        sViewsWithIds.put(R.id.imgLowerLimitMode, 28);
        sViewsWithIds.put(R.id.rltLowerFan, 29);
        sViewsWithIds.put(R.id.imgLowerLimitFan, 30);
        sViewsWithIds.put(R.id.rltLowerSwing, 31);
        sViewsWithIds.put(R.id.imgLowerLimitSwing, 32);
        sViewsWithIds.put(R.id.rltLowerLight, 33);
        sViewsWithIds.put(R.id.imgLowerLimitLight, 34);
        sViewsWithIds.put(R.id.rltUpper, 35);
        sViewsWithIds.put(R.id.txtAboveTemp, 36);
        sViewsWithIds.put(R.id.txtUpperLimit, 37);
        sViewsWithIds.put(R.id.expendableUpperLayout, 38);
        sViewsWithIds.put(R.id.upperPowerSegment, 39);
        sViewsWithIds.put(R.id.upperRdoBtnOn, 40);
        sViewsWithIds.put(R.id.upperRdoBtnOff, 41);
        sViewsWithIds.put(R.id.rltSettingUpperLimit, 42);
        sViewsWithIds.put(R.id.lnrUpperSettingTabs, 43);
        sViewsWithIds.put(R.id.rltUpperTemp, 44);
        sViewsWithIds.put(R.id.imgUpperLimitTemp, 45);
        sViewsWithIds.put(R.id.txtUpperTempDegree, 46);
        sViewsWithIds.put(R.id.rltUpperMode, 47);
        sViewsWithIds.put(R.id.imgUpperLimitMode, 48);
        sViewsWithIds.put(R.id.rltUpperFan, 49);
        sViewsWithIds.put(R.id.imgUpperLimitFan, 50);
        sViewsWithIds.put(R.id.rltUpperSwing, 51);
        sViewsWithIds.put(R.id.imgUpperLimitSwing, 52);
        sViewsWithIds.put(R.id.rltUpperLight, 53);
        sViewsWithIds.put(R.id.imgUpperLimitLight, 54);
        sViewsWithIds.put(R.id.btnSave, 55);
    }
    /**
     * The root RelativeLayout, taken from slot 0. It has no expression of its own and is kept so
     * that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // binding flags local fields: one bit per observed value, 0x400 for the comfy variable, 0x800 for invalidate-all
    private long mDirtyFlags = -1L;
    // methods
    public ComfySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the size of the bindings array, one slot for each index from 0 to 55. It must grow
        // if a view is added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ComfySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // 10 is the number of local observable fields, matching registration ids 0 to 9 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order exactly, because a slot passed in the wrong position gives a
        // ClassCastException or a swapped view.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared now that lookup is done.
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
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; without it the ten text views keep their layout text
        // until some value changes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x800 is part of every mask in executeBindings,
                // so this one bit alone makes all ten values recompute, and any field bits it
                // replaces are covered by it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the comfy variable, the same id passed to notifyPropertyChanged in
        // setComfy.
        if (3 == variableId) {
            setComfy((ComfyModal) variable);
        }
        else {
            // Any other id is refused with false, so a caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setComfy(@Nullable ComfyModal Comfy) {
        // The field is set before the dirty bit, so a pass started by that bit always reads the
        // new model.
        this.mComfy = Comfy;
        synchronized(this) {
            // 0x400 is also part of every mask, so replacing the model, even with null, refreshes
            // all ten text views and moves every registration to the new model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that variable 3 changed, then asks for a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Each handler sets bit 1 << localFieldId; for example id 7, the upper fan
        // map, sets 0x80. Ids 4 and 6 are ObservableField temperatures and the rest are
        // ObservableArrayMap values.
        switch (localFieldId) {
            case 0 :
                return onChangeComfyUpperLightValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 1 :
                return onChangeComfyUpperSwingValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 2 :
                return onChangeComfyUpperModeValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 3 :
                return onChangeComfyLowerLightValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 4 :
                return onChangeComfyLowerTempValue((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeComfyLowerModeValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 6 :
                return onChangeComfyUpperTempValue((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeComfyUpperFanValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 8 :
                return onChangeComfyLowerSwingValue((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 9 :
                return onChangeComfyLowerFanValue((androidx.databinding.ObservableArrayMap) object, fieldId);
        }
        // An id outside 0 to 9 marks nothing dirty and returns false, so no rebind is asked for.
        return false;
    }
    private boolean onChangeComfyUpperLightValue(androidx.databinding.ObservableArrayMap ComfyUpperLightValue, int fieldId) {
        // Only fieldId 0 counts as a change here; returning true tells the base class to schedule
        // a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyUpperSwingValue(androidx.databinding.ObservableArrayMap ComfyUpperSwingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyUpperModeValue(androidx.databinding.ObservableArrayMap ComfyUpperModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyLowerLightValue(androidx.databinding.ObservableArrayMap ComfyLowerLightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an ObservableField: a set on the lower temperature field sets 0x10, which
     * only the 0xc10 mask below picks up.
     */
    private boolean onChangeComfyLowerTempValue(androidx.databinding.ObservableField ComfyLowerTempValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyLowerModeValue(androidx.databinding.ObservableArrayMap ComfyLowerModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyUpperTempValue(androidx.databinding.ObservableField ComfyUpperTempValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyUpperFanValue(androidx.databinding.ObservableArrayMap ComfyUpperFanValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyLowerSwingValue(androidx.databinding.ObservableArrayMap ComfyLowerSwingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfyLowerFanValue(androidx.databinding.ObservableArrayMap ComfyLowerFanValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and so causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mComfy is read once, so the whole pass uses one model even if setComfy runs at the same
        // time.
        ComfyModal comfy = mComfy;
        // Each value starts as null. When comfy, its observable or the map key is missing, the
        // value stays null and that null is what gets shown.
        java.lang.String comfyLowerFanValueDisplay = null;
        java.lang.String comfyUpperLightValueDisplay = null;
        java.lang.String comfyUpperSwingValueDisplay = null;
        java.lang.String comfyUpperModeValueDisplay = null;
        java.lang.String comfyLowerLightValueDisplay = null;
        java.lang.String comfyLowerTempValueToString = null;
        java.lang.String comfyLowerModeValueDisplay = null;
        java.lang.String comfyUpperTempValueToString = null;
        java.lang.String comfyUpperFanValueDisplay = null;
        java.lang.String comfyLowerSwingValueDisplay = null;

        // 0xfff covers all twelve bits: the ten field bits, 0x400 and 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the value's own bit plus 0x400 and 0x800. For example, after only the
            // upper light map changes, dirtyFlags is 0x1, 0x1 & 0xc01 is nonzero and every other
            // mask gives zero, so only this block runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableArrayMap comfyUpperLightValue = null;
                if (comfy != null) {
                    // read mComfy.upperLightValue
                    comfyUpperLightValue = comfy.upperLightValue;
                }
                // Registers the current map under id 0 even when it is null. This drops the
                // listener from a map that an earlier model supplied, and it happens before the
                // read, so a later change to the map is still observed.
                updateRegistration(0, comfyUpperLightValue);
                if (comfyUpperLightValue != null) {
                    // read comfyUpperLightValue.get("lightDisplay")
                    comfyUpperLightValueDisplay = (java.lang.String) comfyUpperLightValue.get("lightDisplay");
                }
                // The text is passed through AppUtils.capFirstCharacter on every path, including
                // when it is still null.
                comfyUpperLightValueDisplay = AppUtils.capFirstCharacter(comfyUpperLightValueDisplay);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableArrayMap comfyUpperSwingValue = null;
                if (comfy != null) {
                    // read mComfy.upperSwingValue
                    comfyUpperSwingValue = comfy.upperSwingValue;
                }
                updateRegistration(1, comfyUpperSwingValue);
                if (comfyUpperSwingValue != null) {
                    // read comfyUpperSwingValue.get("swingDisplay")
                    comfyUpperSwingValueDisplay = (java.lang.String) comfyUpperSwingValue.get("swingDisplay");
                }
                comfyUpperSwingValueDisplay = AppUtils.capFirstCharacter(comfyUpperSwingValueDisplay);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableArrayMap comfyUpperModeValue = null;
                if (comfy != null) {
                    // read mComfy.upperModeValue
                    comfyUpperModeValue = comfy.upperModeValue;
                }
                updateRegistration(2, comfyUpperModeValue);
                if (comfyUpperModeValue != null) {
                    // read comfyUpperModeValue.get("modeDisplay")
                    comfyUpperModeValueDisplay = (java.lang.String) comfyUpperModeValue.get("modeDisplay");
                }
                comfyUpperModeValueDisplay = AppUtils.capFirstCharacter(comfyUpperModeValueDisplay);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableArrayMap comfyLowerLightValue = null;
                if (comfy != null) {
                    // read mComfy.lowerLightValue
                    comfyLowerLightValue = comfy.lowerLightValue;
                }
                updateRegistration(3, comfyLowerLightValue);
                if (comfyLowerLightValue != null) {
                    // read comfyLowerLightValue.get("lightDisplay")
                    comfyLowerLightValueDisplay = (java.lang.String) comfyLowerLightValue.get("lightDisplay");
                }
                comfyLowerLightValueDisplay = AppUtils.capFirstCharacter(comfyLowerLightValueDisplay);
            }
            // Temperatures take no key and skip capFirstCharacter. The field's value is cast
            // straight to String and must hold a String or null.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField comfyLowerTempValue = null;
                if (comfy != null) {
                    // read mComfy.lowerTempValue
                    comfyLowerTempValue = comfy.lowerTempValue;
                }
                updateRegistration(4, comfyLowerTempValue);
                if (comfyLowerTempValue != null) {
                    // read comfyLowerTempValue.get()
                    comfyLowerTempValueToString = (java.lang.String) comfyLowerTempValue.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableArrayMap comfyLowerModeValue = null;
                if (comfy != null) {
                    // read mComfy.lowerModeValue
                    comfyLowerModeValue = comfy.lowerModeValue;
                }
                updateRegistration(5, comfyLowerModeValue);
                if (comfyLowerModeValue != null) {
                    // read comfyLowerModeValue.get("modeDisplay")
                    comfyLowerModeValueDisplay = (java.lang.String) comfyLowerModeValue.get("modeDisplay");
                }
                comfyLowerModeValueDisplay = AppUtils.capFirstCharacter(comfyLowerModeValueDisplay);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField comfyUpperTempValue = null;
                if (comfy != null) {
                    // read mComfy.upperTempValue
                    comfyUpperTempValue = comfy.upperTempValue;
                }
                updateRegistration(6, comfyUpperTempValue);
                if (comfyUpperTempValue != null) {
                    // read comfyUpperTempValue.get()
                    comfyUpperTempValueToString = (java.lang.String) comfyUpperTempValue.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableArrayMap comfyUpperFanValue = null;
                if (comfy != null) {
                    // read mComfy.upperFanValue
                    comfyUpperFanValue = comfy.upperFanValue;
                }
                updateRegistration(7, comfyUpperFanValue);
                if (comfyUpperFanValue != null) {
                    // read comfyUpperFanValue.get("fanDisplay")
                    comfyUpperFanValueDisplay = (java.lang.String) comfyUpperFanValue.get("fanDisplay");
                }
                comfyUpperFanValueDisplay = AppUtils.capFirstCharacter(comfyUpperFanValueDisplay);
            }
            // 0xd00 is 0x100 | 0x400 | 0x800; the hex looks different from the other masks only
            // because bit 8 falls in the same digit as 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableArrayMap comfyLowerSwingValue = null;
                if (comfy != null) {
                    // read mComfy.lowerSwingValue
                    comfyLowerSwingValue = comfy.lowerSwingValue;
                }
                updateRegistration(8, comfyLowerSwingValue);
                if (comfyLowerSwingValue != null) {
                    // read comfyLowerSwingValue.get("swingDisplay")
                    comfyLowerSwingValueDisplay = (java.lang.String) comfyLowerSwingValue.get("swingDisplay");
                }
                comfyLowerSwingValueDisplay = AppUtils.capFirstCharacter(comfyLowerSwingValueDisplay);
            }
            // 0xe00 is 0x200 | 0x400 | 0x800, the same rule for bit 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableArrayMap comfyLowerFanValue = null;
                if (comfy != null) {
                    // read mComfy.lowerFanValue
                    comfyLowerFanValue = comfy.lowerFanValue;
                }
                updateRegistration(9, comfyLowerFanValue);
                if (comfyLowerFanValue != null) {
                    // read comfyLowerFanValue.get("fanDisplay")
                    comfyLowerFanValueDisplay = (java.lang.String) comfyLowerFanValue.get("fanDisplay");
                }
                comfyLowerFanValueDisplay = AppUtils.capFirstCharacter(comfyLowerFanValueDisplay);
            }
        }
        // Each view is written under the same mask as the block that computed its value. Writing
        // it under a wider mask would set a view to a local that was never recomputed and so is
        // still null, blanking text that had not changed.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.txtLowerLimitFan, comfyLowerFanValueDisplay);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.txtLowerLimitLight, comfyLowerLightValueDisplay);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.txtLowerLimitMode, comfyLowerModeValueDisplay);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.txtLowerLimitSwing, comfyLowerSwingValueDisplay);
        }
        // The lower temperature is shown as the raw string read from its field.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.txtLowerLimitTemp, comfyLowerTempValueToString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.txtUpperLimitFan, comfyUpperFanValueDisplay);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.txtUpperLimitLight, comfyUpperLightValueDisplay);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.txtUpperLimitMode, comfyUpperModeValueDisplay);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.txtUpperLimitSwing, comfyUpperSwingValueDisplay);
        }
        // The upper temperature, like the lower one, is written only when bit 0x40, 0x400 or 0x800
        // was set.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.txtUpperLimitTemp, comfyUpperTempValueToString);
        }
    }
}
