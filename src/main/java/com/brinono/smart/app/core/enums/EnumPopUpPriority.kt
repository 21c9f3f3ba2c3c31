package com.brinono.smart.app.core.enums

/**
 *it is used to show pop up on specific action like add device screen etc.
 */
enum class EnumPopUpPriority {
    /**
     * NONE is declared last, so its ordinal is the highest of the four.
     */
    SOCIAL_MEDIA_LOGIN, PROMOTION, SHARE_DEVICE_INTRODUCING, NONE,
}
