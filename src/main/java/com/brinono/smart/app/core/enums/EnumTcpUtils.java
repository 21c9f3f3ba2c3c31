/*
 * Tags each TCP connection purpose with an int code. The codes 0, 1 and 2 follow declaration
 * order, so each code equals its constant's ordinal().
 */
package com.brinono.smart.app.core.enums;

// TCP connection utils
public enum EnumTcpUtils {
    DEFAULT(0),
    TCP_SEND_WIFI_REQUEST(1),
    FETCH_WIFI_LIST(2);
    private int tcpConnectionType;

    EnumTcpUtils(int tcpConnectionType) {
        this.tcpConnectionType = tcpConnectionType;
    }

    public int getTcpConnectionType() {
        return tcpConnectionType;
    }
}
