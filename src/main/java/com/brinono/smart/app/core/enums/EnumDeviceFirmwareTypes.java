/*
 * Maps firmware type names to the code string that getDeviceType() returns. The first four codes
 * are lowercase and the last four uppercase, and String.equals is case-sensitive.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDeviceFirmwareTypes {
    
    ECO_BB01("bb01"),
    BREEZI_BI03("bi03"),
    BREEZI_BI01("bi01"),
    BREEZ_PlUS("bp01"),
    BREEZ_ECO_BB11("BB11"),
    BREEZ_ECO_BB12("BB12"),
    BREEZ_BI11("BI11"),
    BREEZ_BI12("BI12"),;
    
    private String deviceType;

    EnumDeviceFirmwareTypes(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

}
