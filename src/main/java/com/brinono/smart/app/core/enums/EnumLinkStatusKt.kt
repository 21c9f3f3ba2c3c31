@file:JvmName("EnumLinkStatusKt")

package com.brinono.smart.app.core.enums

/**
 * extension function to convert integer to respective link status
 */
fun Int?.toLinkStatus(): EnumLinkStatus {
    // Null, 0 and any value other than 1 or 2 all map to PENDING.
    return if (this == null || this == 0) {
        EnumLinkStatus.PENDING
    } else if (this == 1) {
        EnumLinkStatus.ACCEPTED
    } else if (this == 2) {
        EnumLinkStatus.DECLINED
    } else {
        EnumLinkStatus.PENDING
    }
}
