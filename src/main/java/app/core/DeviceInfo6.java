/*
 * Carries a device's type, version strings, firmware version and two numeric versions, and is
 * built only through the nested Builder because the constructor is private. Each feature query
 * passes the relevant stored values to the matching inherited check of DeviceFeatureSupport2,
 * binding those checks to one device.
 */
package app.core;

public class DeviceInfo6 extends DeviceFeatureSupport2 {
    private String deviceType, deviceVersion,fwVersion;
    private int devStVersion, devEspVersion;
    private ApplianceRulesController entityDevice;

    @Override
    public boolean characterSupportWithDevVersionAndEsp() {
        return isSupportAvailable(deviceType,devEspVersion);
    }

    @Override
    public boolean isBI03IsOn250() {
       return isBI03IsOn250(deviceVersion,fwVersion);
    }

    @Override
    public boolean isDevPreferredWithStaticApplianceId() {
        return isDevPreferredWithStaticApplianceId(deviceVersion);
    }

    @Override
    public boolean willSupportHorizontalSwingAtEndOfStr() {
        // Reads deviceBasicInfo from the controller given to withDevice. Without that call
        // entityDevice is null and this query throws NullPointerException.
        return willSupportHorizontalSwingAtEndOfStr(entityDevice.deviceBasicInfo);
    }

    private DeviceInfo6(String deviceType, String deviceVersion, String fwVersion,
                        int devSTVersion, int devEspVersion, ApplianceRulesController entityDevice) {
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.fwVersion = fwVersion;
        this.devStVersion = devSTVersion;
        this.devEspVersion = devEspVersion;
        this.entityDevice = entityDevice;
    }

    public static class Builder {

        /**
         * Unset strings stay null and unset versions stay 0, and build passes those defaults
         * through unchanged. Each with method returns this, so calls can be chained before build.
         */
        private String devType = null, devTypeVersion = null, devFwVersion = null;
        private int devEspVersion = 0, devStVersion = 0;
        private ApplianceRulesController entityDevice;

        public Builder withDeviceType(String devType){
            this.devType = devType;
            return this;
        }

        public Builder withDeviceTypeVersion(String devTypeVersion){
            this.devTypeVersion = devTypeVersion;
            return this;
        }
        public Builder withFwVersion(String devFwVersion){
            this.devFwVersion = devFwVersion;
            return this;
        }
        public Builder withDevEspVersion(int devEspVersion){
            this.devEspVersion = devEspVersion;
            return this;
        }
        public Builder withDevStVersion(int devStVersion){
            this.devStVersion = devStVersion;
            return this;
        }

        public Builder withDevice(ApplianceRulesController entityDevice){
            this.entityDevice = entityDevice;
            return this;
        }

        public DeviceInfo6 build(){
            return new DeviceInfo6(devType, devTypeVersion,devFwVersion,devStVersion,devEspVersion,entityDevice);
        }

    }

}
