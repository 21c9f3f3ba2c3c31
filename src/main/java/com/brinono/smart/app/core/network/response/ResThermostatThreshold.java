package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

/**
 * Holds the thermostat threshold settings as plain ints with no checks. Any field left unset keeps
 * the Java default of 0, so 0 cannot be told apart from a value that was never filled in. Unlike
 * the other responses here, this class does not extend ResBase.
 */
public class ResThermostatThreshold {


    @oi4
    @tjd("thresholdId")
    private int thresholdId;
    @oi4
    @tjd("coolTemperatureDifference")
    private int coolTemperatureDifference;
    @oi4
    @tjd("heatTemperatureDifference")
    private int heatTemperatureDifference;
    @oi4
    @tjd("humidityDifference")
    private int humidityDifference;
    @oi4
    @tjd("coolFanDissipationTime")
    private int coolFanDissipationTime;
    @oi4
    @tjd("heatFanDissipationTime")
    private int heatFanDissipationTime;

    /**
     * From here on, several annotation strings differ from their field names: this one is
     * "furnaceStage_1MaximumRuntime" against furnaceStage1MaxRuntime. Getter and setter names
     * follow the field, so search by the quoted string when matching a field to payload text.
     */
    @oi4
    @tjd("furnaceStage_1MaximumRuntime")
    private int furnaceStage1MaxRuntime;

    @oi4
    @tjd("stageTwoToStageOneReverseStaging")
    private int stageTwoToStageOneReverseStaging;
    /**
     * The field name leaves out the "compressor" prefix that its annotation string carries.
     */
    @oi4
    @tjd("compressorMinimumOutdoorTemperature")
    private int minimumOutdoorTemperature;
    /**
     * tempDiffHeatPumpToAux pairs with "compressorAuxTemperatureDelta", and the next field pairs
     * with "compressorAuxMaximumRuntime". Neither field name shares a word with its string.
     */
    @oi4
    @tjd("compressorAuxTemperatureDelta")
    private int tempDiffHeatPumpToAux;
    @oi4
    @tjd("compressorAuxMaximumRuntime")
    private int maxRuntimeHeatPumpToAux;

    /**
     * The string spells "Overcool" with a lower-case c, while the field spells "OverCool". A
     * case-sensitive match on either spelling misses the other.
     */
    @oi4
    @tjd("acOvercoolMax")
    private int acOverCoolMax;

    /**
     * maxRunTimeStage1 and tempDifferenceStage2 pair with the compressor stage strings, not with
     * the furnace or aux ones.
     */
    @oi4
    @tjd("compressorStage_1MaximumRuntime")
    private int maxRunTimeStage1;
    @oi4
    @tjd("compressorStage_2TemperatureDelta")
    private int tempDifferenceStage2;
    @oi4
    @tjd("auxStageTwoToStageOneReverseStaging")
    private int auxStageTwoToStageOneReverseStaging;
    @oi4
    @tjd("auxStage_2TemperatureDelta")
    private int auxTempDifferenceStage2;
    @oi4
    @tjd("auxToHeatpumpReverseStaging")
    private int auxToHeatPumpReverseStaging;
    @oi4
    @tjd("auxStage_1MaximumRuntime")
    private int auxMaximumRuntimeForStage1;
    @oi4
    @tjd("auxMaximumOutdoorTemperature")
    private int auxMaximumOutdoorTemperature;
    @oi4
    @tjd("auxMinimumOnTime")
    private int auxMinimumOnTime;
    /**
     * These two fields say "HeatPump" where their strings say "compressor". The off-time string
     * also carries "Cycle", which the field name does not.
     */
    @oi4
    @tjd("compressorMinimumOnTime")
    private int minimumOnTimeHeatPump;
    @oi4
    @tjd("compressorMinimumCycleOffTime")
    private int minimumOffTimeHeatPump;
    @oi4
    @tjd("furnaceMinimumOnTime")
    private int furnaceMinimumOnTime;
    @oi4
    @tjd("furnaceStage_2TemperatureDelta")
    private int furnaceStage2TemperatureDelta;
    @oi4
    @tjd("accessoryMinimumOnTime")
    private int accessoryMinimumOnTime;
    @oi4
    @tjd("accessoryMinimumOffTime")
    private int accessoryMinimumOffTime;



    /**
     * The getters and setters below pass values through unchanged. No range or unit is enforced,
     * so negatives and any other int are kept exactly as given.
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

    public int getThresholdId() {
        return thresholdId;
    }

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
