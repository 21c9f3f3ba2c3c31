/*
 * Holds one entry of a thermostat history list: when an action happened, its id and kind, how long
 * the main, aux and humidifier stages ran, the bar colors for each, and display strings. Callers
 * build it with the three-argument constructor and then fill durations, colors and text through
 * setters. getHistoryDetailM copies it through the nine-argument constructor.
 */
package app.core;

import com.brinono.smart.app.core.enums.thermostat.EnumThermostatHistoryAction;

public class HistoryDetailItem {
    private long actionTimeStamp;
    private int workingDuration;
    private int auxWorkingDuration;
    private int humidifierDuration;
    /**
     * Each of the three bar colors starts as ColorResources.white and stays white until its setter
     * is called.
     */
    private int barColor = ColorResources.white;
    private int auxBarColor = ColorResources.white;
    private int humidifierBarColor = ColorResources.white;
    private String actionId;
    private String durationDisplayMsg;
    private EnumThermostatHistoryAction enumThermostatHistoryAction = EnumThermostatHistoryAction.NONE;
    private String durationInterval;
    /**
     * Neither constructor sets this field, so it stays 0 until setEndActionTs is called.
     */
    private long endActionTs = 0L;

    /**
     * Durations stay 0, colors stay white, and durationDisplayMsg and durationInterval stay null
     * until their setters run.
     */
    public HistoryDetailItem(long actionTimeStamp, String actionId, EnumThermostatHistoryAction enumThermostatHistoryAction) {
        this.actionTimeStamp = actionTimeStamp;
        this.actionId = actionId;
        this.enumThermostatHistoryAction = enumThermostatHistoryAction;
    }

    public String getActionId() {
        return actionId;
    }

    public long getActionTimeStamp() {
        return actionTimeStamp;
    }

    public int getAuxBarColor() {
        return auxBarColor;
    }

    public int getAuxWorkingDuration() {
        return auxWorkingDuration;
    }

    public int getBarColor() {
        return barColor;
    }

    public String getDurationDisplayMsg() {
        return durationDisplayMsg;
    }

    public String getDurationInterval() {
        return durationInterval;
    }

    public long getEndActionTs() {
        return endActionTs;
    }

    public EnumThermostatHistoryAction getEnumThermostatHistoryAction() {
        return enumThermostatHistoryAction;
    }

    /**
     * The copy is built from nine fields only, so it has humidifierBarColor back at white,
     * durationInterval at null and endActionTs at 0, whatever this item holds.
     */
    public HistoryDetailItem getHistoryDetailM() {
        return new HistoryDetailItem(actionTimeStamp, workingDuration, auxWorkingDuration, barColor, auxBarColor, actionId, durationDisplayMsg, humidifierDuration, enumThermostatHistoryAction);
    }

    public int getHumidifierBarColor() {
        return humidifierBarColor;
    }

    public int getHumidifierDuration() {
        return humidifierDuration;
    }

    public int getWorkingDuration() {
        return workingDuration;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionTimeStamp(long actionTimeStamp) {
        this.actionTimeStamp = actionTimeStamp;
    }

    public void setAuxBarColor(int auxBarColor) {
        this.auxBarColor = auxBarColor;
    }

    public void setAuxWorkingDuration(int auxWorkingDuration) {
        this.auxWorkingDuration = auxWorkingDuration;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setDurationDisplayMsg(String durationDisplayMsg) {
        this.durationDisplayMsg = durationDisplayMsg;
    }

    public void setDurationInterval(String durationInterval) {
        this.durationInterval = durationInterval;
    }

    public void setEndActionTs(long endActionTs) {
        this.endActionTs = endActionTs;
    }

    public void setEnumThermostatHistoryAction(EnumThermostatHistoryAction enumThermostatHistoryAction) {
        this.enumThermostatHistoryAction = enumThermostatHistoryAction;
    }

    public void setHumidifierBarColor(int humidifierBarColor) {
        this.humidifierBarColor = humidifierBarColor;
    }

    public void setHumidifierDuration(int humidifierDuration) {
        this.humidifierDuration = humidifierDuration;
    }

    public void setWorkingDuration(int workingDuration) {
        this.workingDuration = workingDuration;
    }

    /**
     * humidifierDuration comes after durationDisplayMsg in the argument list, not next to the
     * other durations. humidifierBarColor, durationInterval and endActionTs keep their field
     * defaults.
     */
    public HistoryDetailItem(long actionTimeStamp, int workingDuration, int auxWorkingDuration, int barColor, int auxBarColor, String actionId, String durationDisplayMsg, int humidifierDuration,
                             EnumThermostatHistoryAction enumThermostatHistoryAction) {
        this.actionTimeStamp = actionTimeStamp;
        this.workingDuration = workingDuration;
        this.auxWorkingDuration = auxWorkingDuration;
        this.barColor = barColor;
        this.auxBarColor = auxBarColor;
        this.actionId = actionId;
        this.enumThermostatHistoryAction = enumThermostatHistoryAction;
        this.durationDisplayMsg = durationDisplayMsg;
        this.humidifierDuration = humidifierDuration;
    }

}
