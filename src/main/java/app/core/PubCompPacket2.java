/*
 * A value type for a PUBCOMP packet. The constructor passes the identifier, reason code, reason
 * codes and user properties to the superclass. Equality, hashing and text output are all built on
 * that superclass's partial helpers.
 */
package app.core;

public class PubCompPacket2 extends UserPropertiesMessage.Reasoned.Coded.Identified implements PubCompPacket {

        /**
         * The default reason code.
         */
        public static final PacketResultCode DEFAULT_REASON_CODE = PacketResultCode.SUCCESS;


        public PubCompPacket2(final int packetIdentifier, final PacketResultCode reasonCode, final MqttReasonCodes reasonCodes,
                                   final MqttUserProperties userProperties) {
            super(packetIdentifier, reasonCode, reasonCodes, userProperties);
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and unrelated classes are rejected here, while subclasses of PubCompPacket2 get
            // through and are compared by partialEquals alone.
            if (!(obj instanceof PubCompPacket2)) {
                return false;
            }
            final PubCompPacket2 other = (PubCompPacket2) obj;
            return partialEquals(other);
        }

        @Override
        public int hashCode() {
            final int hash = partialHashCode();
            return hash;
        }

        @Override
        public String toString() {
            final String begin = "MqttPubComp{" +
                    "reasonCode=" +
                    getReasonCode();
            final String end = "}";
            // MqttStrings.prepend adds the superclass attribute string after the reason code, with
            // ", " as the separator.
            return begin + MqttStrings.prepend(", ", super.toAttributeString()) + end;
        }
    }
