/*
 * Pairs a display brand name with a brandSSID string; the last two constants share the same
 * brandSSID, so matching on it cannot tell them apart.
 */
package com.brinono.smart.app.core.enums;

public enum EnumCieloBrands {
    CIELO("Cielo", "Cielo_"),
    MRCOOL_SMARTHVAC("MRCOOL SmartHVAC", "SmartHVAC_"),
    SMARTHVAC("SmartHVAC", "SmartHVAC_");

    private String brand;
    private String brandSSID;

    EnumCieloBrands(String brand, String brandSSID){
        this.brand = brand;
        this.brandSSID = brandSSID;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandSSID() {
        return brandSSID;
    }
}
