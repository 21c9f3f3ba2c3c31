package app.core;

import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5DisconnectException;

/**
 * Represents the cause of a disconnection from the MQTT broker.
 *
 * This class holds the throwable that caused the disconnection and the source of the disconnection.
 * It provides methods to retrieve the cause as an exception, extract the DISCONNECT packet from the
 * cause, and get the source of the disconnection.
 */
public class DisconnectCause {

    private final Throwable cause;
    private final DisconnectSource source;

    DisconnectCause(final Throwable cause, final DisconnectSource source) {
        this.cause = cause;
        this.source = source;
    }

    /**
     * Retrieves the exception that describes the cause of the disconnection.
     *
     * @return The throwable cause of the disconnection.
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * Extracts the DISCONNECT packet from the cause, if available.
     *
     * @return The DISCONNECT packet if the cause of the disconnection included one, otherwise null.
     */
    DisconnectCommand getDisconnect() {
        // Only a cause of type Mqtt5DisconnectException can carry a DISCONNECT packet; any other
        // cause, including null, yields null.
        if (cause instanceof Mqtt5DisconnectException) {
            final DisconnectPacket2 mqttMessage = ((Mqtt5DisconnectException) cause).getMqttMessage();
            // A message that is not a DisconnectCommand also yields null rather than failing the
            // cast.
            return mqttMessage instanceof DisconnectCommand ? (DisconnectCommand) mqttMessage : null;
        } else {
            return null;
        }
    }

    /**
     * Retrieves the source of the disconnection.
     *
     * @return The source of the disconnection.
     */
    public DisconnectSource getSource() {
        return source;
    }

    /** Disconnection triggered by the client sending DISCONNECT. */
    static class ClientDisconnectCause extends DisconnectCause {

        /**
         * Flow passed in with the command, kept unchanged for getFlow.
         */
        private final ObserverDisposable flow;

        ClientDisconnectCause(final DisconnectCommand command, final ObserverDisposable flow) {
            // The command is wrapped as the cause so getDisconnect can look for it; the source is
            // always USER for this subclass.
            super(new Mqtt5DisconnectException(command, "Client sent DISCONNECT"), DisconnectSource.USER);
            this.flow = flow;
        }

        public ObserverDisposable getFlow() {
            return flow;
        }
    }
}
