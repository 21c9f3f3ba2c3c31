package com.brinono.smart.app.core.enums

/**
 *each mqtt has its own topic status is used to track if topic already subscribed to know what to do
 * with message on queue received further
 */
enum class EnumTopicStatus {
    /**
     * One value per topic; PENDING is neither subscribed nor unsubscribed.
     */
    SUBSCRIBED, PENDING, UNSUBSCRIBED
}
