/*
 * Describes each device family by an int icon value, a general name and an appliance name, all of
 * which the getters return unchanged.
 */
package com.brinono.smart.app.core.enums;

import app.core.DrawableIds2;

public enum EnumDevices {
    
    /**
     * The first three constants carry identical values, and the fourth differs only in its icon,
     * so the getters cannot tell these four apart; only the constant itself can.
     */
    BREEZ(DrawableIds2.ic_reg_ac, "Air Conditioner", "AC"),
    BREEZ_PRO(DrawableIds2.ic_reg_ac, "Air Conditioner", "AC"),
    BREEZ_BB(DrawableIds2.ic_reg_ac, "Air Conditioner", "AC"),
    BREEZ_I(DrawableIds2.ic_reg_ac_ext, "Air Conditioner", "AC"),
    LUMI(DrawableIds2.ic_reg_lumi, "Light", "LUMI"),
    ECONI(DrawableIds2.ic_reg_econi, "Socket", "ECONI");
    
    private int drawble;
    private String deviceGeneralName;
    private String applianceName;

    EnumDevices(int drawble, String deviceGeneralName, String applianceName) {
        this.drawble = drawble;
        this.deviceGeneralName = deviceGeneralName;
        this.applianceName = applianceName;
    }

    public String getApplianceName() {
        return applianceName;
    }

    public String getDeviceGeneralName() {
        return deviceGeneralName;
    }

    public int getDrawble() {
        return drawble;
    }

}
