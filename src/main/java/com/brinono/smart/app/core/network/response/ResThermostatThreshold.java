/*
 * Holds one set of thermostat threshold values read from a JSON response, each carried as a plain
 * int. Gson fills the private fields directly by reflection through the @SerializedName keys, so
 * the getters and setters play no part in parsing and serve only the rest of the app. Nothing here
 * checks ranges, units or how related values fit together. An absent key or a JSON null leaves the
 * field at 0, which cannot be told apart from a real zero, and a fractional number such as 2.5
 * cannot be held in an int, so Gson rejects it with a parse error.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor, so keep one available if
 * constructors are ever added.
 */
public class ResThermostatThreshold {


    @Expose
    @SerializedName("thresholdId")
    private int thresholdId;
    @Expose
    @SerializedName("coolTemperatureDifference")
    private int coolTemperatureDifference;
    @Expose
    @SerializedName("heatTemperatureDifference")
    private int heatTemperatureDifference;
    @Expose
    @SerializedName("humidityDifference")
    private int humidityDifference;
    @Expose
    @SerializedName("coolFanDissipationTime")
    private int coolFanDissipationTime;
    @Expose
    @SerializedName("heatFanDissipationTime")
    private int heatFanDissipationTime;

    @Expose
    @SerializedName("furnaceStage_1MaximumRuntime")
    private int furnaceStage1MaxRuntime;

    @Expose
    @SerializedName("stageTwoToStageOneReverseStaging")
    private int stageTwoToStageOneReverseStaging;
    /**
     * From here several Java names differ from their keys, e.g.
     * compressorMinimumOutdoorTemperature lands in minimumOutdoorTemperature and
     * compressorAuxTemperatureDelta in tempDiffHeatPumpToAux; when tracing a server value, search
     * by the key string, not the field name.
     */
    @Expose
    @SerializedName("compressorMinimumOutdoorTemperature")
    private int minimumOutdoorTemperature;
    @Expose
    @SerializedName("compressorAuxTemperatureDelta")
    private int tempDiffHeatPumpToAux;
    @Expose
    @SerializedName("compressorAuxMaximumRuntime")
    private int maxRuntimeHeatPumpToAux;

    /**
     * The key spells "Overcool" with a lowercase c while the field and its accessors use OverCool;
     * the mapping goes through the annotation, so the difference does not matter.
     */
    @Expose
    @SerializedName("acOvercoolMax")
    private int acOverCoolMax;

    /**
     * compressorStage_1MaximumRuntime maps to maxRunTimeStage1 and
     * compressorStage_2TemperatureDelta to tempDifferenceStage2. These are compressor keys even
     * though the field names drop the prefix that the furnace and aux fields keep.
     */
    @Expose
    @SerializedName("compressorStage_1MaximumRuntime")
    private int maxRunTimeStage1;
    @Expose
    @SerializedName("compressorStage_2TemperatureDelta")
    private int tempDifferenceStage2;
    @Expose
    @SerializedName("auxStageTwoToStageOneReverseStaging")
    private int auxStageTwoToStageOneReverseStaging;
    @Expose
    @SerializedName("auxStage_2TemperatureDelta")
    private int auxTempDifferenceStage2;
    @Expose
    @SerializedName("auxToHeatpumpReverseStaging")
    private int auxToHeatPumpReverseStaging;
    @Expose
    @SerializedName("auxStage_1MaximumRuntime")
    private int auxMaximumRuntimeForStage1;
    @Expose
    @SerializedName("auxMaximumOutdoorTemperature")
    private int auxMaximumOutdoorTemperature;
    @Expose
    @SerializedName("auxMinimumOnTime")
    private int auxMinimumOnTime;
    /**
     * compressorMinimumOnTime and compressorMinimumCycleOffTime are stored as
     * minimumOnTimeHeatPump and minimumOffTimeHeatPump, so the heat-pump getters return the
     * compressor keys' values.
     */
    @Expose
    @SerializedName("compressorMinimumOnTime")
    private int minimumOnTimeHeatPump;
    @Expose
    @SerializedName("compressorMinimumCycleOffTime")
    private int minimumOffTimeHeatPump;
    @Expose
    @SerializedName("furnaceMinimumOnTime")
    private int furnaceMinimumOnTime;
    @Expose
    @SerializedName("furnaceStage_2TemperatureDelta")
    private int furnaceStage2TemperatureDelta;
    @Expose
    @SerializedName("accessoryMinimumOnTime")
    private int accessoryMinimumOnTime;
    @Expose
    @SerializedName("accessoryMinimumOffTime")
    private int accessoryMinimumOffTime;



    /**
     * Getters return the stored int as is, with 0 for any key the response lacked, so a caller
     * cannot learn from this class whether a value was actually sent.
     */
    public int getAcOverCoolMax() {
        return acOverCoolMax;
    }

    public int getAccessoryMinimumOffTime() {
        return accessoryMinimumOffTime;
    }

    public int getAccessoryMinimumOnTime() {
        return accessoryMinimumOnTime;
    }

    public int getAuxMaximumOutdoorTemperature() {
        return auxMaximumOutdoorTemperature;
    }

    public int getAuxMaximumRuntimeForStage1() {
        return auxMaximumRuntimeForStage1;
    }

    public int getAuxMinimumOnTime() {
        return auxMinimumOnTime;
    }

    public int getAuxStageTwoToStageOneReverseStaging() {
        return auxStageTwoToStageOneReverseStaging;
    }

    public int getAuxTempDifferenceStage2() {
        return auxTempDifferenceStage2;
    }

    public int getAuxToHeatPumpReverseStaging() {
        return auxToHeatPumpReverseStaging;
    }

    public int getCoolFanDissipationTime() {
        return coolFanDissipationTime;
    }

    public int getCoolTemperatureDifference() {
        return coolTemperatureDifference;
    }

    public int getFurnaceMinimumOnTime() {
        return furnaceMinimumOnTime;
    }

    public int getFurnaceStage1MaxRuntime() {
        return furnaceStage1MaxRuntime;
    }

    public int getFurnaceStage2TemperatureDelta() {
        return furnaceStage2TemperatureDelta;
    }

    public int getHeatFanDissipationTime() {
        return heatFanDissipationTime;
    }

    public int getHeatTemperatureDifference() {
        return heatTemperatureDifference;
    }

    public int getHumidityDifference() {
        return humidityDifference;
    }

    public int getMaxRunTimeStage1() {
        return maxRunTimeStage1;
    }

    public int getMaxRuntimeHeatPumpToAux() {
        return maxRuntimeHeatPumpToAux;
    }

    public int getMinimumOffTimeHeatPump() {
        return minimumOffTimeHeatPump;
    }

    public int getMinimumOnTimeHeatPump() {
        return minimumOnTimeHeatPump;
    }

    public int getMinimumOutdoorTemperature() {
        return minimumOutdoorTemperature;
    }

    public int getStageTwoToStageOneReverseStaging() {
        return stageTwoToStageOneReverseStaging;
    }

    public int getTempDiffHeatPumpToAux() {
        return tempDiffHeatPumpToAux;
    }

    public int getTempDifferenceStage2() {
        return tempDifferenceStage2;
    }

    /**
     * thresholdId is parsed like every other field; nothing here ties it to the other values or
     * requires it to be nonzero.
     */
    public int getThresholdId() {
        return thresholdId;
    }

    /**
     * Setters only overwrite the field and do no validation. When this object is serialized with
     * Gson, the output uses the annotated keys, so a value set through setMaxRunTimeStage1 goes
     * out as compressorStage_1MaximumRuntime.
     */
    public void setAcOverCoolMax(int acOverCoolMax) {
        this.acOverCoolMax = acOverCoolMax;
    }

    public void setAccessoryMinimumOffTime(int accessoryMinimumOffTime) {
        this.accessoryMinimumOffTime = accessoryMinimumOffTime;
    }

    public void setAccessoryMinimumOnTime(int accessoryMinimumOnTime) {
        this.accessoryMinimumOnTime = accessoryMinimumOnTime;
    }

    public void setAuxMaximumOutdoorTemperature(int auxMaximumOutdoorTemperature) {
        this.auxMaximumOutdoorTemperature = auxMaximumOutdoorTemperature;
    }

    public void setAuxMaximumRuntimeForStage1(int auxMaximumRuntimeForStage1) {
        this.auxMaximumRuntimeForStage1 = auxMaximumRuntimeForStage1;
    }

    public void setAuxMinimumOnTime(int auxMinimumOnTime) {
        this.auxMinimumOnTime = auxMinimumOnTime;
    }

    public void setAuxStageTwoToStageOneReverseStaging(int auxStageTwoToStageOneReverseStaging) {
        this.auxStageTwoToStageOneReverseStaging = auxStageTwoToStageOneReverseStaging;
    }

    public void setAuxTempDifferenceStage2(int auxTempDifferenceStage2) {
        this.auxTempDifferenceStage2 = auxTempDifferenceStage2;
    }

    public void setAuxToHeatPumpReverseStaging(int auxToHeatPumpReverseStaging) {
        this.auxToHeatPumpReverseStaging = auxToHeatPumpReverseStaging;
    }

    public void setCoolFanDissipationTime(int coolFanDissipationTime) {
        this.coolFanDissipationTime = coolFanDissipationTime;
    }

    public void setCoolTemperatureDifference(int coolTemperatureDifference) {
        this.coolTemperatureDifference = coolTemperatureDifference;
    }

    public void setFurnaceMinimumOnTime(int furnaceMinimumOnTime) {
        this.furnaceMinimumOnTime = furnaceMinimumOnTime;
    }

    public void setFurnaceStage1MaxRuntime(int furnaceStage1MaxRuntime) {
        this.furnaceStage1MaxRuntime = furnaceStage1MaxRuntime;
    }

    public void setFurnaceStage2TemperatureDelta(int furnaceStage2TemperatureDelta) {
        this.furnaceStage2TemperatureDelta = furnaceStage2TemperatureDelta;
    }

    public void setHeatFanDissipationTime(int heatFanDissipationTime) {
        this.heatFanDissipationTime = heatFanDissipationTime;
    }

    public void setHeatTemperatureDifference(int heatTemperatureDifference) {
        this.heatTemperatureDifference = heatTemperatureDifference;
    }

    public void setHumidityDifference(int humidityDifference) {
        this.humidityDifference = humidityDifference;
    }

    public void setMaxRunTimeStage1(int maxRunTimeStage1) {
        this.maxRunTimeStage1 = maxRunTimeStage1;
    }

    public void setMaxRuntimeHeatPumpToAux(int maxRuntimeHeatPumpToAux) {
        this.maxRuntimeHeatPumpToAux = maxRuntimeHeatPumpToAux;
    }

    public void setMinimumOffTimeHeatPump(int minimumOffTimeHeatPump) {
        this.minimumOffTimeHeatPump = minimumOffTimeHeatPump;
    }

    public void setMinimumOnTimeHeatPump(int minimumOnTimeHeatPump) {
        this.minimumOnTimeHeatPump = minimumOnTimeHeatPump;
    }

    public void setMinimumOutdoorTemperature(int minimumOutdoorTemperature) {
        this.minimumOutdoorTemperature = minimumOutdoorTemperature;
    }

    public void setStageTwoToStageOneReverseStaging(int stageTwoToStageOneReverseStaging) {
        this.stageTwoToStageOneReverseStaging = stageTwoToStageOneReverseStaging;
    }

    public void setTempDiffHeatPumpToAux(int tempDiffHeatPumpToAux) {
        this.tempDiffHeatPumpToAux = tempDiffHeatPumpToAux;
    }

    public void setTempDifferenceStage2(int tempDifferenceStage2) {
        this.tempDifferenceStage2 = tempDifferenceStage2;
    }

    public void setThresholdId(int thresholdId) {
        this.thresholdId = thresholdId;
    }
}
