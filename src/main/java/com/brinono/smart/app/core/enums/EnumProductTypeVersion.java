/*
 * Maps each product constant to a type string read through getType. The string does not always
 * match the constant name: EC0NI yields EC01, and BREEZ_EDGE yields CSTM01.
 */
package com.brinono.smart.app.core.enums;

public enum EnumProductTypeVersion {
    BI01("BI01"),
    BI02("BI02"),
    BI03("BI03"),
    BI00("BI00"),
    BI11("BI11"),
    BI12("BI12"),
    BI04("BI04"),
    BE01("BE01"),
    EC0NI("EC01"),
    BREEZ_PRO_01 ("BP01"), // Breez Pro
    BREEZ_PRO_02 ("BP02"), // Breez Pro
    BREEZ_BB_01 ("BB01"), // Breez BB
    BREEZ_BB_02 ("BB02"), // Breez BB
    BREEZ_EDGE("CSTM01"), // Breez Edge
    BREEZ_MR_COOL_MSMT_05_WHITE("MSMT05"),
    BREEZ_MR_COOL_MSMT_06_BLACK("MSMT06"),
    /**
     * The only lower-case type string, so a case-sensitive match against MST06 would not find it.
     */
    THERMOSTAT_MR_COOL_MST_06 ("mst06")



    ;

    private String type;

    EnumProductTypeVersion(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
