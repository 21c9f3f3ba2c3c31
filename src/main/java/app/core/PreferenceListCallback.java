package app.core;

import java.util.List;

/**
 * Gets the settings rows a unit's settings screen shows, built by DevSettingListGenerator,
 * DevSettingPreferenceBuilder or the mini split navigation controller. A screen takes only the
 * lists it shows; the others are ignored.
 */
public interface PreferenceListCallback {
    default void onPreferenceListReady(List<DevSettingMenuItem> list) {
    }

    default void onPreferenceListReadyCopy(List<DeviceListItem3> list) {
    }

    default void onPreferenceListReadyForEdge(List<DeviceListItem3> list) {
    }
}
