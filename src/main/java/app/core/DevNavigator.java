/*
 * Declares one navigation call that receives the chosen EnumDevNavSettings value.
 */
package app.core;

import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

public interface DevNavigator {
    public void navigate(final EnumDevNavSettings enumDevNavSettings);
}
