/*
 * Holds a list of CurrencyModel entries, created empty so callers can add to it at once.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.util.ArrayList;

@Keep
@KeepName
public class CurrencyMainModel {
    public ArrayList<CurrencyModel> currencyList = new ArrayList<>();
}
