/*
 * Pairs each product name string with an int icon value from DrawableIds2; both are fixed at
 * construction and read through getters.
 */
package com.brinono.smart.app.core.enums;

import app.core.DrawableIds2;

/**
 * This enum is used to save different product name and corresponding icon
 */

public enum EnumDeviceProductName {
    
    CIELO_BI("cielo_bi", DrawableIds2.ic_reg_ac),
    CIELO_BE("cielo_be", DrawableIds2.ic_reg_ac),
    SMARTHVAC("smarthvac_", DrawableIds2.ic_reg_ac),
    CIELO_ECONI("cielo_econi", DrawableIds2.ic_reg_econi),
    /**
     * This name is a leading part of the names of the first, second and fourth entries, and it
     * comes after them in values().
     */
    CIELO("cielo_", DrawableIds2.ic_reg_econi);
    
    private String productName;
    private int productImg;

    EnumDeviceProductName(String productName, int productImg) {
        this.productName = productName;
        this.productImg =  productImg;
    }

    public int getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }
    
}
