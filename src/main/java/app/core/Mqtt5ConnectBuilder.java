/*
 * Builder interface that redeclares eight connection-limit setters from
 * Mqtt5ConnectPropertiesBuilder and adds build(), which returns ConnectRestrictions. The nested
 * RestrictedBuilder declares the same eight setters but ends with applyRestrictions() instead.
 * Each setter returns the parent Mqtt5ConnectPropertiesBuilder type rather than the declaring
 * interface. A chained call therefore cannot reach build() or applyRestrictions() without a cast
 * or a separate reference to the original builder.
 */
package app.core;

/** A builder for {@link ConnectRestrictions}. */
public interface Mqtt5ConnectBuilder extends Mqtt5ConnectPropertiesBuilder {

    /**
     * Variant whose chain finishes in applyRestrictions rather than build.
     */
    interface RestrictedBuilder extends Mqtt5ConnectPropertiesBuilder {

        /**
         * Declared to return Object, so callers must cast to use the result.
         */
        Object applyRestrictions();

        @Override
        Mqtt5ConnectPropertiesBuilder receiveMaximum(int receiveMaximum);

        @Override
        Mqtt5ConnectPropertiesBuilder sendMaximum(int sendMaximum);

        @Override
        Mqtt5ConnectPropertiesBuilder maximumPacketSize(int maximumPacketSize);

        @Override
        Mqtt5ConnectPropertiesBuilder sendMaximumPacketSize(int sendMaximumPacketSize);

        @Override
        Mqtt5ConnectPropertiesBuilder topicAliasMaximum(int topicAliasMaximum);

        @Override
        Mqtt5ConnectPropertiesBuilder sendTopicAliasMaximum(int sendTopicAliasMaximum);

        @Override
        Mqtt5ConnectPropertiesBuilder requestProblemInformation(boolean requestProblemInformation);

        @Override
        Mqtt5ConnectPropertiesBuilder requestResponseInformation(boolean requestResponseInformation);
    }

    /**
     * Produces the restrictions from the values set through the setters.
     */
    ConnectRestrictions build();

    @Override
    Mqtt5ConnectPropertiesBuilder receiveMaximum(int receiveMaximum);

    @Override
    Mqtt5ConnectPropertiesBuilder sendMaximum(int sendMaximum);

    @Override
    Mqtt5ConnectPropertiesBuilder maximumPacketSize(int maximumPacketSize);

    @Override
    Mqtt5ConnectPropertiesBuilder sendMaximumPacketSize(int sendMaximumSize);

    @Override
    Mqtt5ConnectPropertiesBuilder topicAliasMaximum(int topicAliasMaximum);

    @Override
    Mqtt5ConnectPropertiesBuilder sendTopicAliasMaximum(int sendTopicAliasMaximum);

    @Override
    Mqtt5ConnectPropertiesBuilder requestProblemInformation(boolean requestProblemInformation);

    @Override
    Mqtt5ConnectPropertiesBuilder requestResponseInformation(boolean requestResponseInformation);
}
