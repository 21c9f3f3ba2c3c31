/*
 * Holds one editable set of paired "lower" and "upper" climate settings (temperature, fan, light,
 * swing, mode, power and limits) together with template and rule metadata. The observable fields
 * and observable maps can be bound to views, so a change to them notifies listeners, while the
 * plain String and int fields do not notify anyone. The constructor puts every field back to its
 * default, and copy() builds a new instance from those defaults and then overwrites each field.
 * Because copy() creates its own observable wrappers and maps, editing the copy leaves the source
 * instance unchanged.
 */
package com.brinono.smart.app.core.comfy;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import java.util.Map;

public class ComfyModal {

    /**
     * Temperatures are kept as text: both bounds start at "26" and are stored the same way as
     * lowerLimit and upperLimit.
     */
    public ObservableField<String> lowerTempValue = new ObservableField<>("26");
    public ObservableField<String> upperTempValue = new ObservableField<>("26");
    /**
     * Defaults to true, and the constructor does not reset it, so a fresh instance always starts
     * with it set.
     */
    public ObservableField<Boolean> isFaren = new ObservableField<>(true);

    /**
     * The constructor does not reassign these two fan maps, so a new instance starts with them
     * empty, from the declaration alone.
     */
    public ObservableArrayMap<String, String> lowerFanValue = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperFanValue = new ObservableArrayMap<>();
    /**
     * Boxed Integer values that start at 0; anything that reads them through get() should expect
     * an Integer object rather than a primitive int.
     */
    public ObservableField<Integer> lowerFanSpeedPercentageValue = new ObservableField<>(0);
    public ObservableField<Integer> upperFanSpeedPercentageValue = new ObservableField<>(0);

    public ObservableArrayMap<String, String> lowerLightValue =new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperLightValue= new ObservableArrayMap<>();

    public ObservableArrayMap<String, String> lowerSwingValue=new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperSwingValue=new ObservableArrayMap<>();

    public ObservableArrayMap<String, String> lowerSwingInternalValue=new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperSwingInternalValue=new ObservableArrayMap<>();

    public ObservableArrayMap<String, String> lowerModeValue=new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperModeValue=new ObservableArrayMap<>();

    public ObservableArrayMap<String, String> lowerPowerValue=new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> upperPowerValue=new ObservableArrayMap<>();

    /**
     * Plain strings rather than observables, so setting them does not notify data binding.
     */
    public String lowerActionString = "";
    public String upperActionString = "";

    /**
     * Default range is "10" to "30", kept as text like the temperature values.
     */
    public ObservableField<String> lowerLimit = new ObservableField<>("10");
    public ObservableField<String> upperLimit = new ObservableField<>("30");

    public String lowerCZ0 = "";
    public String upperCZ0 = "";

    public String lowerCZ1 = "";
    public String upperCZ1 = "";

    /**
     * Each rule string defaults to three colon-separated parts that are all "default".
     */
    public String upperModeUiRule = "default:default:default";
    public String lowerModeUiRule = "default:default:default";

    public String lowerModeRule = "default:default:default";
    public String upperModeRule = "default:default:default";

    public String templateName = "";
    public int templateId = 1;
    /**
     * Starts as a comma-separated pair of zeros.
     */
    public String pix = "0,0";
    public long updatedAt = 0;

    public String lowerRulesId = "";
    public String upperRulesId = "";

    public boolean isForEdt = false;
    public int enabled, ruleType;
    /**
     * These int flags default to 0 at declaration, but the constructor sets isLightBaseString,
     * isSwingBaseString, isSwingInternalBaseString and isSyncedWithDevice to 1.
     */
    public int isLightBaseString, isSwingBaseString, isSwingInternalBaseString, isSyncedWithDevice;

    /**
     * Reassigns most fields to the same values their declarations already give, so a new instance
     * ends up with light, swing and sync flags at 1 and enabled and ruleType at 0.
     */
    public ComfyModal(){
        lowerFanSpeedPercentageValue =new ObservableField<>(0);
        upperFanSpeedPercentageValue = new ObservableField<>(0);
        lowerLightValue =new ObservableArrayMap<>();
        upperLightValue= new ObservableArrayMap<>();
        lowerSwingValue=new ObservableArrayMap<>();
        upperSwingValue=new ObservableArrayMap<>();
        lowerSwingInternalValue=new ObservableArrayMap<>();
        upperSwingInternalValue=new ObservableArrayMap<>();
        lowerModeValue=new ObservableArrayMap<>();
        upperModeValue=new ObservableArrayMap<>();
        lowerPowerValue=new ObservableArrayMap<>();
        upperPowerValue=new ObservableArrayMap<>();
        lowerActionString = "";
        upperActionString = "";
        lowerLimit = new ObservableField<>("10");
        upperLimit = new ObservableField<>("30");
        lowerCZ0 = "";
        upperCZ0 = "";
        templateId = 1;
        templateName = "";
        pix = "0,0";
        updatedAt = 0;
        lowerRulesId = "";
        upperRulesId = "";
        isForEdt = false;
        enabled = 0;
        upperModeUiRule = "default:default:default";
        lowerModeUiRule = "default:default:default";
        lowerModeRule = "default:default:default";
        upperModeRule = "default:default:default";

        lowerCZ1 = "";
        upperCZ1 = "";
        isLightBaseString = 1;
        isSwingBaseString = 1;
        isSwingInternalBaseString = 1;
        ruleType = 0;
        isSyncedWithDevice = 1;
    }

    /**
     * Returns a separate instance: every observable field gets a new ObservableField holding the
     * current value, and every map's entries are put into the copy's own fresh map. Strings and
     * primitives are assigned directly.
     */
    public ComfyModal copy(){
        // Starting from a new instance means the target maps are already empty and separate from
        // this object's maps, so the loops below only need to add entries.
        ComfyModal copy = new ComfyModal();
        // A new wrapper is used here because sharing the ObservableField would let a set() on the
        // copy change the original.
        copy.lowerTempValue = new ObservableField<>(lowerTempValue.get());
        copy.upperTempValue = new ObservableField<>(upperTempValue.get());
        copy.isFaren = new ObservableField<>(isFaren.get());
        // Copies entry by entry, so the two maps share only the String keys and values; adding or
        // removing keys in one map does not affect the other.
        for(Map.Entry<String,String> entry : lowerFanValue.entrySet()){
            copy.lowerFanValue.put(entry.getKey(),entry.getValue());
        }

        for(Map.Entry<String,String> entry : upperFanValue.entrySet()){
            copy.upperFanValue.put(entry.getKey(),entry.getValue());
        }

        copy.lowerFanSpeedPercentageValue = new ObservableField<>(lowerFanSpeedPercentageValue.get());
        copy.upperFanSpeedPercentageValue = new ObservableField<>(upperFanSpeedPercentageValue.get());
        for(Map.Entry<String,String> entry : lowerLightValue.entrySet()){
            copy.lowerLightValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : upperLightValue.entrySet()){
            copy.upperLightValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : lowerSwingValue.entrySet()){
            copy.lowerSwingValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : upperSwingValue.entrySet()){
            copy.upperSwingValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : lowerSwingInternalValue.entrySet()){
            copy.lowerSwingInternalValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : upperSwingInternalValue.entrySet()){
            copy.upperSwingInternalValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : lowerModeValue.entrySet()){
            copy.lowerModeValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : upperModeValue.entrySet()){
            copy.upperModeValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : lowerPowerValue.entrySet()){
            copy.lowerPowerValue.put(entry.getKey(),entry.getValue());
        }
        for(Map.Entry<String,String> entry : upperPowerValue.entrySet()){
            copy.upperPowerValue.put(entry.getKey(),entry.getValue());
        }
        // Strings are immutable, so assigning them directly is enough to keep the copy
        // independent.
        copy.lowerActionString = lowerActionString;
        copy.upperActionString = upperActionString;
        copy.lowerLimit = new ObservableField<>(lowerLimit.get());
        copy.upperLimit = new ObservableField<>(upperLimit.get());
        copy.lowerCZ0 = lowerCZ0;
        copy.upperCZ0 = upperCZ0;
        copy.upperModeUiRule = upperModeUiRule;
        copy.lowerModeUiRule = lowerModeUiRule;
        copy.upperModeRule = upperModeRule;
        copy.lowerModeRule = lowerModeRule;
        copy.lowerCZ1 = lowerCZ1;
        copy.upperCZ1 = upperCZ1;
        // The template, timestamp, rule id and flag values are copied as they stand, so the copy
        // keeps the same templateId and updatedAt as the source.
        copy.templateId = templateId;
        copy.templateName =  templateName;
        copy.pix = pix;
        copy.updatedAt = updatedAt;
        copy.upperRulesId = upperRulesId;
        copy.lowerRulesId = lowerRulesId;
        copy.isForEdt = isForEdt;
        copy.enabled = enabled;
        copy.ruleType = ruleType;
        copy.isLightBaseString = isLightBaseString;
        copy.isSwingBaseString = isSwingBaseString;
        copy.isSwingInternalBaseString = isSwingInternalBaseString;
        copy.isSyncedWithDevice = isSyncedWithDevice;
        // The copy is complete at this point; the caller owns it and can edit it without affecting
        // this instance.
        return copy;
    }

}
