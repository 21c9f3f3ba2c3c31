/*
 * Maps each failure kind to a drawable ID read through getImgErrorResId; DEFAULT has its own
 * drawable, separate from the three named failures.
 */
package com.brinono.smart.app.core.enums;

import app.core.DrawableIds;

public enum EnumBleWifiImageError {
    DEFAULT(DrawableIds.ic_triangle_error),
    WIFI_FAILED(DrawableIds.svg_ble_wifi_error),
    CLOUD_FAILED(DrawableIds.svg_ble_wifi_cloud),
    BLUETOOTH_FAILED(DrawableIds.svg_breez_lite_discover);

    private int imgErrorResId;

    EnumBleWifiImageError(int imgErrorResId) {
        this.imgErrorResId = imgErrorResId;
    }

    public int getImgErrorResId() {
        return imgErrorResId;
    }
}
