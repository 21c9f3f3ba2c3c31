/*
 * Serializable record of one currency (name, symbol, code, index and orientation), with its names
 * kept through code shrinking by the annotations.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class CurrencyModel implements Serializable {
    public String name;
    public String symbol;
    public String currencyCode;
    public int index;
    public int orientation;
}
