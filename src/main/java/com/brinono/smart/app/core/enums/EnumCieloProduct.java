/*
 * Lists product types, each with a product type string, a drawable ID and a version string, all
 * fixed by the constructor and read through getters.
 */
package com.brinono.smart.app.core.enums;

import app.core.DrawableIds;

public enum EnumCieloProduct {

    /**
     * Versions are plain strings in mixed forms such as 3.1.3 and 1, so putting them in order
     * needs numeric parsing; plain string comparison would put 10 before 9.
     */
    BREEZ_BASIC("BREEZ-BASIC", DrawableIds.ic_svg_breez_eco_outline, "1.0.0"),
    BREEZ_ECO("BREEZ-ECO", DrawableIds.ic_svg_breez_eco_outline, "1.0.0"),
    BREEZ_PLUS("BREEZ-PLUS", DrawableIds.ic_icon_breez_plus_remote,  "1.0.1"),
    BREEZ("BREEZ", DrawableIds.remote_config_plus, "3.1.3"),
    BREEZI("BREEZ-I", DrawableIds.remote_config_plus, "" ),
    BIO3("BI03", DrawableIds.remote_config_plus, "1"),
    THERMOSTAT("THERMOSTAT", DrawableIds.remote_config_plus, "1"),
    THERMOSTAT_ECO("THERMOSTAT-ECO", DrawableIds.remote_config_plus, "1"),
    MINI_STATE_01("MS01", DrawableIds.remote_config_plus, "1"),
    /**
     * Type strings mix uppercase names and short lowercase codes, some with a leading underscore;
     * getCieloProductType returns them exactly as written, so comparisons must match case.
     */
    MRCOOL_BREEZ_MAX("msmt", DrawableIds.ic_mrcool_mini_split, "1"),
    BREEZ_BI11("_bi11", DrawableIds.ic_mrcool_mini_split, "1"),
    BREEZ_BI12("_bi12", DrawableIds.ic_mrcool_mini_split, "1"),
    BREEZ_EDGE("_cstm0", DrawableIds.ic_mrcool_mini_split, "1"),
    MRCOOL_PLUS_THERMOSTAT("mst06", DrawableIds.ic_mrcool_mini_split, "1"),
    MRCOOL_ECO_THERMOSTAT_04("mst04", DrawableIds.ic_mrcool_mini_split, "1"),
    MRCOOL_ECO_THERMOSTAT_05("mst05", DrawableIds.ic_mrcool_mini_split, "1");
    EnumCieloProduct(String cieloProductType, int firstScreenImage, String curRunningDevVersion){
        this.cieloProductType = cieloProductType;
        this.firstScreenImage = firstScreenImage;
        this.curRunningDevVersion = curRunningDevVersion;
      }
    private String cieloProductType;
    private int firstScreenImage;
    private String curRunningDevVersion;

    public String getCieloProductType() {
        return cieloProductType;
    }
    public String getCurRunningDevVersion(){
        return curRunningDevVersion;
    }

    /**
     * Returns the firstScreenImage value passed as the second constructor argument.
     */
    public int getFirstRemoteImage(){
        return  firstScreenImage;
    }



}
