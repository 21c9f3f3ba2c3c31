// Stand-in for FastBle (com.clj.fastble, not served by any registry): the error a failed BLE operation reports.
package com.clj.fastble.exception;

public class BleException {

    public static final int ERROR_CODE_TIMEOUT = 100;

    public static final int ERROR_CODE_OTHER = 102;

    private final int code;

    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "' }";
    }
}
