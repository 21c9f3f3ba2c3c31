/*
 * Represents an unsubscribe acknowledgement built from a packet identifier, a list of values,
 * reason codes and user properties. Equality and hashing defer to the superclass's partial
 * helpers, and the text form wraps the attribute string in the type name.
 */
package app.core;

import androidx.annotation.Nullable;

public class MqttUnsubAckImpl extends MqttPropertiesMessage.WithReasonString.WithReasonCodesAndId implements UnsubAckMessage {

    public MqttUnsubAckImpl(int packetIdentifier, ImmutableList values, MqttReasonCodes reasonCodes, MqttUserProperties userProperties) {
        super(packetIdentifier, values, reasonCodes, userProperties);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MqttUnsubAckImpl)) {
            return false;
        }

        MqttUnsubAckImpl that = (MqttUnsubAckImpl)o;
        return this.partialEquals(that);
    }

    @Override
    public int hashCode() {
        return this.partialHashCode();
    }

    @Override
    protected String toAttributeString() {
        // Reason codes are listed first; prepend places the superclass's attributes behind a comma
        // separator.
        return "reasonCodes=" + this.getReasonCodes() + MqttStrings.prepend(", ", super.toAttributeString());
    }

    @Override
    public String toString() {
        return "MqttUnsubAck{" + this.toAttributeString() + "}";
    }
}
