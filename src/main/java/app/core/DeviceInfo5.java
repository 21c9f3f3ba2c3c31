/*
 * Holds the setup state of one device: its addresses, names, type strings, wiring and equipment
 * settings, accessory enums, preset strings and a firmware version string, all reached through
 * plain getters and setters. Only six string fields (both addresses, the broadcast name, the name,
 * the type and the type version) travel through a Parcel. For that reason writeToParcel and the
 * Parcel constructor must keep the same field order. Two firmware checks split devFwVersion into
 * two dotted parts, strip the dots and compare the resulting integers against fixed limits for
 * each device type. Both checks call equals on deviceType, so it must be set before either check
 * runs.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum;
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum;
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum;
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum;

public class DeviceInfo5 implements Parcelable {
    /**
     * Android uses this static creator to rebuild instances from a Parcel and to size typed
     * arrays. createFromParcel goes through the protected constructor, so a rebuilt object carries
     * only the six parceled strings.
     */
    public static final Creator<DeviceInfo5> CREATOR = new Creator<DeviceInfo5>() {
        @Override
        public DeviceInfo5 createFromParcel(Parcel in) {
            return new DeviceInfo5(in);
        }

        @Override
        public DeviceInfo5[] newArray(int size) {
            return new DeviceInfo5[size];
        }
    };
    private String macAddress;
    private String bleMacAddress;
    private String deviceName;
    private String deviceBroadcastName;
    private String deviceType;
    private String deviceTypeVersion;
    /**
     * Starts at 1, not 0. This applies to objects made with new and to objects rebuilt from a
     * Parcel, because field initializers run before either constructor body.
     */
    private int fahrenheit = 1;
    private int roomTemp;
    private int humidity;
    /**
     * Also starts at 1. Like every int field here, it is not parceled.
     */
    private int fanWireConnected = 1;
    private int furnaceType;
    private int auxHeatPumpSimultaneousOp = 0;
    /**
     * Starts as an empty string, while selectedWire starts as null.
     */
    private String detectedWire = "";
    private int obValue = 0;
    private int equipmentHeatingType = 0;
    private int heatingPumpType = 0;
    private int fanControl = 0;
    private int heatPumpDeliverySrc;
    private int equipmentType;
    private int twelveHrsFormat = 0;
    /**
     * Not written to the Parcel, so it is null on any rebuilt copy.
     */
    private Uri imageUri;
    private String equipmentStageBleMsg;
    /**
     * Read by both version checks, which expect two comma-separated dotted versions such as
     * "1.3.0,1.2.4". A null value makes both checks return false.
     */
    private String devFwVersion;
    private String homePresetSetting;
    private String SleepPresetSetting;
    private String AwayPresetSetting;
    private String PetPresetSetting;
    private String selectedWire;
    private boolean isG_WireSelected = false;
    /**
     * The accessory enums start at their NONE values, so their getters return null only after a
     * setter has been passed null.
     */
    private AccessorySelectionEnum accessorySelectionEnum = AccessorySelectionEnum.NONE;
    private AccessoryTypeEnum accessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_NONE;
    private AccessoryPreferenceEnum accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_NONE;
    private AccessoryFanControlEnum accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_NONE;
    private DehumidifierRelayStateEnum dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE;

    private int isHumidityEnable = 0;


    /**
     * Starts at 45 and is lost when the object is parceled.
     */
    private int accessoryHumidity = 45;

    public AccessoryFanControlEnum getAccessoryFanControlEnum() {
        return accessoryFanControlEnum;
    }

    public void setAccessoryFanControlEnum(AccessoryFanControlEnum accessoryFanControlEnum) {
        this.accessoryFanControlEnum = accessoryFanControlEnum;
    }

    public int getAccessoryHumidity() {
        return accessoryHumidity;
    }

    public void setAccessoryHumidity(int accessoryHumidity) {
        this.accessoryHumidity = accessoryHumidity;
    }

    public AccessoryPreferenceEnum getAccessoryPreferenceEnum() {
        return accessoryPreferenceEnum;
    }

    public void setAccessoryPreferenceEnum(AccessoryPreferenceEnum accessoryPreferenceEnum) {
        this.accessoryPreferenceEnum = accessoryPreferenceEnum;
    }

    public AccessorySelectionEnum getAccessorySelectionEnum() {
        return accessorySelectionEnum;
    }

    public void setAccessorySelectionEnum(AccessorySelectionEnum accessorySelectionEnum) {
        this.accessorySelectionEnum = accessorySelectionEnum;
    }

    public AccessoryTypeEnum getAccessoryTypeEnum() {
        return accessoryTypeEnum;
    }

    public void setAccessoryTypeEnum(AccessoryTypeEnum accessoryTypeEnum) {
        this.accessoryTypeEnum = accessoryTypeEnum;
    }

    public DehumidifierRelayStateEnum getDehumidifierRelayStateEnum() {
        return dehumidifierRelayStateEnum;
    }

    public void setDehumidifierRelayStateEnum(DehumidifierRelayStateEnum dehumidifierRelayStateEnum) {
        this.dehumidifierRelayStateEnum = dehumidifierRelayStateEnum;
    }

    public int getIsHumidityEnable() {
        return isHumidityEnable;
    }

    public void setIsHumidityEnable(int isHumidityEnable) {
        this.isHumidityEnable = isHumidityEnable;
    }

    public boolean isG_WireSelected() {
        return isG_WireSelected;
    }

    public void setG_WireSelected(boolean g_WireSelected) {
        isG_WireSelected = g_WireSelected;
    }

    public String getSelectedWire() {
        return selectedWire;
    }

    public void setSelectedWire(String selectedWire) {
        this.selectedWire = selectedWire;
    }

    public int getHeatPumpDeliverySrc() {
        return heatPumpDeliverySrc;
    }

    public void setHeatPumpDeliverySrc(int heatPumpDeliverySrc) {
        this.heatPumpDeliverySrc = heatPumpDeliverySrc;
    }

    public int getAuxHeatPumpSimultaneousOp() {
        return auxHeatPumpSimultaneousOp;
    }

    public void setAuxHeatPumpSimultaneousOp(int auxHeatPumpSimultaneousOp) {
        this.auxHeatPumpSimultaneousOp = auxHeatPumpSimultaneousOp;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getDetectedWire() {
        return detectedWire;
    }

    public void setDetectedWire(String detectedWire) {
        this.detectedWire = detectedWire;
    }

    public int getObValue() {
        return obValue;
    }

    public void setObValue(int obValue) {
        this.obValue = obValue;
    }

    public int getEquipmentHeatingType() {
        return equipmentHeatingType;
    }

    public void setEquipmentHeatingType(int equipmentHeatingType) {
        this.equipmentHeatingType = equipmentHeatingType;
    }

    public int getHeatingPumpType() {
        return heatingPumpType;
    }

    public void setHeatingPumpType(int heatingPumpType) {
        this.heatingPumpType = heatingPumpType;
    }

    public int getFanControl() {
        return fanControl;
    }

    public void setFanControl(int fanControl) {
        this.fanControl = fanControl;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }
    public int getTwelveHrsFormat() {
        return twelveHrsFormat;
    }

    public void setTwelveHrsFormat(int twelveHrsFormat) {
        this.twelveHrsFormat = twelveHrsFormat;
    }
    /**
     * Reads the six strings in exactly the order writeToParcel writes them. If two reads were
     * swapped, values would land in the wrong fields; for example, the broadcast name comes third
     * and the name fourth. Every other field keeps its initializer value.
     */
    protected DeviceInfo5(Parcel in) {
        macAddress = in.readString();
        bleMacAddress = in.readString();
        deviceBroadcastName = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        deviceTypeVersion = in.readString();
    }

    /**
     * Leaves every field at its initializer value. deviceType stays null until it is set, and the
     * version checks need it.
     */
    public DeviceInfo5() {

    }

    public String getDeviceBroadcastName() {

        // Null becomes an empty string so callers can use the result directly. The other string
        // getters return whatever is stored, including null.
        if (deviceBroadcastName == null) {
            return "";
        }
        return deviceBroadcastName;
    }

    public void setDeviceBroadcastName(String deviceBroadcastName) {
        this.deviceBroadcastName = deviceBroadcastName;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBleMacAddress() {
        return bleMacAddress;
    }

    public void setBleMacAddress(String bleMacAddress) {
        this.bleMacAddress = bleMacAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getFahrenheit() {
        return fahrenheit;
    }

    public void setFahrenheit(int fahrenheit) {
        this.fahrenheit = fahrenheit;
    }

    public int getRoomTemp() {
        return roomTemp;
    }

    public void setRoomTemp(int roomTemp) {
        this.roomTemp = roomTemp;
    }

    public int getFanWireConnected() {
        return fanWireConnected;
    }

    public void setFanWireConnected(int fanWireConnected) {
        this.fanWireConnected = fanWireConnected;
    }

    public int getFurnaceType() {
        return furnaceType;
    }

    public void setFurnaceType(int furnaceType) {
        this.furnaceType = furnaceType;
    }


    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getEquipmentStageBleMsg() {
        return equipmentStageBleMsg;
    }

    public void setEquipmentStageBleMsg(String equipmentStageBleMsg) {
        this.equipmentStageBleMsg = equipmentStageBleMsg;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Returns true only for THERMOSTAT or THERMOSTAT_ECO when devFwVersion has two numeric parts
     * that meet that type's limits. Every other path returns false. A null deviceType throws
     * NullPointerException at the first equals. A part that is not numeric once its dots are
     * removed throws NumberFormatException from parseInt.
     */
    public boolean waitForAckFromCloudAndDevice() {

        if (deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ||
                deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {

            if (devFwVersion != null) {
                // devFwVersion holds two comma-separated dotted versions
                String[] arrayVersion = devFwVersion.split(",");
                // A string without a comma, such as "1.3.0", gives one part and fails the check.
                // Any parts after the second are ignored.
                if (arrayVersion.length > 1) {
                    String mifVersion = arrayVersion[0];
                    // Removing the dots turns "1.3.0" into "130", so each version is compared as
                    // the whole integer formed by its digits.
                    mifVersion = mifVersion.replace(".", "");
                    String fwVersion = arrayVersion[1];
                    fwVersion = fwVersion.replace(".", "");

                    // THERMOSTAT passes when the first part is at least 130 and the second is at
                    // least 124; the 300 bound is also met by any value that passes 124.
                    // THERMOSTAT_ECO needs at least 110 and 300. For example, "1.3.0,1.2.4" gives
                    // 130 and 124: true for THERMOSTAT, but false for THERMOSTAT_ECO because 124
                    // is below 300.
                    if ((Integer.parseInt(mifVersion) >= 130
                            && (Integer.parseInt(fwVersion) >= 300 || Integer.parseInt(fwVersion) >= 124)
                            && deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) ||
                            (Integer.parseInt(mifVersion) >= 110 && Integer.parseInt(fwVersion) >= 300 &&
                                    deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))) {
                        return true;
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }

            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public String getDevFwVersion() {
        return devFwVersion;
    }

    public void setDevFwVersion(String devFwVersion) {
        this.devFwVersion = devFwVersion;
    }

    public String getHomePresetSetting() {
        return homePresetSetting;
    }

    public void setHomePresetSetting(String homePresetSetting) {
        this.homePresetSetting = homePresetSetting;
    }

    public String getSleepPresetSetting() {
        return SleepPresetSetting;
    }

    public void setSleepPresetSetting(String sleepPresetSetting) {
        SleepPresetSetting = sleepPresetSetting;
    }

    public String getAwayPresetSetting() {
        return AwayPresetSetting;
    }

    public void setAwayPresetSetting(String awayPresetSetting) {
        AwayPresetSetting = awayPresetSetting;
    }

    public String getPetPresetSetting() {
        return PetPresetSetting;
    }

    public void setPetPresetSetting(String petPresetSetting) {
        PetPresetSetting = petPresetSetting;
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly. Any field added here
        // also needs a read at the same position there.
        dest.writeString(macAddress);
        dest.writeString(bleMacAddress);
        dest.writeString(deviceBroadcastName);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(deviceTypeVersion);
    }

    /**
     * Uses the same parsing and limits as the THERMOSTAT branch of waitForAckFromCloudAndDevice,
     * but returns false for THERMOSTAT_ECO and for any other type. A null deviceType throws at
     * equals, and parts that are not numeric throw from parseInt.
     */
    public boolean isDeviceThermostatStVersion130() {

        if (deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {

            if (devFwVersion != null) {
                // devFwVersion holds two comma-separated dotted versions
                String[] arrayVersion = devFwVersion.split(",");
                // Needs at least two comma-separated parts. With one part, the result is false.
                if (arrayVersion.length > 1) {
                    String mifVersion = arrayVersion[0];
                    mifVersion = mifVersion.replace(".", "");
                    String fwVersion = arrayVersion[1];
                    fwVersion = fwVersion.replace(".", "");

                    // Example: "1.2.9,3.0.0" gives 129 and 300. 129 is below 130, so the result is
                    // false even though the second part passes.
                    if (Integer.parseInt(mifVersion) >= 130
                            && (Integer.parseInt(fwVersion) >= 300 || Integer.parseInt(fwVersion) >= 124)) {
                        return true;
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }

            } else {
                return false;
            }

        } else {
            return false;
        }
    }

}
