/*
 * Copies fields from a DeviceStatus into the entityDeviceMiniSplit and deviceBasicInfo objects of
 * an ApplianceRulesController, converting raw values along the way. Mode and fan indexes go
 * through AppUtils, swing goes through AcCodeConverter, voltage becomes a percentage string, and
 * several flag fields become 0 or 1. getGroupDrawable separately maps a group type number to an
 * EnumGroupItem image resource.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumGroupItem;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;

public class DeviceStateUtils {
    /**
     * Turns a voltage into a 0–100 percent string: values up to 1.6 give "0", and each further 1.6
     * adds 100, capped at 100. Example: 2.4 gives (0.8/1.6)*100 = 50, so "50"; 4.0 would give 150,
     * capped to "100".
     */
    private static String calculateBatteryVoltage(float voltage) {
        if (voltage <= 0.0f) {
            return "0";
        }
        double voltageValue = voltage;
        if (voltageValue <= 1.6d) {
            return "0";
        }
        return "" + Math.round(Math.min((voltageValue - 1.6d) / 1.6d * 100.0d, 100.0d));
    }

    /**
     * Types 1–8 map in order to OFFICE, BEDROOM, LOUNGE, KITCHEN, APPARTMENT, HOTEL, SCHOOL and
     * WAREHOUSE; any other value, including 0 or negatives, falls back to HOME.
     */
    public static int getGroupDrawable(int groupType) {
        return groupType != 1 ? groupType != 2 ? groupType != 3 ? groupType != 4 ? groupType != 5 ? groupType != 6 ? groupType != 7 ? groupType != 8 ? EnumGroupItem.HOME.getResImg() : EnumGroupItem.WAREHOUSE.getResImg() : EnumGroupItem.SCHOOL.getResImg() : EnumGroupItem.HOTEL.getResImg() : EnumGroupItem.APPARTMENT.getResImg() : EnumGroupItem.KITCHEN.getResImg() : EnumGroupItem.LOUNGE.getResImg() : EnumGroupItem.BEDROOM.getResImg() : EnumGroupItem.OFFICE.getResImg();
    }

    /**
     * Mutates the given controller in place and returns that same instance.
     */
    public static ApplianceRulesController updateEntityDeviceValue(ApplianceRulesController applianceRulesController, DeviceStatus deviceStatus) {
        // A null status returns the controller untouched, even when the controller is itself null.
        if (deviceStatus == null) {
            return applianceRulesController;
        }
        if (applianceRulesController == null) {
            return null;
        }
        // The MAC is copied only when present and not containing "blelowenergd" in any letter
        // case; otherwise the earlier address stays.
        if (deviceStatus.getMacAddress() != null && !deviceStatus.getMacAddress().toLowerCase().contains("blelowenergd")) {
            applianceRulesController.deviceBasicInfo.setMacAddress(deviceStatus.getMacAddress());
        }
        applianceRulesController.entityDeviceMiniSplit.setMode(AppUtils.getModeHashViaIndex(deviceStatus.getMode()));
        applianceRulesController.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(deviceStatus.getFan()));
        applianceRulesController.entityDeviceMiniSplit.setSwing(AcCodeConverter.swingFromStat(deviceStatus.getSwing()));
        applianceRulesController.entityDeviceMiniSplit.setDevFollowMe(deviceStatus.getFollowMe());
        applianceRulesController.deviceBasicInfo.setRoomHumidity(deviceStatus.getHumidity());
        applianceRulesController.deviceBasicInfo.setRoomTemp(deviceStatus.getRoomTemp());
        // Joins the device version and the BleManager singleton's module version with a comma,
        // e.g. "12" and "3" give "12,3".
        applianceRulesController.deviceBasicInfo.setFwVersion(deviceStatus.getVersion() + "," + BleManager.getInstance().getBleModuleVersion());
        applianceRulesController.entityDeviceMiniSplit.setDevScheduleCount(deviceStatus.getScheduleCount());
        applianceRulesController.entityDeviceMiniSplit.setDevBatteryVoltage(calculateBatteryVoltage(deviceStatus.getBatteryVoltage()));
        // Here and for Bluetooth status and display preference, only the raw value 165 becomes 1;
        // every other value, 0 included, becomes 0.
        applianceRulesController.entityDeviceMiniSplit.setDevPowerSaving(deviceStatus.getPowerSaving() == 165 ? 1 : 0);
        applianceRulesController.entityDeviceMiniSplit.setDevButtonLockStatus(deviceStatus.getButtonLockStatus());
        applianceRulesController.entityDeviceMiniSplit.setDevBluetoothStatus(deviceStatus.getBlueToothStatus() == 165 ? 1 : 0);
        applianceRulesController.entityDeviceMiniSplit.setDevDisplayPreference(deviceStatus.getRoomOrSetPointWillBeLarger() == 165 ? 1 : 0);
        applianceRulesController.entityDeviceMiniSplit.setDevComfyHumidityCount(deviceStatus.getComfyHumidity());
        applianceRulesController.entityDeviceMiniSplit.setDevComfyTempCount(deviceStatus.getComfyTemp());
        applianceRulesController.entityDeviceMiniSplit.setDevWillReturnComfyValue(deviceStatus.getComfyReturnValue());
        applianceRulesController.entityDeviceMiniSplit.setTemp(deviceStatus.getSetPointValue());
        applianceRulesController.entityDeviceMiniSplit.setBrightnessValue(deviceStatus.getBrightness());
        applianceRulesController.entityDeviceMiniSplit.setDevSleep(deviceStatus.getDevSleep());
        // Any non-zero power value, not just 1, reads as "on".
        applianceRulesController.entityDeviceMiniSplit.setPower(deviceStatus.getPower() == 0 ? "off" : "on");
        applianceRulesController.entityDeviceMiniSplit.setDevBleEnableDuration(deviceStatus.getBluetoothEnableDuration());
        // Unit type 0 selects the CELSIUS default appliance id; any other value selects
        // FAHRENHEIT.
        applianceRulesController.entityDeviceMiniSplit.setApplianceId((deviceStatus.getUnitType() == 0 ? EnumMiniStateDefaultAppliances.CELSIUS : EnumMiniStateDefaultAppliances.FAHRENHEIT).getApplianceId());
        applianceRulesController.entityDeviceMiniSplit.setDevSilence(deviceStatus.getSilence());
        return applianceRulesController;
    }
}
