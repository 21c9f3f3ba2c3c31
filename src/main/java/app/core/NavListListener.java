/*
 * Callback handed the list of navigation settings entries when ready.
 */
package app.core;

import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

import java.util.List;

public interface NavListListener {
    void onNavListReady(List<EnumDevNavSettings> list);
}
