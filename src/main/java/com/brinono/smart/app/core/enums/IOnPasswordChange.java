/*
 * Callback pair: success carries no data, while failure receives a message string.
 */
package com.brinono.smart.app.core.enums;

public interface IOnPasswordChange {
    void onPassChangeSuccess();

    void onPassChangeFailure(String msg);
}
