package com.brinono.smart.app.core.enums

/**
 * it is enums that defined to get config with set to this enum and return status of state for respective of various
 * condition checking for these enum.
 */
enum class RemoteConfig {
    /**
     * These seven features match by name the WILL_*_VISIBLE and WILL_*_DISABLE entries in
     * RemoteConfigActionType.
     */
    APPLIANCE_CONFIG_ECO_MODE,
    APPLIANCE_CONFIG_BREEZE_AWAY_MODE,
    APPLIANCE_CONFIG_CUSTOM_DRY,
    APPLIANCE_CONFIG_ACTIVE_CLEAN,
    APPLIANCE_CONFIG_TURBO,
    APPLIANCE_CONFIG_FOLLOW_ME,
    APPLIANCE_CONFIG_FP,
}
