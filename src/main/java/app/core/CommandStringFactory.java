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
 * Builds the text commands sent to a mini split's BLE module. Commands whose text stands in
 * EnumMiniStateCommands are made from it: each run of "X" there is a value slot, filled with the
 * value the caller gives. Commands whose text this code does not show throw
 * UnsupportedOperationException rather than send made-up text to a device.
 */
public class CommandStringFactory {

    private final EnumMiniStateActionType actionType;
    private final String power;
    private final String mode;
    private final EnumAddDeviceType deviceType;
    private final String temp;
    private final String fan;
    private final String swing;
    private final int followMe;
    private final int sleep;
    private final int silence;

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
     * Puts value in the first run of "X" of the command's text.
     */
    private static String fill(EnumMiniStateCommands command, String value) {
        String text = command.getCommand();
        int start = text.indexOf('X');
        int end = start;
        while (end < text.length() && text.charAt(end) == 'X') {
            end++;
        }
        return text.substring(0, start) + value + text.substring(end);
    }

    private static UnsupportedOperationException unknownFormat(String name) {
        return new UnsupportedOperationException("BLE command text for " + name + " is not known");
    }

    public String fetchBleButtonStr(int enabled) {
        return fill(EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, String.valueOf(enabled));
    }

    public String fetchTempConversionStr(int value) {
        return fill(EnumMiniStateCommands.UNIT_CONVERSION, String.valueOf(value));
    }

    public String fetchDisplayPreference(int value) {
        return fill(EnumMiniStateCommands.DEV_SCREEN_PREFERENCE, String.valueOf(value));
    }

    /**
     * brightness must already be two digits, e.g. "05".
     */
    public String fetchStrForAdjustBrightness(String brightness) {
        return fill(EnumMiniStateCommands.DEV_ADJUST_BRIGHTNESS, brightness);
    }

    /**
     * The on/off flag fills the first slot; brightness, two digits such as "05", follows it.
     */
    public String fetchPowerSavingStr(int enabled, String brightness) {
        String text = fill(EnumMiniStateCommands.DEV_POWER_SAVING, String.valueOf(enabled));
        int start = text.indexOf("BB");
        return text.substring(0, start) + brightness + text.substring(start + 2);
    }

    public String fetchBluetoothPin(String pin) {
        return fill(EnumMiniStateCommands.DEV_BLUETOOTH_PIN, pin);
    }

    public String fetchComfySyncStr() {
        return EnumMiniStateCommands.DEV_COMFY_SYC.getCommand();
    }

    /**
     * The command text holds a sample range, "70,80"; the limits take its place.
     */
    public String fetchTempRange(int lowerLimit, int upperLimit) {
        return EnumMiniStateCommands.DEV_COMFY_RANGE.getCommand().replace("70,80", lowerLimit + "," + upperLimit);
    }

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

        public CommandStringFactory build() {
            return new CommandStringFactory(this);
        }
    }
}
