/*
 * Three connection states, CONNECTING, CONNECTED and FAILED; the trailing comma after FAILED is
 * legal Java.
 */
package com.brinono.smart.app.core.enums;

public enum EnumTcpStats {
    CONNECTING,
    CONNECTED,
    FAILED,
}
