/*
 * Picks the localized error text for adding a device, by device type. ECO and SMART_BREEZ_LITE
 * each get their own string resource, and every other type gets a formatted message with the
 * product name inserted.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;

public class AddDeviceErrorMessages {
    public static String getTxtErrAccordingDevice(Context context, EnumAddDeviceType productName) {
        switch (productName) {
            case ECO:
                return context.getString(R.string.dev_res_step_3_eco_first_msg);
            case SMART_BREEZ_LITE:
                return context.getString(R.string.dev_res_step_3_first_msg);
            default:
                return String.format(context.getString(R.string.breez_max_ble_not_found_err), context.getString(R.string.str_breez_max));
        }
    }
}
