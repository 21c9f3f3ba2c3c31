package app.core;

import java.util.Optional;

/**
 * Represents the result of a {@code PUBLISH} operation.
 */
public interface PublishResult {

    /**
     * Result of a {@code PUBLISH} that carries a PUBACK packet.
     */
    interface PubAckResult extends PublishResult {

        /**
         * Redeclared without a change of contract; an empty Optional means no error was recorded
         * for this PUBLISH.
         */
        @Override Optional<Throwable> getError();

        /**
         * @return the PUBACK packet for the PUBLISH.
         */
        PubAckPacket getPubAck();

        /**
         * @return the PUBLISH message which was published.
         */
        @Override Mqtt5Message getPublish();
    }

    /**
     * Result of a {@code PUBLISH} that carries a PUBREC packet.
     */
    interface PubRecResult extends PublishResult {

        /**
         * Same contract as in PubAckResult, for results that carry a PUBREC instead.
         */
        @Override Optional<Throwable> getError();

        /**
         * @return the PUBREC packet for the PUBLISH.
         */
        PubRecPacket getPubRec();

        /**
         * @return the PUBLISH message which was published.
         */
        @Override Mqtt5Message getPublish();
    }

    /**
     * @return an error which occurred while processing the PUBLISH.
     */
    Optional<Throwable> getError();

    /**
     * @return the PUBLISH message which was published.
     */
    Mqtt5Message getPublish();
}
