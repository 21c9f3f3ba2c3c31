/*
 * Collects an AC state through BleCommandBuilder, then hands out the command string for one BLE
 * exchange per call. The builder is the only way in: its setters return the builder so calls
 * chain, and build copies every value into the final fields of a new factory. Three methods return
 * fixed commands from EnumMiniStateCommands. Every other method throws the exception that
 * unknownFormat builds, whatever its arguments.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;

import java.util.List;

/**
 * Builds the text commands sent to a mini split's BLE module. A command that EnumMiniStateCommands
 * holds as it is goes out unchanged. The code does not show how values go into a command's text (that
 * text is kept hidden), so those commands throw UnsupportedOperationException rather than send
 * made-up text to a device.
 */
public class CommandStringFactory {

    /**
     * Copied from the builder at build time; it is ACTION_NORMAL unless withActionType set
     * another, and fetch names it in its exception message.
     */
    private final EnumMiniStateActionType actionType;
    private final String power;
    private final String mode;
    private final EnumAddDeviceType deviceType;
    private final String temp;
    private final String fan;
    private final String swing;
    /**
     * These three are 0 if their setters were never called; power, mode, temp, fan and swing stay
     * null in the same way.
     */
    private final int followMe;
    private final int sleep;
    private final int silence;

    /**
     * Private, so a factory only comes from BleCommandBuilder.build.
     */
    private CommandStringFactory(BleCommandBuilder builder) {
        this.actionType = builder.actionType;
        this.power = builder.power;
        this.mode = builder.mode;
        this.deviceType = builder.deviceType;
        this.temp = builder.temp;
        this.fan = builder.fan;
        this.swing = builder.swing;
        this.followMe = builder.followMe;
        this.sleep = builder.sleep;
        this.silence = builder.silence;
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw unknownFormat(...)
     * and needs no return statement. For fetchTempRange the message reads "BLE command text for
     * fetchTempRange is not known".
     */
    private static UnsupportedOperationException unknownFormat(String name) {
        return new UnsupportedOperationException("BLE command text for " + name + " is not known");
    }

    public String fetchBleButtonStr(int enabled) {
        throw unknownFormat("fetchBleButtonStr");
    }

    public String fetchTempConversionStr(int value) {
        throw unknownFormat("fetchTempConversionStr");
    }

    public String fetchDisplayPreference(int value) {
        throw unknownFormat("fetchDisplayPreference");
    }

    public String fetchStrForAdjustBrightness(String brightness) {
        throw unknownFormat("fetchStrForAdjustBrightness");
    }

    public String fetchPowerSavingStr(int enabled, String brightness) {
        throw unknownFormat("fetchPowerSavingStr");
    }

    public String fetchBluetoothPin(String pin) {
        throw unknownFormat("fetchBluetoothPin");
    }

    /**
     * This no-argument form returns the fixed sync command; the six-argument overload of the same
     * name throws.
     */
    public String fetchComfySyncStr() {
        return EnumMiniStateCommands.DEV_COMFY_SYC.getCommand();
    }

    /**
     * Returns a fixed command and uses no state or arguments; the humidity reset below works the
     * same way.
     */
    public String fetchTempCalibrationReset() {
        return EnumMiniStateCommands.DEV_TEMP_CALIBRATION_RESET.getCommand();
    }

    public String fetchHumidityCalibrationReset() {
        return EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION_RESET.getCommand();
    }

    public String fetchTempCalibration(int calibrationType, String value) {
        throw unknownFormat("fetchTempCalibration");
    }

    public String fetchHumidityCalibration(int calibrationType, String value) {
        throw unknownFormat("fetchHumidityCalibration");
    }

    public String fetchTempRange(int lowerLimit, int upperLimit) {
        throw unknownFormat("fetchTempRange");
    }

    /**
     * String concatenation puts actionType's string form into the message; a null passed to
     * withActionType shows as "null".
     */
    public String fetch() {
        throw unknownFormat("fetch (" + actionType + ")");
    }

    public String fetchScheduleStr() {
        throw unknownFormat("fetchScheduleStr");
    }

    public String fetchComfySyncStr(int ruleType, int enabled, String lowerLimit, String upperLimit, String lowerActionString, String upperActionString) {
        throw unknownFormat("fetchComfySyncStr");
    }

    public String buildStrForSchedule(ApplianceRulesController device, List<?> schedules, int timeFormat, EnumAddDeviceType enumAddDeviceType) {
        throw unknownFormat("buildStrForSchedule");
    }

    public String buildStrForTimerSchedule(ReqDevTimer reqDevTimer, EnumLastBleAction enumLastBleAction, int timeFormat) {
        throw unknownFormat("buildStrForTimerSchedule");
    }

    public String buildStrForVacationSchedule(ApplianceRulesController device, ReqToggleSchedule reqToggleSchedule, int timeFormat) {
        throw unknownFormat("buildStrForVacationSchedule");
    }

    /**
     * Two overloads share this name: one takes a ReqDeleteSchedule, the other a device and a
     * ReqToggleSchedule; both throw.
     */
    public String buildDelStrForVacationSchedule(ReqDeleteSchedule reqDeleteSchedule, int timeFormat) {
        throw unknownFormat("buildDelStrForVacationSchedule");
    }

    public String buildDelStrForVacationSchedule(ApplianceRulesController device, ReqToggleSchedule reqToggleSchedule, int timeFormat) {
        throw unknownFormat("buildDelStrForVacationSchedule");
    }

    public String scheduleSycStr() {
        throw unknownFormat("scheduleSycStr");
    }

    public String timeSycStr(String dateTime) {
        throw unknownFormat("timeSycStr");
    }

    public String getHistoryStrMsg() {
        throw unknownFormat("getHistoryStrMsg");
    }

    public String historyConfirmationMsg() {
        throw unknownFormat("historyConfirmationMsg");
    }

    public String bleBroadcastAndConnectionInterval(String duration) {
        throw unknownFormat("bleBroadcastAndConnectionInterval");
    }

    public String fetchBleAlwaysOpen(int enabled) {
        throw unknownFormat("fetchBleAlwaysOpen");
    }

    public String fetchBleDelStr() {
        throw unknownFormat("fetchBleDelStr");
    }

    /**
     * Each setter stores one value and returns this so calls chain; order does not matter, and
     * calling a setter twice keeps the last value.
     */
    public static class BleCommandBuilder {
        private EnumMiniStateActionType actionType = EnumMiniStateActionType.ACTION_NORMAL;
        private String power;
        private String mode;
        private EnumAddDeviceType deviceType;
        private String temp;
        private String fan;
        private String swing;
        private int followMe;
        private int sleep;
        private int silence;

        public BleCommandBuilder withActionType(EnumMiniStateActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        public BleCommandBuilder power(String power) {
            this.power = power;
            return this;
        }

        /**
         * mode and deviceType are set together in one call, so a mode reaches the factory with the
         * device type given alongside it.
         */
        public BleCommandBuilder mode(String mode, EnumAddDeviceType deviceType) {
            this.mode = mode;
            this.deviceType = deviceType;
            return this;
        }

        public BleCommandBuilder temp(String temp) {
            this.temp = temp;
            return this;
        }

        public BleCommandBuilder fan(String fan) {
            this.fan = fan;
            return this;
        }

        public BleCommandBuilder swing(String swing) {
            this.swing = swing;
            return this;
        }

        public BleCommandBuilder followMe(int followMe) {
            this.followMe = followMe;
            return this;
        }

        public BleCommandBuilder sleep(int sleep) {
            this.sleep = sleep;
            return this;
        }

        public BleCommandBuilder silence(int silence) {
            this.silence = silence;
            return this;
        }

        /**
         * Each call makes a new factory from the current values; builder changes after that don't
         * reach factories already built.
         */
        public CommandStringFactory build() {
            return new CommandStringFactory(this);
        }
    }
}
