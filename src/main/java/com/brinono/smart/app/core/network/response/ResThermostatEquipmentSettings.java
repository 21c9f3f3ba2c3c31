/*
 * Holds the thermostat's equipment and wiring configuration as Gson maps it from and to JSON. It
 * has plain getters and setters per field, a field-by-field copy, and one derived check that
 * parses the selected-wires text. Wire and stage values are kept as raw strings and the other
 * settings as int codes. The accessory and dehumidifier codes start from their enum NONE codes. No
 * field depends on another, so setters may be called in any order.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum;
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum;
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum;

public class ResThermostatEquipmentSettings {

    /**
     * Raw text of the selected wires; isFanWillDisplayForUser parses it as a bracketed,
     * comma-separated list, so it must be non-null before that method is called.
     */
    @SerializedName("selectedWires")
    @Expose
    private String selectedWires;

    @SerializedName("convHeatType")
    @Expose
    private int convHeatType;

    @SerializedName("detectedWires")
    @Expose
    private String detectedWires;

    @SerializedName("auxHeatStages")
    @Expose
    private String auxHeatStages;

    @SerializedName("obValve")
    @Expose
    private int obValve;

    @SerializedName("obValveIdleState")
    private Integer obValveIdStat;

    @SerializedName("equipmentType")
    @Expose
    private int equipmentType;

    @SerializedName("heatPumpType")
    @Expose
    private int heatPumpType;

    @SerializedName("auxHeatPumpSimultaneous")
    @Expose
    private int auxHeatPumpSimultaneous;

    @SerializedName("fanControl")
    @Expose
    private int fanControl;

    @SerializedName("heatPumpStages")
    @Expose
    private String heatPumpStages;

    @SerializedName("convHeatStages")
    @Expose
    private String convHeatStages;

    @SerializedName("convCoolStages")
    @Expose
    private String convCoolStages;

    @SerializedName("heatPumpFanControl")
    @Expose
    private int heatPumpFanControl;

    @SerializedName("furnaceType")
    @Expose
    private int furnaceType;

    /**
     * The four accessory-related fields start at their enum NONE codes; Gson builds the object
     * through the implicit no-arg constructor, which runs these initializers, so a response
     * without the key keeps the NONE code rather than 0.
     */
    @SerializedName("accessoryType")
    @Expose
    private int accessoryType = AccessoryTypeEnum.ACCESSORY_TYPE_NONE.getTypeCode();

    @SerializedName("accessoryPreference")
    @Expose
    private int accessoryPreference = AccessoryPreferenceEnum.ACCESSORY_PREF_NONE.getTypeCode();

    @SerializedName("accessoryFanControl")
    @Expose
    private int accessoryFanControl = AccessoryFanControlEnum.FANCONTROL_NONE.getTypeCode();

    @SerializedName("dehumRelayState")
    @Expose
    private int dehumRelayState = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE.getTypeCode();

    /**
     * Builds a new instance and sets all nineteen fields from this one, so the NONE defaults of
     * the new object are always overwritten. Strings and the Integer are immutable, so sharing
     * their references leaves the two objects independent; a field added to the class must also be
     * set here or the copy keeps its default.
     */
    public ResThermostatEquipmentSettings copy() {
        ResThermostatEquipmentSettings equipmentSettings = new ResThermostatEquipmentSettings();
        equipmentSettings.setSelectedWires(selectedWires);
        equipmentSettings.setConvHeatType(convHeatType);
        equipmentSettings.setDetectedWires(detectedWires);
        equipmentSettings.setAuxHeatStages(auxHeatStages);
        equipmentSettings.setObValve(obValve);
        equipmentSettings.setObValveIdStat(obValveIdStat);
        equipmentSettings.setEquipmentType(equipmentType);
        equipmentSettings.setHeatPumpType(heatPumpType);
        equipmentSettings.setAuxHeatPumpSimultaneous(auxHeatPumpSimultaneous);
        equipmentSettings.setFanControl(fanControl);
        equipmentSettings.setHeatPumpStages(heatPumpStages);
        equipmentSettings.setConvHeatStages(convHeatStages);
        equipmentSettings.setConvCoolStages(convCoolStages);
        equipmentSettings.setHeatPumpFanControl(heatPumpFanControl);
        equipmentSettings.setFurnaceType(furnaceType);
        equipmentSettings.setAccessoryType(accessoryType);
        equipmentSettings.setAccessoryPreference(accessoryPreference);
        equipmentSettings.setAccessoryFanControl(accessoryFanControl);
        equipmentSettings.setDehumRelayState(dehumRelayState);
        return equipmentSettings;
    }

    public int getAccessoryFanControl() {
        return accessoryFanControl;
    }

    public int getAccessoryPreference() {
        return accessoryPreference;
    }

    public int getAccessoryType() {
        return accessoryType;
    }

    public int getAuxHeatPumpSimultaneous() {
        return auxHeatPumpSimultaneous;
    }

    public String getAuxHeatStages() {
        return auxHeatStages;
    }

    public String getConvCoolStages() {
        return convCoolStages;
    }

    public String getConvHeatStages() {
        return convHeatStages;
    }

    public int getConvHeatType() {
        return convHeatType;
    }

    public int getDehumRelayState() {
        return dehumRelayState;
    }

    public String getDetectedWires() {
        return detectedWires;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public int getFanControl() {
        return fanControl;
    }

    public int getFurnaceType() {
        return furnaceType;
    }

    public int getHeatPumpFanControl() {
        return heatPumpFanControl;
    }

    public String getHeatPumpStages() {
        return heatPumpStages;
    }

    public int getHeatPumpType() {
        return heatPumpType;
    }

    public int getObValve() {
        return obValve;
    }

    public Integer getObValveIdStat() {
        return obValveIdStat;
    }

    public String getSelectedWires() {
        return selectedWires;
    }

    /**
     * fan will display for user depends on index 3 and 7 at selected wires
     * - if either of both value is "1"
     * - needs at least 10 entries in selected wires
     *
     * @return fan will display in UI or not
     */
    public boolean isFanWillDisplayForUser() {
        // Starts false, so a list too short to hold both positions yields false.
        boolean isShow = false;
        // Strips every "[" and "]" and splits on commas, e.g. "[0, 0, 0, 1, 0, 0, 0, 0, 0, 0]"
        // becomes ten entries with " 1" at index 3; replace is called directly, so a null
        // selectedWires throws NullPointerException.
        String[] listWires = getSelectedWires().replace("[", "").replace("]", "").split(",");
        // Requires at least ten entries although only indexes 3 and 7 are read, so a nine-entry
        // list returns false even when index 3 holds "1".
        if (listWires.length >= 10) {
            // trim removes the space left after each comma, so " 1" matches, while "01" or "true"
            // do not; in the example above index 3 is "1", so isShow becomes true without index 7
            // being checked.
            if (listWires[3].trim().equals("1") || listWires[7].trim().equals("1")) {
                isShow = true;
            }
        }
        return isShow;
    }

    public void setAccessoryFanControl(final int accessoryFanControl) {
        this.accessoryFanControl = accessoryFanControl;
    }

    public void setAccessoryPreference(final int accessoryPreference) {
        this.accessoryPreference = accessoryPreference;
    }

    public void setAccessoryType(final int accessoryType) {
        this.accessoryType = accessoryType;
    }

    public void setAuxHeatPumpSimultaneous(final int auxHeatPumpSimultaneous) {
        this.auxHeatPumpSimultaneous = auxHeatPumpSimultaneous;
    }

    public void setAuxHeatStages(final String auxHeatStages) {
        this.auxHeatStages = auxHeatStages;
    }

    public void setConvCoolStages(final String convCoolStages) {
        this.convCoolStages = convCoolStages;
    }

    public void setConvHeatStages(final String convHeatStages) {
        this.convHeatStages = convHeatStages;
    }

    public void setConvHeatType(final int convHeatType) {
        this.convHeatType = convHeatType;
    }

    public void setDehumRelayState(final int dehumRelayState) {
        this.dehumRelayState = dehumRelayState;
    }

    public void setDetectedWires(final String detectedWires) {
        this.detectedWires = detectedWires;
    }

    public void setEquipmentType(final int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setFanControl(final int fanControl) {
        this.fanControl = fanControl;
    }

    public void setFurnaceType(final int furnaceType) {
        this.furnaceType = furnaceType;
    }

    public void setHeatPumpFanControl(final int heatPumpFanControl) {
        this.heatPumpFanControl = heatPumpFanControl;
    }

    public void setHeatPumpStages(final String heatPumpStages) {
        this.heatPumpStages = heatPumpStages;
    }

    public void setHeatPumpType(final int heatPumpType) {
        this.heatPumpType = heatPumpType;
    }

    public void setObValve(final int obValve) {
        this.obValve = obValve;
    }

    /**
     * Accepts null, which copy passes through when the idle state was absent from the JSON.
     */
    public void setObValveIdStat(final Integer obValveIdStat) {
        this.obValveIdStat = obValveIdStat;
    }

    /**
     * The new value decides what isFanWillDisplayForUser returns, so it must keep the bracketed,
     * comma-separated form that method splits.
     */
    public void setSelectedWires(final String selectedWires) {
        this.selectedWires = selectedWires;
    }
}
