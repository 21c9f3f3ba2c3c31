package app.core;

/**
 * What changed on a device or zone, as a screen reports it to the home screen through
 * AppBaseProvider.onDevicesValuesChanged and its siblings.
 */
public enum DeviceChangeType {
    APPLIANCE_CHANGED_FROM_USER_SIDE,
    CHECK_WI_FI_CONNECTED_AND_DO_CALL_AGAIN,
    DEVICE_MOVED_TO_ZONE,
    FAILED_MINI_SPLIT_HANDLER_UPDATE,
    GROUP_CRATED,
    INDOOR_CALLBACK_BREEZI,
    NEW_DEVICE_ADDED,
    REFRESH_ADAPTER_FORCEFULLY,
    REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
    REMOVE_DEVICE,
    REMOVE_DEVICE_FROM_ZONE,
    REMOVE_DEVICE_WITHOUT_BACK,
    UPDATE_MINI_SPLIT_HANDLER_STATE,
    WIFI_CONFIGURED
}
