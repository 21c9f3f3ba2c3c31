/*
 * Describes one selectable function: a key, description, control type, unit, selected flag and an
 * array of value strings, each with a plain getter and setter. The nested ServiceFunctionValue
 * pairs a single value with its own selected flag. The outer class, however, stores its values as
 * a String array and not as ServiceFunctionValue objects.
 */
package com.brinono.app.cielohome.model;

public class ServiceFunctionM {
    private String key;
    private String description;
    private String controlType;
    private boolean isFunctionSelected;
    private String unit;
    private String[] serviceFunctionValues;


    public String getControlType() {
        return controlType;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the stored array itself, so element changes made by a caller show up in this object.
     */
    public String[] getServiceFunctionValues() {
        return serviceFunctionValues;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isFunctionSelected() {
        return isFunctionSelected;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFunctionSelected(boolean functionSelected) {
        isFunctionSelected = functionSelected;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the caller's array reference, so the caller's later edits to its elements show up here
     * as well.
     */
    public void setServiceFunctionValues(String[] serviceFunctionValues) {
        this.serviceFunctionValues = serviceFunctionValues;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Static nested class, so it can be created without an enclosing ServiceFunctionM instance.
     */
    public static class ServiceFunctionValue {
        private String value;
        private boolean isValueSelected;

        public String getValue() {
            return value;
        }

        public boolean isValueSelected() {
            return isValueSelected;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueSelected(boolean valueSelected) {
            isValueSelected = valueSelected;
        }
    }

}
