/*
 * Carries currency display settings for a request body: four string fields under their JSON keys,
 * with plain accessors and no checks.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeCur {

    @SerializedName("curSymOrientation")
    private String curSymOrientation;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    /**
     * Kept as a String, not a number, so whatever text the caller sets is sent verbatim; unitPrice
     * below works the same way, with no parsing or rounding here.
     */
    @SerializedName("devCurrencyIndex")
    private String devCurrencyIndex;

    @SerializedName("unitPrice")
    private String unitPrice;

    public String getCurSymOrientation() {
        return curSymOrientation;
    }

    public void setCurSymOrientation(String curSymOrientation) {
        this.curSymOrientation = curSymOrientation;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDevCurrencyIndex() {
        return devCurrencyIndex;
    }

    public void setDevCurrencyIndex(String devCurrencyIndex) {
        this.devCurrencyIndex = devCurrencyIndex;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
