/*
 * Works out the room temperature and humidity strings to show for a device, using a newly reported
 * reading and the stored device state. The stored values are the fallback, and a reading is
 * applied only when both it and the firmware version are non-blank. Thermostats only round the
 * reading. Other devices are split by type and firmware: unlisted types get a fixed offset,
 * low-firmware Breez-family types are converted without an offset, and the rest are rounded as
 * they are.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;

public class RoomTempCalculator {
    public static String[] calculateRoomTemp(String updatedRoomTemp, DeviceTypeDb deviceState) {
        // Index 0 is the temperature and index 1 the humidity; both start from the stored state.
        String[] strings = new String[]{String.valueOf(deviceState.getRoomTemp()), String.valueOf(deviceState.getRoomHumidity())};
        // A null or blank reading or firmware version returns the stored values unchanged; a
        // non-blank but non-numeric reading reaches parseDouble, which throws
        // NumberFormatException.
        if (updatedRoomTemp == null || updatedRoomTemp.trim().isEmpty() || deviceState.getFwVersion() == null || deviceState.getFwVersion().trim().isEmpty()) {
            return strings;
        }
        if (deviceState.isDeviceThermostat()) {
            // Rounded half up with no unit conversion, so "22.5" becomes "23".
            strings[0] = String.valueOf(Math.round(Double.parseDouble(updatedRoomTemp)));
            return strings;
        }
        // True only when the device is none of the six listed types, is not a MrCool BreeZi V_241
        // and has no version accepted by isDeviceBi11rBi12; for example, a Celsius reading of 25.7
        // becomes floor(22.7), which is "22".
        if (!deviceState.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_PLUS.getCieloProductType()) && !deviceState.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_ECO.getCieloProductType())
                && !deviceState.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType()) && !deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) && !deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                && !deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()) && !deviceState.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_241)
                && !DeviceFeatureSupport.INSTANCE.isDeviceBi11rBi12(deviceState.getDeviceTypeVersion())) {
            // Other devices report a reading with a fixed offset
            updatedRoomTemp = (deviceState.getIsFahrenheit() == 1) ?
                    String.valueOf(Math.round(Math.floor(Double.parseDouble(updatedRoomTemp) * (9.00 / 5.00f) + 32 - 5.4))) :
                    String.valueOf(Math.round(Math.floor(Double.parseDouble(updatedRoomTemp) - 3.0)));
        } else {
            // The first element that splitConversion returns for the firmware string and a comma
            // has its dots removed and is converted to an int, so "1.0.0" gives 100.
            int fw = AppUtils.convertStringToInt(AppUtils.splitConversion(deviceState.getFwVersion(), ",")[0].replace(".", ""));
            // Applies when the device is not one of the three SMART_BREEZ types or a MrCool BreeZi
            // V_241 and its firmware is 100 or lower; every other device in this branch is only
            // rounded.
            if (!deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) && !deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                    && !deviceState.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()) && fw <= 100 && !deviceState.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_241)) {
                // Only BREEZ_ECO and BREEZ_BASIC are range-checked, and a reading above 38 also
                // sets the humidity string to "1".
                if (deviceState.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_ECO.getCieloProductType()) || deviceState.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType())) {
                    // Out-of-range reading: keep the stored room temperature
                    if (AppUtils.convertStringToDouble(updatedRoomTemp) > 38) {
                        strings[1] = "1";
                        strings[0] = deviceState.getRoomTemp() + "";
                        return strings;
                    }
                }
                // No offset in this case; the value is floored and then Math.round turns it into a
                // long, so a Celsius reading of 25.9 becomes "25" with no decimal part.
                updatedRoomTemp = (deviceState.getIsFahrenheit() == 1) ?
                        String.valueOf(Math.round(Math.floor(Double.parseDouble(updatedRoomTemp) * (9.00 / 5.00f) + 32))) :
                        String.valueOf(Math.round(Math.floor(Double.parseDouble(updatedRoomTemp))));
            } else {
                // Rounded half up in whatever unit was reported, so "23.5" becomes "24".
                updatedRoomTemp = String.valueOf(Math.round(Double.parseDouble(updatedRoomTemp)));
            }
        }
        // Humidity at index 1 stays as stored on every path except the out-of-range case above.
        strings[0] = updatedRoomTemp;
        return strings;
    }
}
