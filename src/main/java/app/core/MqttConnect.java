package app.core;

import java.util.Optional;

/**
 * Keep alive is in seconds; NO_KEEP_ALIVE, 0, turns it off.
 */
public interface MqttConnect extends Packet {

    /**
     * Default keep alive.
     */
    int DEFAULT_KEEP_ALIVE = 60;

    /**
     * No keep alive.
     */
    int NO_KEEP_ALIVE = 0;

    /**
     * Default value for the clean session flag.
     */
    boolean DEFAULT_CLEAN_SESSION = true;

    /**
     * Every call returns a new, separate builder.
     */
    static ConnectBuilder builder() {
        return new ConnectBuilderBase.Default();
    }

    /**
     * @return the keep alive time
     */
    int getKeepAlive();

    /**
     * @return whether the clean session flag is set or not
     */
    boolean isCleanSession();

    /**
     * @return the simple auth credentials
     */
    Optional<Credentials> getSimpleAuth();

    /**
     * @return an optional last will message
     */
    Optional<Message2> getWillPublish();

    /**
     * @return the restrictions
     */
    ConnectRestrictions getRestrictions();

    ConnectBuilder extend();

    /**
     * Always CONNECT, so implementations need not override it.
     */
    @Override
    default MqttMessageType getType() {
        return MqttMessageType.CONNECT;
    }
}
