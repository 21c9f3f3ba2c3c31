package com.brinono.app.cielohome.consts;

import com.brinono.app.cielohome.R;

/**
 * Backgrounds of the control screens picked by the unit's mode.
 */
public final class AppBaseColors {

    private AppBaseColors() {
    }

    /**
     * Background of the option list shown over the control screen, in the colour of the mode. A
     * missing, blank or unknown mode gets the cool one, as the separator lookup of the screens.
     */
    public static int getBgSeparatorRcvColorViaMode(String curMode) {
        if (curMode == null || curMode.trim().isEmpty()) {
            return R.drawable.bg_ctrl_rcv_cool;
        }
        switch (curMode.toLowerCase()) {
            case "dry":
                return R.drawable.bg_ctrl_rcv_dry;
            case "heat":
                return R.drawable.bg_ctrl_rcv_heat;
            case "auto":
                return R.drawable.bg_ctrl_rcv_auto;
            case "fan":
                return R.drawable.bg_ctrl_rcv_fan;
            default:
                return R.drawable.bg_ctrl_rcv_cool;
        }
    }
}
