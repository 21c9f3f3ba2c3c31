/*
 * Callback reporting a device's humidifier state change and whether it succeeded.
 */
package app.core;

import com.brinono.smart.app.thermostat.enums.HumidifierStateEnum;

public interface HumidifierStateListener {
    void humidifierStateChangedCallBack(int deviceIndex, boolean isSuccess, HumidifierStateEnum humidifierState);
}
