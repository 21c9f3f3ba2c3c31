/*
 * Singleton MQTT ping request packet: equality is identity, the hash is the PINGREQ ordinal, and
 * the string form is fixed.
 */
package app.core;

import androidx.annotation.Nullable;

public class MqttPingReq implements MqttMessage, PingRequestPacket{
    public static final MqttPingReq INSTANCE = new MqttPingReq();

    private MqttPingReq() {
    }

    public boolean equals(@Nullable Object obj) {
        return this == obj;
    }

    public int hashCode() {
        return MqttPacketType.PINGREQ.ordinal();
    }

    public String toString() {
        return "MqttPingReq{}";
    }
}
