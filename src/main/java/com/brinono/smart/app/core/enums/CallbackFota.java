/*
 * Callback pair: a success method carrying the isApplyToAll flag, and a failure method.
 */
package com.brinono.smart.app.core.enums;

public interface CallbackFota {
    void onFotaDone(boolean isApplyToAll);
    void onFotaFailed();
}
