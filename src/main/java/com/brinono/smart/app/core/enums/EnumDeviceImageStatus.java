/*
 * Three failure states, for image, TCP and network, that carry no data.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDeviceImageStatus {
    IS_IMAGE_FAILED, IS_TCP_FAILED, IS_NETWORK_FAILED;
}
