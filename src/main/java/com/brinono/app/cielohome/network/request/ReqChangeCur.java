/*
 * Groups four currency display values for Gson, each kept as a String so the JSON carries them as
 * quoted text rather than numbers, even for the price and the index.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeCur {

    @SerializedName("curSymOrientation")
    private String curSymOrientation;
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @SerializedName("devCurrencyIndex")
    private String devCurrencyIndex;
    /**
     * Because unitPrice is text, a caller holding a number must format it first, e.g. "0.12", and
     * nothing here checks that it parses.
     */
    @SerializedName("unitPrice")
    private String unitPrice;

    public String getCurSymOrientation() {
        return curSymOrientation;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDevCurrencyIndex() {
        return devCurrencyIndex;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCurSymOrientation(String curSymOrientation) {
        this.curSymOrientation = curSymOrientation;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDevCurrencyIndex(String devCurrencyIndex) {
        this.devCurrencyIndex = devCurrencyIndex;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
