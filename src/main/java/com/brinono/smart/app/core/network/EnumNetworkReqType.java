package com.brinono.smart.app.core.network;

/**
 * Plain enum without codes. values() and ordinal() follow declaration order, so appending keeps
 * existing ordinals.
 */
public enum EnumNetworkReqType {
    DEFAULT,
    LOADING_MORE,
    APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE,
    FETCH_DEVICE_VIA_MAC_ADDRESS,
    UNKNOWN_HOST_EXCEPTION,
    LOGIN_AFTER_INTERNET,
    LOAD_PROMOTIONS
}
