/*
 * Mutable model for one rule entry. It holds display and original text, heating and cooling set
 * values, an image resource, a type, an id, a counter, selection and comfort-selection flags, and
 * optional comfort rules. Fields change only through the setters, and none of them validates its
 * input. copy builds a new item carrying the same field values.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.network.response.ResMyRules;

public class RuleItem {

    private int counter;
    private boolean isOld;
    private boolean isSelected;
    private int type;
    private String coolSetVal;
    private String displayValue;
    private String heatSetVal;
    private int id;
    private int imageResource;
    private EnumMTFSType curDisplayType;
    private String originalValue;
    private boolean isComfySelected;
    private ResMyRules.MyRules comfyRules;

    /**
     * A new item starts with counter 1, isOld false, curDisplayType DEFAULT and comfort
     * unselected. The other ints are 0, isSelected is false, and the strings and comfyRules are
     * null.
     */
    public RuleItem() {
        isOld = false;
        counter = 1;
        curDisplayType = EnumMTFSType.DEFAULT;
        isComfySelected = false;
    }

    /**
     * Every field is carried over. The strings and the enum can be shared because they are
     * immutable. comfyRules goes through its own copy() instead of being assigned, and stays null
     * in the new item when the source has none. A field added to the class must also be added
     * here, or copies will lose it.
     */
    public RuleItem copy() {
        RuleItem item = new RuleItem();
        item.originalValue = this.originalValue;
        item.displayValue = this.displayValue;
        item.imageResource = this.imageResource;
        item.type = this.type;
        item.isOld = this.isOld;
        item.heatSetVal = this.heatSetVal;
        item.coolSetVal = this.coolSetVal;
        item.isSelected = this.isSelected;
        item.counter = this.counter;
        item.id = this.id;
        item.curDisplayType = this.curDisplayType;
        item.isComfySelected = this.isComfySelected;
        if (comfyRules != null) {
            item.comfyRules = this.comfyRules.copy();
        }
        return item;
    }

    public ResMyRules.MyRules getComfyRules() {
        return comfyRules;
    }

    public String getCoolSetVal() {
        return coolSetVal;
    }

    public int getCounter() {
        return counter;
    }

    public EnumMTFSType getCurDisplayType() {
        return this.curDisplayType;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getHeatSetVal() {
        return heatSetVal;
    }

    public int getId() {
        return id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getType() {
        return type;
    }

    public boolean isComfySelected() {
        return this.isComfySelected;
    }

    public boolean isOld() {
        return isOld;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Stores the reference as given, unlike copy, so the item and the caller then hold the same
     * rules object.
     */
    public void setComfyRules(ResMyRules.MyRules comfyRules) {
        this.comfyRules = comfyRules;
    }

    public void setComfySelected(boolean isComfySelected) {
        this.isComfySelected = isComfySelected;
    }

    public void setCoolSetVal(String coolSetVal) {
        this.coolSetVal = coolSetVal;
    }

    /**
     * No range check is made; the constructor's starting value is 1.
     */
    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * A null is stored as given, replacing the DEFAULT set by the constructor.
     */
    public void setCurDisplayType(EnumMTFSType curType) {
        this.curDisplayType = curType;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setHeatSetVal(String heatSetVal) {
        this.heatSetVal = heatSetVal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setOld(boolean old) {
        isOld = old;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }



}
