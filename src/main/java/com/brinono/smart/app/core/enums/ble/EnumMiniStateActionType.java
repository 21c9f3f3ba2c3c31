/*
 * Assigns each device action a fixed int code, read with getType.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumMiniStateActionType {

    ACTION_NORMAL(0),
    ACTION_FP(1),
    ACTION_TURBO(2),
    ACTION_SWING(3),
    ACTION_FRESH(4),
    ACTION_DISPLAY_LIGHT(5),
    ACTION_FOLLOW_ME(6),
    /**
     * ACTION_SELF_CLEAN (code 8) is declared before ACTION_SILENCE (code 7), so ordinal() and
     * getType() disagree for these two: ordinal 7 gives code 8 and ordinal 8 gives code 7.
     */
    ACTION_SELF_CLEAN(8),
    ACTION_SILENCE(7),
    ACTION_SERVICE_FUNCTION(9);

    private int type;

    EnumMiniStateActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
