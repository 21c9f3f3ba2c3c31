package com.brinono.smart.app.core.enums

/**
 * this enum is overloaded this is used in deviceState to check specific action on dashboard or check feature open on dashboard.
 * if it is  already open then off it isOpen is true.
 * if it is visible first time on some mode then it is true when it need to show.
 */
enum class RemoteConfigActionType {
    //visible on mode
    WILL_FP_VISIBLE_ON_THIS_MODE,
    WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE,
    WILL_TURBO_VISIBLE_ON_THIS_MODE,
    WILL_ECO_MODE_VISIBLE_ON_THIS_MODE,
    WILL_CUSTOM_DRY_VISIBLE_ON_THIS_MODE,
    WILL_ACTIVE_CLEAN_VISIBLE_ON_THIS_MODE,
    WILL_BREEZE_AWAY_VISIBLE_ON_THIS_MODE,

    //disabled
    WILL_FP_DISABLE_ON_THIS_ACTION,
    /**
     * Each feature has one visibility and one disable entry; both groups cover the same seven
     * features.
     */
    WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION,
    WILL_TURBO_DISABLE_ON_THIS_ACTION,
    WILL_ECO_MODE_DISABLE_ON_THIS_ACTION,
    WILL_CUSTOM_DRY_DISABLE_ON_THIS_ACTION,
    WILL_ACTIVE_CLEAN_DISABLE_ON_THIS_ACTION,
    WILL_BREEZE_AWAY_DISABLE_ON_THIS_ACTION,

    //mode change tracking check.
    IS_FP_TOGGLE,
    /**
     * Toggle tracking exists only for FP and turbo; the other five features have no IS_*_TOGGLE
     * entry.
     */
    IS_TURBO_TOGGLE,

    ;


}
