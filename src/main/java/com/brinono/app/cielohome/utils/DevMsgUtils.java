/*
 * Maps a device type to a localized error message: two types get their own fixed strings, and
 * every other type gets one shared formatted message.
 */
package com.brinono.app.cielohome.utils;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;

public class DevMsgUtils {

    public static String getTxtErrAccordingDevice(Context context, EnumAddDeviceType enumAddDeviceType) {
        switch (enumAddDeviceType) {
            case SMART_BREEZ_LITE:
                return context.getString(R.string.dev_res_step_3_first_msg);
            case ECO:
                return context.getString(R.string.dev_res_step_3_eco_first_msg);
            default:
                // Fills the template's placeholder with the product name string, using
                // String.format in the default locale.
                return String.format(context.getString(R.string.breez_max_ble_not_found_err), context.getString(R.string.str_breez_max));
        }
    }

}
