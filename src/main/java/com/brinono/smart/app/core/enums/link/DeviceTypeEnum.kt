package com.brinono.smart.app.core.enums.link

//// Type of devices means Trigger Device & Action Device
enum class DeviceTypeEnum {

    /**
     * No numeric code; only name or ordinal identify an entry.
     */
    TRIGGER,
    ACTION
}
