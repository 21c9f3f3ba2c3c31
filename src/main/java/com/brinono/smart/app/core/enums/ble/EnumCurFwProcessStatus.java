/*
 * Six data-free constants name the current firmware process state, with NONE declared first so its
 * ordinal is 0.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumCurFwProcessStatus {
    NONE,
    FW_ST_IS_IN_PROGRESS,
    FW_MODULE_IS_IN_PROGRESS,
    IS_FILE_DOWNLOADING,
    FW_WAS_RESUMED,
    FW_SUCCESS_IN_BACKGROUND
}
