package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

/**
 * Told of a message from a unit that a screen shows: the call of IMqttMessagingProtocolReceiver,
 * under the name the screens implement.
 */
interface AlertActionListener : IMqttMessagingProtocolReceiver
