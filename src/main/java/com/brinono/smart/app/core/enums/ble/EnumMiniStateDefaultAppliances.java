/*
 * Links three named settings to a fixed appliance id and a 0/1 flag read by getFahrenheit.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumMiniStateDefaultAppliances {
    CELSIUS(1674, 0),
    FAHRENHEIT(1675, 1),
    /**
     * BP02APPLIANCEID shares flag 1 with FAHRENHEIT, so getFahrenheit alone cannot tell those two
     * apart; only CELSIUS returns 0.
     */
    BP02APPLIANCEID(2258, 1);
    private int applianceId;
    private int fahrenheit;

    EnumMiniStateDefaultAppliances(int applianceId, int fahrenheit) {
        this.applianceId = applianceId;
        this.fahrenheit = fahrenheit;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public int getFahrenheit() {
        return fahrenheit;
    }
}
