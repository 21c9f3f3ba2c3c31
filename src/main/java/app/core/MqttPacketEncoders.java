package app.core;

/***
 Table of MQTT Encoders, indexed by control packet type.
 ***/
public class MqttPacketEncoders extends PacketEncoderBase {

    /**
     Creates a new set of MQTT packet encoders, allowing to handle any MQTT control packet.

     @param connect Encodes an MQTT CONNECT packet.
     @param publish Encodes an MQTT PUBLISH packet.
     @param pubAck Encodes an MQTT PUBACK packet.
     @param pubRec Encodes an MQTT PUBREC packet.
     @param pubRel Encodes an MQTT PUBREL packet.
     @param pubComp Encodes an MQTT PUBCOMP packet.
     @param subscribe Encodes an MQTT SUBSCRIBE packet.
     @param unsubscribe Encodes an MQTT UNSUBSCRIBE packet.
     @param pingReq Encodes an MQTT PINGREQ packet.
     @param disconnect Encodes an MQTT DISCONNECT packet.
     @param auth Encodes an MQTT AUTH packet.
     */
    MqttPacketEncoders(
            final ConnectPacketEncoder connect,
            final PublishPacketEncoder publish,
            final PubAckPacketHeader pubAck,
            final PubRecHeader2 pubRec,
            final PubRelPacketEncoder pubRel,
            final AddressListPresenter pubComp,
            final SubscribePacketEncoder subscribe,
            final UnsubscribePacketEncoder2 unsubscribe,
            final PingReqEncoder pingReq,
            final DisconnectPacketEncoder disconnect,
            final AuthPacketEncoder auth) {

        // Each encoder goes in the slot indexed by its packet type's code, so the base-class array
        // must be long enough for the largest code used here, AUTH. Only packets a client sends
        // are assigned; the slots for CONNACK, SUBACK, UNSUBACK and PINGRESP are not set here.
        this.encoders[MqttPacketType.CONNECT.getCode()] = connect;
        this.encoders[MqttPacketType.PUBLISH.getCode()] = publish;
        this.encoders[MqttPacketType.PUBACK.getCode()] = pubAck;
        this.encoders[MqttPacketType.PUBREC.getCode()] = pubRec;
        this.encoders[MqttPacketType.PUBREL.getCode()] = pubRel;
        this.encoders[MqttPacketType.PUBCOMP.getCode()] = pubComp;
        this.encoders[MqttPacketType.SUBSCRIBE.getCode()] = subscribe;
        this.encoders[MqttPacketType.UNSUBSCRIBE.getCode()] = unsubscribe;
        this.encoders[MqttPacketType.PINGREQ.getCode()] = pingReq;
        this.encoders[MqttPacketType.DISCONNECT.getCode()] = disconnect;
        this.encoders[MqttPacketType.AUTH.getCode()] = auth;
    }
}
