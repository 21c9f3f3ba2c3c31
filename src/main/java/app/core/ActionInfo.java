package app.core;

/**
 * What a unit tells about itself in the first reply on its Wi-Fi setup socket: MAC address, device
 * type, device code and the ESP firmware version (dots removed, so "2.4.1" is 241).
 */
public class ActionInfo {
    private String macAddress;
    private String deviceType;
    private String deviceCode;
    private int deviceEstVersion = 1;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getDeviceEstVersion() {
        return deviceEstVersion;
    }

    public void setDeviceEstVersion(int deviceEstVersion) {
        this.deviceEstVersion = deviceEstVersion;
    }
}
