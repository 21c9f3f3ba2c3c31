/*
 * Holds the mutable state of one selectable entry: original and display text, an image resource
 * id, heat and cool set values kept as strings, selection and comfy-selection flags, a counter, an
 * id, a display type and optional comfy rules. Plain getters and setters expose every field except
 * that the constructor starts the counter at 1. copy() produces an independent instance field by
 * field, so callers can edit a duplicate without touching the source entry.
 */
package com.brinono.smart.app.core.model;

import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.network.response.ResMyRules;

public class MTFSModel {

    private String originalValue;
    private String displayValue;
    private int imageResource;
    private boolean selected;
    private String heatSetVal, coolSetVal;
    private boolean isOld = false;
    private int type;
    /**
     * Starts at 1 rather than Java's default 0, because the constructor sets it.
     */
    private int counter;
    private int id;
    /**
     * Defaults to DEFAULT, and copy() carries the current value across unchanged.
     */
    private EnumMTFSType curDisplayType = EnumMTFSType.DEFAULT;
    private boolean isComfySelected = false;
    /**
     * Stays null until setComfyRules is called, and copy() preserves that null.
     */
    private ResMyRules.MyRules comfyRules;

    public ResMyRules.MyRules getComfyRules() {
        return comfyRules;
    }

    public void setComfyRules(ResMyRules.MyRules comfTempRules) {
        this.comfyRules = comfTempRules;
    }

    public MTFSModel() {
        super();
        // Any instance built through this constructor, including each one made by copy(), begins
        // with counter 1 until copy() overwrites it.
        this.counter = 1;
    }

    public MTFSModel copy() {
        MTFSModel model = new MTFSModel();
        model.originalValue = originalValue;
        model.displayValue = displayValue;
        model.imageResource = imageResource;
        model.type = type;
        model.isOld = isOld;
        model.heatSetVal = heatSetVal;
        model.coolSetVal = coolSetVal;
        model.selected = selected;
        model.counter = counter;
        model.id = id;
        model.curDisplayType = curDisplayType;
        model.isComfySelected = isComfySelected;

        // The rules are replaced by the result of their own copy() rather than shared, so the
        // duplicate holds a different rules object; the null check keeps a model without rules
        // from failing here.
        if(comfyRules != null) {
            model.comfyRules = comfyRules.copy();
        }
        return model;
    }

    public String getCoolSetVal() {
        return coolSetVal;
    }

    public void setCoolSetVal(String coolSetVal) {
        this.coolSetVal = coolSetVal;
    }

    public String getHeatSetVal() {
        return heatSetVal;
    }

    public void setHeatSetVal(String heatSetVal) {
        this.heatSetVal = heatSetVal;
    }

    public boolean isOld() {
        return isOld;
    }

    public void setOld(boolean isOld) {
        this.isOld = isOld;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setComfySelected(boolean isComfySelected) {
        this.isComfySelected = isComfySelected;
    }

    public boolean isComfySelected() {
        return isComfySelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EnumMTFSType getCurDisplayType() {
        return curDisplayType;
    }

    public void setCurDisplayType(EnumMTFSType curDisplayType) {
        this.curDisplayType = curDisplayType;
    }
}
