package app.core;

import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

/**
 * Told which entry of the device screen's settings drawer was tapped.
 */
public interface DeviceNavigator {

    void onClickRcvNavItem(EnumDevNavSettings settings);
}
