/*
 * Turns the thermostat's equipment, preference, preset and threshold settings into one
 * ThermostatViewState that the thermostat screen draws from. The setters store the settings.
 * resetThermostatUISettings then reads them, along with the device info passed in, and picks the
 * equipment status message through decideStatus and its per-mode handlers. It then fills in
 * colours, set points, slider limits, fan, hold and vacation text, and accessory fields. The view
 * state is created once and updated in place, so later setting changes show only after
 * resetThermostatUISettings runs again. Equipment and preference settings must both be set first,
 * or no view state is built.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Pair;

import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.core.network.response.ThresholdMinSettings;
import com.brinono.smart.app.core.network.response.ThresholdSettings;

import java.util.List;

/***** Decide what to show on Thermostat UI *****/
public class ThermostatUiController {
    /**
     * These identifiers, like wifiConfigured, are only stored and returned; none of the view state
     * building reads them.
     */
    private long thermostatId;
    private long deviceLocalId;
    private String thermostatMacAddress;
    private ResThermostatEquipmentSettings resThermostatEquipmentSettings;
    private ResThermostatPreferenceSettings resThermostatPreferenceSettings;
    private List<ResThermostatComfortSettings> resThermostatComfortSettings;
    /**
     * Threshold settings are kept only as this JSON string; the object form is parsed from it on
     * each read and serialized into it on each write.
     */
    private String thermostatThresholdSettings;
    /**
     * Holds only the last object parsed by getResThermostatThresholdSettingsObj; no other code
     * here reads it.
     */
    private ThresholdSettings resThermostatThresholdSettingsObj;
    /**
     * Starts at 1 and changes only through setEquipmentConfigured.
     */
    private int equipmentConfigured = 1;
    private int wifiConfigured;
    /**
     * Created lazily by resetThermostatUISettings, then updated in place on every later reset, so
     * anyone holding it sees the new values.
     */
    private ThermostatViewState thermostatUI;

    /**
     * In auto mode, reported equipment status 1 maps to HEAT and 2 to COOL, and anything else goes
     * to the idle checks. While heating, a room above the cool set point plus coolThreshold gives
     * starting soon, a room at or above the heat set point gives stopping soon, and otherwise the
     * message is heating. Example: heat 20, cool 24, threshold 0.5, room 21; 24.5 is not below 21
     * but 20 is at most 21, so stopping soon.
     */
    private Pair<String, ThermostatBaseSettings.EquipmentStatus> handleAutoMode(Context context, ThermostatViewState thermostatUI, EntityDeviceBasicInfoCopy mDeviceInfo, float hotThreshold, float coolThreshold) {
        // Check EquipmentStatus and Overthreshold to determine the status message
        if (resThermostatPreferenceSettings.getEquipmentStatus() == 1) {
            if ((thermostatUI.getAutoCoolSetPointVal() + coolThreshold < mDeviceInfo.getRoomTemp())) {
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
            } else if (thermostatUI.getAutoHeatSetPointVal() <=mDeviceInfo.getRoomTemp() ) {
                return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
            } else {
                return new Pair<>(context.getString(R.string.heating), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
            }
        } else if (resThermostatPreferenceSettings.getEquipmentStatus() == 2) {
            // Cooling mirrors the heating case. Example: heat set point 20, hot threshold 1, room
            // 18.5 gives 19 > 18.5, so starting soon.
            if ((thermostatUI.getAutoHeatSetPointVal() - hotThreshold > mDeviceInfo.getRoomTemp())) {
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
            } else if (thermostatUI.getAutoCoolSetPointVal() >= mDeviceInfo.getRoomTemp()) {
                return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
            } else {
                return new Pair<>(context.getString(R.string.cooling), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
            }
        } else {
            // No specific equipment status, check for idle state or other conditions
            return handleIdleStates(context, thermostatUI, 0, true, mDeviceInfo, hotThreshold, coolThreshold);
        }
    }

    /**
     * In cool mode, a reported status of 1 always reads as stopping soon with HEAT colours. With
     * status 2, the message is stopping soon once the cool set point is at or above room
     * temperature (set point 24, room 23.5) and cooling otherwise. Any other status goes to the
     * idle checks with mode 2.
     */
    private Pair<String, ThermostatBaseSettings.EquipmentStatus> handleCoolMode(Context context, ThermostatViewState thermostatUI, EntityDeviceBasicInfoCopy mDeviceInfo, float hotThreshold, float coolThreshold) {
        if (resThermostatPreferenceSettings.getEquipmentStatus() == 1) {
            return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
        } else if ((thermostatUI.getCoolSetPointVal() >= mDeviceInfo.getRoomTemp()) && resThermostatPreferenceSettings.getEquipmentStatus() == 2) {
            return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
        } else if (resThermostatPreferenceSettings.getEquipmentStatus() == 2) {
            return new Pair<>(context.getString(R.string.cooling), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
        } else {
            // No specific equipment status, check for idle state or other conditions
            return handleIdleStates(context, thermostatUI, 2, false, mDeviceInfo, hotThreshold, coolThreshold);
        }
    }

    /**
     * Mirror of handleCoolMode for heat and aux modes. Status 2 reads as stopping soon with COOL
     * colours. Status 1 gives stopping soon once the room reaches the heat set point and heating
     * below it. Any other status goes to the idle checks with mode 1.
     */
    private Pair<String, ThermostatBaseSettings.EquipmentStatus> handleHeatMode(Context context, ThermostatViewState thermostatUI, EntityDeviceBasicInfoCopy mDeviceInfo, float hotThreshold, float coolThreshold) {
        if (resThermostatPreferenceSettings.getEquipmentStatus() == 2) {
            return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL);
        } else if ((thermostatUI.getHeatSetPointVal() <= mDeviceInfo.getRoomTemp()) && resThermostatPreferenceSettings.getEquipmentStatus() == 1) {
            return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
        } else if (resThermostatPreferenceSettings.getEquipmentStatus() == 1) {
            if (thermostatUI.getHeatSetPointVal() <= mDeviceInfo.getRoomTemp()){
                return new Pair<>(context.getString(R.string.stopping_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
            }
            else {
                return new Pair<>(context.getString(R.string.heating), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT);
            }
        } else {
            // No specific equipment status, check for idle state or other conditions
            return handleIdleStates(context, thermostatUI, 1, false, mDeviceInfo, hotThreshold, coolThreshold);
        }
    }

    /**
     * Builds the message when no heating or cooling is reported; every result carries IDLE as its
     * status, so only the text differs. Checks run in this order: a set point passed by more than
     * its threshold, then accessory and fan states, then plain idle. The set point check covers
     * both set points when isAuto is true, otherwise the one picked by mode.
     */
    private Pair<String, ThermostatBaseSettings.EquipmentStatus> handleIdleStates(Context context, ThermostatViewState thermostatUI, int mode, boolean isAuto, EntityDeviceBasicInfoCopy mDeviceInfo, float hotThreshold, float coolThreshold) {
        // if auto over threshold in idle state- value over
        if(isAuto){
            // Heat side: starting soon when the room is more than hotThreshold below the heat set
            // point, for example 21 - 0.5 = 20.5 > 20.
            if((thermostatUI.getAutoHeatSetPointVal() - hotThreshold > mDeviceInfo.getRoomTemp()) ){
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
            }
            else if (thermostatUI.getAutoCoolSetPointVal() + coolThreshold < mDeviceInfo.getRoomTemp())
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        }
        // Mode 1 comes from the heat handler and 2 from the cool handler; auto passes 0, so only
        // the isAuto checks above apply to it.
        if (mode == 1) {
            if ((thermostatUI.getHeatSetPointVal() - hotThreshold > mDeviceInfo.getRoomTemp())) {
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
            }
        } else if (mode == 2) {
            // Example: cool set point 24, threshold 1, room 25.5 gives 25 < 25.5, so starting
            // soon.
            if ((thermostatUI.getCoolSetPointVal() + coolThreshold < mDeviceInfo.getRoomTemp())) {
                return new Pair<>(context.getString(R.string.starting_soon), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
            }
        }

        // When the fan runs under accessory fan control with the accessory running, the accessory
        // type picks the humidify or dehumidify text. Any other type skips every branch below and
        // ends at plain idle, not at fan running.
        if (resThermostatPreferenceSettings.getFanRunning().equals("on") && resThermostatEquipmentSettings.getAccessoryFanControl() == 1 && resThermostatPreferenceSettings.getIsAccessoryRunning() == 1) {
            if(resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.getTypeCode())
                return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HUMIDIFY.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
            else if(resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.getTypeCode())
                return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_DEHUMIDIFY.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        }
        else if (resThermostatPreferenceSettings.getFanRunning().equals("on") &&
                (resThermostatPreferenceSettings.getFan() == 2 || resThermostatPreferenceSettings.getFan() == 0) &&
                resThermostatPreferenceSettings.getCustomFanDuration() == 0) {
            // Handle circulating fan
            return new Pair<>(context.getString(
                    resThermostatPreferenceSettings.getLastEquipmentStatus() == 2 ?
                            R.string.circulating_cold_air : R.string.circulating_hot_air), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        }
        else if(resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.getTypeCode() && resThermostatPreferenceSettings.getIsAccessoryRunning() == 1)
                return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HUMIDIFY.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        else if(resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.getTypeCode() && resThermostatPreferenceSettings.getIsAccessoryRunning() == 1)
            return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_DEHUMIDIFY.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        else if (resThermostatPreferenceSettings.getFanRunning().equals("on"))
                return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_FAN_RUNNING.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);

        // Reached when nothing above returns, including the accessory-controlled fan case with an
        // accessory that is neither humidifier nor dehumidifier.
        return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
    }

    /**
     * With the system off, only the fan can still show activity. A circulating fan (fan setting 0
     * or 2, no custom duration) shows cold air when the last equipment status was 2 and hot air
     * otherwise. Any other running fan shows fan running, else the powered off text appears; all
     * three carry IDLE.
     */
    private Pair<String, ThermostatBaseSettings.EquipmentStatus> handlePoweredOff(Context context) {
        if (resThermostatPreferenceSettings.getFanRunning().equals("on") &&
                (resThermostatPreferenceSettings.getFan() == 2 || resThermostatPreferenceSettings.getFan() == 0) &&
                resThermostatPreferenceSettings.getCustomFanDuration() == 0) {
            // Handle circulating fan
            return new Pair<>(context.getString(
                    resThermostatPreferenceSettings.getLastEquipmentStatus() == 2 ?
                            R.string.circulating_cold_air : R.string.circulating_hot_air), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        } else if (resThermostatPreferenceSettings.getFanRunning().equals("on")) {
            return new Pair<>(context.getString(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_FAN_RUNNING.getResDisplayName()), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
        }
        return new Pair<>(context.getString(R.string.timeline_powered_off_history), ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE);
    }

    /**
     * Dispatches on the view state's current mode, which resetThermostatUISettings sets from the
     * preference mode before calling here. Heat and aux share one handler, and off or any unlisted
     * mode goes to the powered off text. Preference settings must be set, and equipment settings
     * too for any path that reaches the idle checks.
     */
    public Pair<String, ThermostatBaseSettings.EquipmentStatus> decideStatus(Context context, ThermostatViewState thermostatUI, EntityDeviceBasicInfoCopy mDeviceInfo, float hotThreshold, float coolThreshold) {
        switch (thermostatUI.getCurModeWorking()) {
            case MODE_HEAT:
            case MODE_AUX:
                return handleHeatMode(context, thermostatUI, mDeviceInfo, hotThreshold, coolThreshold);
            case MODE_COOL:
                return handleCoolMode(context, thermostatUI, mDeviceInfo, hotThreshold, coolThreshold);
            case MODE_AUTO:
                return handleAutoMode(context, thermostatUI, mDeviceInfo, hotThreshold, coolThreshold);
            case MODE_OFF:
            default:
                return handlePoweredOff(context);
        }
    }
    /**
     * Resolves a preset id to comfort settings: 0 means the manual settings, and n above 0 means
     * list element n - 1, so id 3 reads index 2. A preset whose title is null or blank falls back
     * to the manual settings. Manual results are flagged with setManualSetting(true), which
     * decides which set point fields resetThermostatUISettings reads. An id past the end of the
     * list makes List.get throw.
     */
    public ResThermostatComfortSettings getEquipmentComfortSetting(int id) {
        if (id == 0) {
            // default to manual temp values.
            ResThermostatComfortSettings tmpRetStngs = resThermostatPreferenceSettings.getManualSettings();
            tmpRetStngs.setManualSetting(true);
            return tmpRetStngs;
        } else {
            ResThermostatComfortSettings tmpRetStngs = resThermostatComfortSettings.get(id - 1);
            if (tmpRetStngs.getTitle() == null || tmpRetStngs.getTitle().trim().isEmpty()) {
                tmpRetStngs = resThermostatPreferenceSettings.getManualSettings();
                tmpRetStngs.setManualSetting(true);
                return tmpRetStngs;

            }
            return tmpRetStngs;
        }
    }
    /**
     * Public field starting at -1, changed through setIsTestInProgress and returned by
     * getIsTestInProgress.
     */
    public int isTestInProgress = -1;
    public long getDeviceLocalId() {
        return deviceLocalId;
    }
    public int getEquipmentConfigured() {
        return equipmentConfigured;
    }
    public int getIsTestInProgress() {
        return isTestInProgress;
    }

    /**
     * This getter, getResThermostatComfortSettingsList and getThermostatPresetSettings all return
     * the same list.
     */
    public List<ResThermostatComfortSettings> getResThermostatComfortSettings() {
        return resThermostatComfortSettings;
    }

    public List<ResThermostatComfortSettings> getResThermostatComfortSettingsList() {
        return resThermostatComfortSettings;
    }
    public ResThermostatEquipmentSettings getResThermostatEquipmentSettings() {
        return resThermostatEquipmentSettings;
    }
    public ResThermostatPreferenceSettings getResThermostatPreferenceSettings() {
        return resThermostatPreferenceSettings;
    }
    /**
     * Parses the stored JSON string anew on every call. Changes made to a returned object are lost
     * on the next call unless passed back through setResThermostatThresholdSettingsObj.
     */
    public ThresholdSettings getResThermostatThresholdSettingsObj() {
        resThermostatThresholdSettingsObj = new SettingsJsonParser.SettingsJsonParserBuilder()
                .withString(thermostatThresholdSettings)
                .build()
                .getThresholdSettingsObjSettings();
        return resThermostatThresholdSettingsObj;
    }
    public long getTestStartedAt() {
        return testStartedAt;
    }
    /**
     * Public field starting at 0, changed through setTestStartedAt.
     */
    public long testStartedAt = 0;
    public long getThermostatId() {
        return thermostatId;
    }
    public String getThermostatMacAddress() {
        return thermostatMacAddress;
    }

    public List<ResThermostatComfortSettings> getThermostatPresetSettings() {
        return resThermostatComfortSettings;
    }
    public String getThermostatThresholdSettings() {
        return thermostatThresholdSettings;
    }

    /**
     * These mode checks map the stored preference mode id through getMoodTypeViaId, so they read
     * the settings directly, not the view state's current mode.
     */
    private boolean isModeAuto() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_AUTO;
    }
    private boolean isModeAux() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_AUX;
    }
    private boolean isModeCool() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_COOL;
    }
    private boolean isModeHeat() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_HEAT;
    }
    private boolean isModeOff() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_OFF;
    }
    /**
     * Returns true when either the equipment or the preference settings is null;
     * resetThermostatUISettings then returns without building or changing anything.
     */
    private boolean isThermostatAllObjectHas() {
        return resThermostatEquipmentSettings == null || resThermostatPreferenceSettings == null;
    }

    /**
     * Builds the view state only on the first call; later calls return the same object without
     * refreshing it. If the settings are still missing, nothing is built and null is returned.
     */
    public ThermostatViewState getThermostatUI(Context context, EntityDeviceBasicInfoCopy mDeviceInfo){
        if(thermostatUI == null){
            resetThermostatUISettings(context, mDeviceInfo, false);
        }
        return thermostatUI;
    }

    /**
     * Rebuilds the view state from the stored settings and mDeviceInfo. Order matters: mode and
     * comfort settings come first because the set points depend on them. Set points and thresholds
     * must exist before decideStatus compares them with room temperature. The status colours set
     * next are then adjusted for mode, off state, hold, vacation and accessory data.
     */
    public void resetThermostatUISettings(Context context, EntityDeviceBasicInfoCopy mDeviceInfo, boolean loadDataFromDataSource) {
        // Check if all necessary settings are available
        if (isThermostatAllObjectHas()) return;
        // Reusing the object keeps references handed out by getThermostatUI valid.
        if (thermostatUI == null) {
            thermostatUI = new ThermostatViewState();
        }

        // reset
        thermostatUI.setDualSliderActive(false);
        thermostatUI.setWillChangeModeColor(true);
        thermostatUI.setWillHeatSetPointWillDisplay(false);
        thermostatUI.setWillCoolSetPointWillDisplay(false);

        // reset done.

        // Reset processing state before updating new settings
        thermostatUI.setActionSentToDevice(false);
        thermostatUI.setActivePoint(0);
        thermostatUI.setCurModeWorking(ThermostatBaseSettings.Modes.getMoodTypeViaId(resThermostatPreferenceSettings.getMode()));
        thermostatUI.setThreshold(resThermostatPreferenceSettings.getHeatCoolDelta());
        thermostatUI.setThisNewFirmware(mDeviceInfo.isDeviceThermostatWithNewVersion());
        // The mode image comes from the mode here; auto mode later swaps it for the status image.
        thermostatUI.setResModeImg(thermostatUI.getCurModeWorking().getResImg());
        // The active preset id resolves to manual or preset comfort settings; see
        // getEquipmentComfortSetting for the fallback rules.
        thermostatUI.setResThermostatComfortSettings(getEquipmentComfortSetting(resThermostatPreferenceSettings.getActivePresetId()));
        thermostatUI.setHoldSettings(ThermostatBaseSettings.getHoldSettingById(resThermostatPreferenceSettings.getHoldSettingsActive()));
        thermostatUI.setCurEquipmentType(ThermostatBaseSettings.getEquipmentTypeViaId(resThermostatEquipmentSettings.getEquipmentType()));
        thermostatUI.setScheduleAdded(mDeviceInfo.getDevScheduleCount() > 0);

        // Update set points based on user compfort settings
        if (thermostatUI.getResThermostatComfortSettings().isManualSetting()) {
            // Manual settings hold separate auto cool and auto heat set points. Presets have one
            // cool and one heat value that serve both auto and single modes, and only presets also
            // set the home or away icon.
            thermostatUI.setAutoCoolSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getAutoCoolSetPoint()));
            thermostatUI.setAutoHeatSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getAutoHeatSetPoint()));
            thermostatUI.setCoolSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getCoolSetPoint()));
            thermostatUI.setHeatSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getHeatSetPoint()));

        } else {
            thermostatUI.setAutoCoolSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getCoolSetPoint()));
            thermostatUI.setAutoHeatSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getHeatSetPoint()));
            thermostatUI.setCoolSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getCoolSetPoint()));
            thermostatUI.setHeatSetPointVal(AppUtils.convertStringToFloat(thermostatUI.getResThermostatComfortSettings().getHeatSetPoint()));
            thermostatUI.setHomeAway(ThermostatBaseSettings.getComfySettingIconForHome(thermostatUI.getResThermostatComfortSettings(), mDeviceInfo.isMainThermostatPro()));
        }
        // Thresholds stay 0 unless the stored JSON parses, has advanced settings and has active
        // threshold id 3. At 0, the status checks compare set points directly with room
        // temperature.
        float heatThreshold = 0.0f, coolThreshold = 0.0f;
        try {
            ThresholdMinSettings thresholdMinSettings = GsonProvider.getGson().fromJson(thermostatThresholdSettings, ThresholdMinSettings.class);
            if(thresholdMinSettings != null && thresholdMinSettings.getAdvancedThresholdSettings() != null && thresholdMinSettings.getActiveThresholdId() == 3) {
                // The selected difference is reduced by 0.5 in Celsius or 1 in Fahrenheit, with
                // any non-zero getIsFahrenheit counting as Fahrenheit. Example: a selected Celsius
                // value of 1.5 gives a threshold of 1.0.
                float thresHoldValue = 0.5f;

                if (mDeviceInfo.getIsFahrenheit() != 0)
                    thresHoldValue = 1f;
                // safeSelectedValue gets the stored difference and the Fahrenheit or Celsius list,
                // picked by getIsFahrenheit equal to 1. Its string result must parse as a float,
                // or the catch below takes over.
                heatThreshold = Float.parseFloat(ThresholdValueHelper.INSTANCE.safeSelectedValue(
                        thresholdMinSettings.getAdvancedThresholdSettings().getHeatTemperatureDifference(),
                        mDeviceInfo.getIsFahrenheit() == 1 ?ThresholdValueHelper.INSTANCE.getDifferentialTempThresholdFahrenheit() : ThresholdValueHelper.INSTANCE.getDifferentialTempThresholdCelsius())
                ) - thresHoldValue;
                coolThreshold = Float.parseFloat(ThresholdValueHelper.INSTANCE.safeSelectedValue(
                        thresholdMinSettings.getAdvancedThresholdSettings().getCoolTemperatureDifference(),
                        mDeviceInfo.getIsFahrenheit() == 1 ?ThresholdValueHelper.INSTANCE.getDifferentialTempThresholdFahrenheit() : ThresholdValueHelper.INSTANCE.getDifferentialTempThresholdCelsius())
                ) - thresHoldValue;
            }
        } catch (Exception e) {
            // Exceptions are only printed. A threshold not yet assigned when one happened stays 0,
            // so the status uses the no-threshold comparisons for that side.
            e.printStackTrace();
        }

        // Determine the equipment status and its message
        Pair<String, ThermostatBaseSettings.EquipmentStatus> equipmentStatusMsg = decideStatus(context, thermostatUI, mDeviceInfo, heatThreshold, coolThreshold);

        // Apply the colors of the current equipment status
        thermostatUI.setCurEquipmentStatus(equipmentStatusMsg.second);
        // The status picked above drives the message and every colour; the auto branch and the off
        // or non-off branch below set most of these again.
        thermostatUI.setDisplayEquipmentStatusMsg(equipmentStatusMsg.first);
        thermostatUI.setBgColor(thermostatUI.getCurEquipmentStatus().getBgColor());
        thermostatUI.setBgColorAlpha(thermostatUI.getCurEquipmentStatus().getResColorAlpha());
        thermostatUI.setRightDielerColor(thermostatUI.getCurEquipmentStatus().getRightDialerColor());
        thermostatUI.setLeftDielerColor(thermostatUI.getCurEquipmentStatus().getLeftDialerColor());
        thermostatUI.setProgressColor(thermostatUI.getCurEquipmentStatus().getProgressColor());
        thermostatUI.setHeatingCoolingPriority(thermostatUI.getCurEquipmentStatus().getResHeatingCoolingPriority());
        thermostatUI.setCurUiMode(thermostatUI.getCurEquipmentStatus().getName());
        thermostatUI.setImgColor(thermostatUI.getCurEquipmentStatus().getImgColor());
        // coolDisplayValue ends up in setDisplayStr and subDisplayValue in setSubDisplayStr; both
        // start empty and stay empty only if no later step writes them.
        String coolDisplayValue = "", subDisplayValue = "", strAutoCoolSetPointVal ="", strHeatSetPointVal="";

        // Auto mode keeps the status colours and image and shows both set points. The main text
        // reads heat then cool set point, and the sub text names the set point being worked
        // toward, or idle.
        if (isModeAuto()) {
            thermostatUI.setWillChangeModeColor(false);
            thermostatUI.setCurUiMode(thermostatUI.getCurEquipmentStatus().getName());
            thermostatUI.setBgColor(thermostatUI.getCurEquipmentStatus().getBgColor());
            thermostatUI.setBgColorAlpha(thermostatUI.getCurEquipmentStatus().getResColorAlpha());
            thermostatUI.setRightDielerColor(thermostatUI.getCurEquipmentStatus().getRightDialerColor());
            thermostatUI.setLeftDielerColor(thermostatUI.getCurEquipmentStatus().getLeftDialerColor());
            thermostatUI.setProgressColor(thermostatUI.getCurEquipmentStatus().getProgressColor());
            thermostatUI.setHeatingCoolingPriority(thermostatUI.getCurEquipmentStatus().getResHeatingCoolingPriority());
            thermostatUI.setResModeImg(thermostatUI.getCurEquipmentStatus().getResImg());
            // Set point texts are formatted only when comfort settings exist; otherwise both stay
            // empty until the hold or vacation text below.
            if (thermostatUI.getResThermostatComfortSettings() != null){
                strAutoCoolSetPointVal = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(mDeviceInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getAutoCoolSetPointVal()));
                strHeatSetPointVal = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(mDeviceInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getAutoHeatSetPointVal()));
                coolDisplayValue = String.format(context.getString(R.string.thermostat_heating_cooling), strHeatSetPointVal, strAutoCoolSetPointVal);
                if (thermostatUI.getCurEquipmentStatus() == ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL) {
                    subDisplayValue = String.format(context.getString(R.string.thermostat_cooling), strAutoCoolSetPointVal);
                }else if (thermostatUI.getCurEquipmentStatus() == ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT) {
                    subDisplayValue = String.format(context.getString(R.string.thermostat_heating), strHeatSetPointVal);
                } else{
                    subDisplayValue = context.getString(R.string.idle);
                }
            }
            // Limits arrive as lower:upper strings, so 10:32 gives lower 10 and upper 32. The dual
            // slider runs from the heat lower limit to the cool upper limit and turns on only when
            // both strings split into exactly two parts.
            String[] offset = AppUtils.splitConversion(resThermostatPreferenceSettings.getCoolLimit().trim(), ":");
            String[] heatOffset = AppUtils.splitConversion(resThermostatPreferenceSettings.getHeatLimit().trim(), ":");
            if (offset.length == 2 && heatOffset.length == 2) {
                float coolLowerLimit = AppUtils.convertStringToFloat(offset[0]);
                float coolUpperLimit = AppUtils.convertStringToFloat(offset[1]);
                float heatLowerLimit = AppUtils.convertStringToFloat(heatOffset[0]);
                float heatUpperLimit = AppUtils.convertStringToFloat(heatOffset[1]);
                thermostatUI.setSliderLowerLimit(heatLowerLimit);
                thermostatUI.setSliderUpperLimit(coolUpperLimit);
                thermostatUI.setCoolLowerLimit(coolLowerLimit);
                thermostatUI.setCoolUpperLimit(coolUpperLimit);
                thermostatUI.setHeatLowerLimit(heatLowerLimit);
                thermostatUI.setHeatUpperLimit(heatUpperLimit);
                thermostatUI.setDualSliderActive(true);
            }
            thermostatUI.setWillHeatSetPointWillDisplay(true);
            thermostatUI.setWillCoolSetPointWillDisplay(true);
        } else if (isModeCool()) {
            // In cool mode, both dialers take the right dialer colour, and in heat mode both take
            // the left one. The non-off branch further down sets both back to the status colours.
            thermostatUI.setRightDielerColor(thermostatUI.getCurEquipmentStatus().getRightDialerColor());
            thermostatUI.setLeftDielerColor(thermostatUI.getCurEquipmentStatus().getRightDialerColor());
            strAutoCoolSetPointVal = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(mDeviceInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getCoolSetPointVal()));
            subDisplayValue = String.format(context.getString(R.string.thermostat_cooling), strAutoCoolSetPointVal);
            // Any status other than COOL, including a heat stopping soon, replaces the cooling
            // text with idle.
            if (thermostatUI.getCurEquipmentStatus() != ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL) {
                subDisplayValue = context.getString(R.string.idle);
            }
            coolDisplayValue = subDisplayValue;
            thermostatUI.setWillCoolSetPointWillDisplay(true);
            // Only the cool limits and the single slider range are set. A string that does not
            // split into two parts leaves the limits from an earlier reset in place.
            String[] offset = AppUtils.splitConversion(resThermostatPreferenceSettings.getCoolLimit().trim(), ":");
            if (offset.length == 2) {
                float coolLowerLimit = AppUtils.convertStringToFloat(offset[0]);
                float coolUpperLimit = AppUtils.convertStringToFloat(offset[1]);
                thermostatUI.setCoolLowerLimit(coolLowerLimit);
                thermostatUI.setCoolUpperLimit(coolUpperLimit);
                thermostatUI.setSliderLowerLimit(coolLowerLimit);
                thermostatUI.setSliderUpperLimit(coolUpperLimit);
            }
        } else if (isModeHeat() || isModeAux()) {
            thermostatUI.setRightDielerColor(thermostatUI.getCurEquipmentStatus().getLeftDialerColor());
            thermostatUI.setLeftDielerColor(thermostatUI.getCurEquipmentStatus().getLeftDialerColor());
            strAutoCoolSetPointVal = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(mDeviceInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getHeatSetPointVal()));
            subDisplayValue = String.format(context.getString(R.string.thermostat_heating), strAutoCoolSetPointVal);
            // Any status other than HEAT, such as a cooling stopping soon, shows idle instead of
            // the heating text.
            if (thermostatUI.getCurEquipmentStatus() != ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT) {
                subDisplayValue = context.getString(R.string.idle);
            }
            coolDisplayValue = subDisplayValue;
            thermostatUI.setWillHeatSetPointWillDisplay(true);
            String[] offset = AppUtils.splitConversion(resThermostatPreferenceSettings.getHeatLimit().trim(), ":");
            if (offset.length == 2) {
                float heatLowerLimit = AppUtils.convertStringToFloat(offset[0]);
                float heatUpperLimit = AppUtils.convertStringToFloat(offset[1]);
                thermostatUI.setHeatLowerLimit(heatLowerLimit);
                thermostatUI.setHeatUpperLimit(heatUpperLimit);
                thermostatUI.setSliderLowerLimit(heatLowerLimit);
                thermostatUI.setSliderUpperLimit(heatUpperLimit);
            }
        }

        // The slider hides only in off mode; any other mode, including one no branch above
        // matched, keeps it shown.
        thermostatUI.setSliderWillHide(thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_OFF);
        // Fan visibility set here is applied again below: off mode hides the fan regardless, and
        // other modes recompute it from the same flag.
        if (resThermostatEquipmentSettings.isFanWillDisplayForUser()) {
            thermostatUI.setWillFanHide(false);
            thermostatUI.setFanSettings(ThermostatBaseSettings.getFanById(resThermostatPreferenceSettings.getFan(), mDeviceInfo.isDeviceThermostatWithNewVersion()));
        } else {
            thermostatUI.setWillFanHide(true);
            thermostatUI.setFanSettings(ThermostatBaseSettings.Fan.FAN_AUTO);
        }
        // Off mode puts the powered off message in both texts and hides fan, home or away and both
        // set points; no hold text is applied.
        if (thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_OFF) {
            coolDisplayValue = context.getString(R.string.unit_is_powered_off);

            // In off mode, the image colour comes from the mode instead of the status.
            thermostatUI.setImgColor(thermostatUI.getCurModeWorking().getImgColor());
            thermostatUI.setWillFanHide(true);
            thermostatUI.setWillHomeAwayHide(true);
            thermostatUI.setWillHeatSetPointWillDisplay(false);
            thermostatUI.setWillCoolSetPointWillDisplay(false);
            subDisplayValue = coolDisplayValue;
        } else {
            thermostatUI.setWillFanHide(!resThermostatEquipmentSettings.isFanWillDisplayForUser());
            thermostatUI.setWillHomeAwayHide(false);
            // These repeat the status colours and overwrite the single dialer colour chosen in the
            // cool and heat branches.
            thermostatUI.setBgColor(thermostatUI.getCurEquipmentStatus().getBgColor());
            thermostatUI.setBgColorAlpha(thermostatUI.getCurEquipmentStatus().getResColorAlpha());
            thermostatUI.setRightDielerColor(thermostatUI.getCurEquipmentStatus().getRightDialerColor());
            thermostatUI.setLeftDielerColor(thermostatUI.getCurEquipmentStatus().getLeftDialerColor());
            thermostatUI.setProgressColor(thermostatUI.getCurEquipmentStatus().getProgressColor());
            thermostatUI.setHeatingCoolingPriority(thermostatUI.getCurEquipmentStatus().getResHeatingCoolingPriority());
            thermostatUI.setCurUiMode(thermostatUI.getCurEquipmentStatus().getName());
            thermostatUI.setImgColor(thermostatUI.getCurEquipmentStatus().getImgColor());

            // set proper holding text.
                if (thermostatUI.getHoldSettings() == ThermostatBaseSettings.HoldSettings.NO_HOLD) {
                    // if new fw then we have to check if a schedule is added or not.
                    if (thermostatUI.isThisNewFirmware()) {
                        // With no hold on new firmware, a schedule count of 0 or less shows the
                        // hold prompt as main text only and keeps the mode sub text. An existing
                        // schedule shows follow schedule in both texts, and older firmware always
                        // shows the not-hold text in both.
                        if (mDeviceInfo.getDevScheduleCount() <= 0) {
                            coolDisplayValue = context.getString(R.string.str_hold_settings);
                        } else {
                            coolDisplayValue = context.getString(R.string.str_follow_schedule);
                            subDisplayValue = coolDisplayValue;
                        }
                    } else{
                        coolDisplayValue = context.getString(R.string.thermostat_not_hold);
                        subDisplayValue = coolDisplayValue;
                    }
                }
                else {
                    // Every held state ends by copying the main text into the sub text. Holding
                    // until the next schedule shows the hold prompt instead when the schedule
                    // count is exactly 0.
                    if (thermostatUI.getHoldSettings() == ThermostatBaseSettings.HoldSettings.HOLD_UN_TILL_NEXT) {
                        coolDisplayValue = mDeviceInfo.getDevScheduleCount() == 0 ? context.getString(R.string.str_hold_settings) : context.getString(R.string.holding_till_next_schedule) ;
                    } else if (thermostatUI.getHoldSettings() == ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC) {
                        // The hold end time is formatted in the device's time zone, with the
                        // 24-hour or 12-hour pattern chosen by the phone's system setting.
                        String strTime = "";
                        if(DateFormat.is24HourFormat(context)){
                            strTime =  DateUtils.convertUnixToDateWithoutDst(
                                    resThermostatPreferenceSettings.getHoldTillTimestamp(),
                                    mDeviceInfo.getDeviceTimeZone(), EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat());

                        }else
                            strTime = DateUtils.convertUnixToDateWithoutDst(resThermostatPreferenceSettings.getHoldTillTimestamp(), mDeviceInfo.getDeviceTimeZone(), EnumDateFormat.TIME_WITH_HRS_AND_MINUTES_12.getFormat());
                        coolDisplayValue = context.getString(R.string.str_holding_till) + " " + strTime;
                    } else if( thermostatUI.getHoldSettings() == ThermostatBaseSettings.HoldSettings.HOLD_FOREVER) {
                        coolDisplayValue = context.getString(ThermostatBaseSettings.HoldSettings.HOLD_FOREVER.getResStrValue());
                    } else if(thermostatUI.getHoldSettings() != ThermostatBaseSettings.HoldSettings.NO_HOLD){
                        // Any other hold value adds its own text after the current main text,
                        // joined by the literal word and.
                        coolDisplayValue = coolDisplayValue + " and " + context.getString(thermostatUI.getHoldSettings().getResStrValue());
                    }
                    subDisplayValue = coolDisplayValue;
                }
        }

        // Vacation overrides every mode and hold text, including the powered off message.
        if (mDeviceInfo.isVacationApplied()) {
            coolDisplayValue = context.getString(R.string.vacation_mode_is_active);
            subDisplayValue = coolDisplayValue;
        }

        // A missing comfort setting marks home or away as invalid, replacing any icon set earlier
        // in this reset.
        if (thermostatUI.getResThermostatComfortSettings() == null) {
            thermostatUI.setHomeAway(ThermostatBaseSettings.HomeAway.HOMEAWAY_INVALID);
        }
        thermostatUI.setDisplayStr(coolDisplayValue);
        thermostatUI.setSubDisplayStr(subDisplayValue);

        // Accessory fields are filled only when isDeviceThermostatFwVersion130 is true, otherwise
        // they keep what the view state already holds. The set point shows humidity with a percent
        // sign, so 45 becomes 45%.
        if(mDeviceInfo.isDeviceThermostatFwVersion130()){
            String accessorySetPoint = resThermostatPreferenceSettings.getHumidity() + "%";
            thermostatUI.setAccessoryVisible(resThermostatEquipmentSettings.getAccessoryType() != AccessoryTypeEnum.ACCESSORY_TYPE_NONE.getTypeCode());
            thermostatUI.setAccessoryEnable(resThermostatPreferenceSettings.getIsAccessoryEnabled() == 1);
            thermostatUI.setAccessoryRunning(resThermostatPreferenceSettings.getIsAccessoryRunning() == 1);
            thermostatUI.setAccessoryTypeEnum(AccessoryTypeEnum.Companion.getTypeFromID(resThermostatEquipmentSettings.getAccessoryType()));
            thermostatUI.setAccessorySetPoint(accessorySetPoint);
        }
    }

    /**
     * Clears the pending action flag and active point without rebuilding anything; does nothing
     * before the view state exists.
     */
    public void setActionLoadingStatus() {
        if (thermostatUI != null) {
            thermostatUI.setActionSentToDevice(false);
            thermostatUI.setActivePoint(0);
        }
    }

    public void setDeviceLocalId(long devideLocalId) {
        this.deviceLocalId = devideLocalId;
    }
    public void setEquipmentConfigured(int equipmentConfigured) {
        this.equipmentConfigured = equipmentConfigured;
    }
    public int getWifiConfigured() {
        return wifiConfigured;
    }
    public void setWifiConfigured(int wifiConfigured) {
        this.wifiConfigured = wifiConfigured;
    }
    public void setIsTestInProgress(int isTestInProgress) {
        this.isTestInProgress = isTestInProgress;
    }

    /**
     * This setter, setResThermostatComfortSettingsList and setThermostatPresetSettings all replace
     * the same list that getEquipmentComfortSetting indexes into.
     */
    public void setResThermostatComfortSettings(List<ResThermostatComfortSettings> resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }
    public void setResThermostatComfortSettingsList(List<ResThermostatComfortSettings> resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }
    /**
     * Takes effect on the view state only after resetThermostatUISettings runs again; null makes
     * the next reset return early.
     */
    public void setResThermostatEquipmentSettings(ResThermostatEquipmentSettings resThermostatEquipmentSettings) {
        this.resThermostatEquipmentSettings = resThermostatEquipmentSettings;
    }

    /**
     * Also read directly by the status handlers and mode checks. Null makes the next reset return
     * early, and the view state reflects a new value only after that reset.
     */
    public void setResThermostatPreferenceSettings(ResThermostatPreferenceSettings resThermostatPreferenceSettings) {
        this.resThermostatPreferenceSettings = resThermostatPreferenceSettings;
    }

    /**
     * Serializes the object into the JSON string and leaves the cached object field untouched; the
     * next getResThermostatThresholdSettingsObj parses from the new string.
     */
    public void setResThermostatThresholdSettingsObj(ThresholdSettings resThermostatThresholdSettingsObj) {
        this.thermostatThresholdSettings = new SettingsJsonParser.SettingsJsonParserBuilder()
                .withObj(resThermostatThresholdSettingsObj)
                .build()
                .fetchWithObj();
    }
    public void setTestStartedAt(long testStartedAt) {
        this.testStartedAt = testStartedAt;
    }

    public void setThermostatId(long thermostatId) {
        this.thermostatId = thermostatId;
    }

    public void setThermostatMacAddress(String thermostatMacAddress) {
        this.thermostatMacAddress = thermostatMacAddress;
    }

    public void setThermostatPresetSettings(List<ResThermostatComfortSettings> resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }

    /**
     * Replaces the raw JSON read by getResThermostatThresholdSettingsObj and by the threshold
     * parsing in resetThermostatUISettings; the view state reflects it only after the next reset.
     */
    public void setThermostatThresholdSettings(String thermostatThresholdSettingsStr) {
        this.thermostatThresholdSettings = thermostatThresholdSettingsStr;
    }
}
