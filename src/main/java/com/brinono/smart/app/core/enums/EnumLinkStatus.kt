package com.brinono.smart.app.core.enums

/**
 * User link request status enum.
 */
enum class EnumLinkStatus(val status: Int) {
    /**
     *Pending status type
     */
    PENDING(0),

    /**
     *accepted status type from sub user
     */
    ACCEPTED(1),

    /**
     *declined status type from sub user
     */
    DECLINED(2),
}
