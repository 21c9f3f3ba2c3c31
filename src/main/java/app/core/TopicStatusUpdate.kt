package app.core

import com.brinono.smart.app.core.enums.EnumTopicStatus

/**
 * Subscription state of one topic in TopicRegistry.
 */
data class TopicStatusUpdate(var status: EnumTopicStatus)
