/*
 * Pairs each outcome of the wire-selection check with the string resource id of the message shown
 * for it, read back through getMsgResId.
 */
package com.brinono.smart.app.thermostat.enums;

import app.core.StringResources;

/**
 * Outcome of the wire-selection check (WireMessageHelper.validateWire): EC_SUCCESS, or the rule the
 * selected terminals break, with the message shown for it.
 */
public enum EnumConfigEquipmentError {
    /**
     * 0 is not a valid Android resource id, so the success value has no message to show.
     */
    EC_SUCCESS(0),
    EC_ERROR_CWS_WITH_Y1(StringResources.wire_error_cwa_with_y1),
    EC_ERROR_CWS_WITH_G(StringResources.wire_error_cwa_with_g),
    EC_ERROR_Y2_NO_Y1(StringResources.wire_error_y2_without_y1),
    EC_ERROR_W2_NO_W1(StringResources.wire_error_w2_without_w1),
    /**
     * Shares its message with EC_ERROR_Y2_NO_Y1, so the two cannot be told apart by their text
     * alone.
     */
    EC_ERROR_OB_NO_Y1(StringResources.wire_error_y2_without_y1),
    EC_ERROR_NO_WIRES(StringResources.wire_error_no_wire_connected),
    EC_ERROR_CWA_WITH_Y1_ON_ACCESSORY_TYPE_NO(StringResources.cwa_with_y1_on_accessory_type_no),
    EC_ERROR_CWA_WITH_G_ON_ACCESSORY_TYPE_NO(StringResources.wire_error_cwa_with_g),
    EC_ERROR_CWA_WITHOUT_EQUIPMENT_ON_ACCESSORY_TYPE_YES(StringResources.cwa_without_equipment_on_accessory_type_yes);

    private final int msgResId;

    EnumConfigEquipmentError(int msgResId) {
        this.msgResId = msgResId;
    }

    public int getMsgResId() {
        return msgResId;
    }
}
