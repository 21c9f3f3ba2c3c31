/*
 * Turns a device's text status line into a DeviceStatus, or copies room temperature and humidity
 * from a short acknowledgement into an ApplianceRulesController's deviceBasicInfo. ParserBuilder
 * gathers the message and an optional controller. Each parse method strips wrapper characters,
 * splits the text on ':' and reads the comma-separated fields that follow it. Every parse method
 * rewrites the msg field in place, so a later call on the same instance sees the already stripped
 * text.
 */
package app.core;

import java.math.BigInteger;

public class DeviceMessageParser {
    private String msg;
    /**
     * Updated and returned by parseAckMiniSplitDeviceModel; it is null when the builder was given
     * no device.
     */
    private ApplianceRulesController cieloMiniSplitDeviceModel;

    DeviceMessageParser(String msg, ApplianceRulesController cieloMiniSplitDeviceModel) {
        this.msg = msg;
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel;
    }

    /**
     * Both setters return the builder, and build passes whatever was set, null included, to the
     * package-private constructor.
     */
    public static class ParserBuilder {
        private String msg;
        private ApplianceRulesController cieloMiniSplitDeviceModel;

        public ParserBuilder withMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public ParserBuilder andDevice(ApplianceRulesController device) {
            this.cieloMiniSplitDeviceModel = device;
            return this;
        }

        public DeviceMessageParser build() {
            return new DeviceMessageParser(msg, cieloMiniSplitDeviceModel);
        }
    }


    /**
     * BigInteger renders the value in base 2 without leading zeros, so "0F" gives "1111". Text
     * that is not hex makes the BigInteger constructor throw NumberFormatException.
     */
    private String hexToBinary(String hex) {
        BigInteger bigInt = new BigInteger(hex, 16);

        return bigInt.toString(2);
    }

    /**
     * Returns null for a null or blank message, when the ':' split gives fewer than two parts, or
     * when there are fewer than 18 comma fields. Fields 0 to 17 are required, and fields 18 to 28
     * are read only when the list is long enough. A non-numeric temperature, humidity or battery
     * field makes Float.parseFloat throw NumberFormatException instead of returning null.
     */
    public DeviceStatus parse() {
        if (msg == null) return null;

        if (msg.trim().isEmpty()) return null;

        msg = msg.replace("(", "");
        msg = msg.replace(")", "");

        String[] info = AppUtils.splitConversion(msg, ":");
        if (info.length < 2) return null;

        String[] subInfo = AppUtils.splitConversion(info[1], ",");

        DeviceStatus bleDataModelBase = null;

        if (subInfo.length < 18) return null;

        bleDataModelBase = new DeviceStatus();
        // index is moved to 1 before field 0 is read by literal position, so the index++ reads
        // below take fields 1 through 17 in order. Inserting a read here shifts every later field.
        int index = 0;
        index++;
        bleDataModelBase.setVersion(AppUtils.replace(subInfo[0], "V", ""));
        bleDataModelBase.setMacAddress(subInfo[index++]);
        bleDataModelBase.setRoomTemp(Math.round(Float.parseFloat(subInfo[index++])));
        bleDataModelBase.setHumidity(Math.round(Float.parseFloat(subInfo[index++])));
        bleDataModelBase.setScheduleCount(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setBrightness(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setPowerSaving(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setBatteryVoltage(Float.parseFloat(subInfo[index++]));
        bleDataModelBase.setUnitType(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setButtonLockStatus(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setLowerRange(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setUpperRange(AppUtils.convertStringToInt(subInfo[index++]));

        // Field 12 packs single-digit settings by character position, and each one is set only if
        // the string is long enough to reach it. For "1124201" this gives power 1, mode 1, set
        // point 24, fan 2, sleep 0 and follow-me 1. Character.getNumericValue returns -1 for a
        // character with no numeric value.
        String deviceInfo = subInfo[index++];
        if (deviceInfo.length() > 0) {
            bleDataModelBase.setPower(Character.getNumericValue(deviceInfo.charAt(0)));
        }

        if (deviceInfo.length() > 1) {
            bleDataModelBase.setMode(Character.getNumericValue(deviceInfo.charAt(1)));
        }

        // The set point needs both characters 2 and 3, so a string of exactly length 3 skips it.
        // The two digits are joined as text before conversion, so '2' and '4' give 24.
        if (deviceInfo.length() > 3) {
            bleDataModelBase.setSetPointValue(AppUtils.convertStringToInt(Character.getNumericValue(deviceInfo.charAt(2)) + "" +
                    Character.getNumericValue(deviceInfo.charAt(3))));
        }

        if (deviceInfo.length() > 4) {
            bleDataModelBase.setFan(Character.getNumericValue(deviceInfo.charAt(4)));
        }

        if (deviceInfo.length() > 5) {
            bleDataModelBase.setDevSleep(Character.getNumericValue(deviceInfo.charAt(5)));
        }

        if (deviceInfo.length() > 6) {
            bleDataModelBase.setFollowMe(Character.getNumericValue(deviceInfo.charAt(6)));
        }

        bleDataModelBase.setBlueToothStatus(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setRoomOrSetPointWillBeLarger(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setComfyTemp(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setComfyHumidity(AppUtils.convertStringToInt(subInfo[index++]));
        bleDataModelBase.setComfyReturnValue(AppUtils.convertStringToInt(subInfo[index++]));

        // Fields 18 and 19 are read together and rejoined with ':', so a list of exactly 19 fields
        // leaves field 18 unread. Each trailing field has "\r\n" removed, because the last field
        // present may still carry the line ending.
        if (subInfo.length > 19) {
            bleDataModelBase.setBluetoothEnableDuration(subInfo[index++] + ":" + AppUtils.replace(subInfo[index++], "\r\n", ""));
        }
        if (subInfo.length > 20) {
            bleDataModelBase.setBleDeviceHasHistory(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")) == 1
                    ? true : false);
        }
        if (subInfo.length > 21) {
            bleDataModelBase.setTimerOffTotalTime(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }
        if (subInfo.length > 22) {
            bleDataModelBase.setTimerOffRemainingTime(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }
        if (subInfo.length > 23) {
            bleDataModelBase.setTimerOnTotalTime(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }
        if (subInfo.length > 24) {
            bleDataModelBase.setTimerOnRemainingTime(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }
        if (subInfo.length > 25) {
            bleDataModelBase.setVocationEnable(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }

        if (subInfo.length > 26) {
            bleDataModelBase.setVocationRunningStatus(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }

        if (subInfo.length > 27) {
            bleDataModelBase.setSilence(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }

        if (subInfo.length > 28) {
            bleDataModelBase.setSwing(AppUtils.convertStringToInt(AppUtils.replace(subInfo[index++], "\r\n", "")));
        }


        return bleDataModelBase;
    }

    /**
     * Needs a non-null entity and a message that, once braces and "\r\n" are removed, splits into
     * exactly two ':' parts with exactly two comma fields; otherwise nothing changes. For
     * "{T:23.4,45.6}\r\n", room temperature comes from "23.4" and humidity from "45.6", each
     * passed through AppUtils.roundValue.
     */
    public void parseAck(ApplianceRulesController deviceEntity) {
        if (msg == null) return;
        if (msg.trim().isEmpty()) return;
        if (deviceEntity == null) return;

        msg = msg.replace("{", "");
        msg = msg.replace("}", "");
        msg = msg.replace("\r\n", "");

        String[] info = AppUtils.splitConversion(msg, ":");
        if (info.length != 2) return;
        String[] subInfo = AppUtils.splitConversion(info[1], ",");
        if (subInfo.length != 2) return;
        deviceEntity.deviceBasicInfo.setRoomTemp(AppUtils.roundValue(Float.parseFloat(subInfo[0])));
        deviceEntity.deviceBasicInfo.setRoomHumidity(AppUtils.roundValue(Float.parseFloat(subInfo[1])));

    }

    /**
     * Parses the same way as parseAck but updates the stored controller. It returns that
     * controller unchanged for a null or blank message or for the wrong number of parts, and
     * returns null when no controller was stored.
     */
    public ApplianceRulesController parseAckMiniSplitDeviceModel() {
        if (msg == null) return cieloMiniSplitDeviceModel;
        if (msg.trim().isEmpty()) return cieloMiniSplitDeviceModel;
        if (cieloMiniSplitDeviceModel == null) return null;

        msg = msg.replace("{", "");
        msg = msg.replace("}", "");
        msg = msg.replace("\r\n", "");

        String[] info = AppUtils.splitConversion(msg, ":");
        if (info.length != 2) return cieloMiniSplitDeviceModel;
        String[] subInfo = AppUtils.splitConversion(info[1], ",");
        if (subInfo.length != 2) return cieloMiniSplitDeviceModel;
        cieloMiniSplitDeviceModel.deviceBasicInfo.setRoomTemp(AppUtils.roundValue(Float.parseFloat(subInfo[0])));
        cieloMiniSplitDeviceModel.deviceBasicInfo.setRoomHumidity(AppUtils.roundValue(Float.parseFloat(subInfo[1])));
        return cieloMiniSplitDeviceModel;
    }
}
