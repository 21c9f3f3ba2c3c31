/*
 * Decodes an MQTT 5 acknowledgement-style packet body into an MqttPubAckMessage. The body holds a
 * two-byte packet identifier, an optional one-byte reason code and an optional property block. The
 * reason code and properties may be omitted; when absent, the default reason code and no reason
 * string or user properties are used. The fixed-header flags must be zero.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class DisconnectDecoder3 implements MqttDecoder {
   private static final int FLAGS = 0;
   /**
    * The packet identifier alone takes two bytes, so shorter bodies are rejected before anything
    * is read.
    */
   private static final int MIN_REMAINING_LENGTH = 2;

   DisconnectDecoder3() {
   }

   @Override
   public MqttPubAckMessage decode(int flags, ByteBuf buf, DecoderContext context) throws MqttDecoderException {
      DecodeErrors.checkFixedHeaderFlags(FLAGS, flags);
      if (buf.readableBytes() < MIN_REMAINING_LENGTH) {
         throw DecodeErrors.remainingLengthTooShort();
      } else {
         DisconnectReasonCode reasonCode = MqttPubAckMessage.DEFAULT_REASON_CODE;
         MqttReasonCodes reasonString = null;
         // Netty reads this big-endian as an unsigned value in 0..65535.
         int packetIdentifier = buf.readUnsignedShort();
         UserPropertyList.Builder userProperties = null;
         if (buf.isReadable()) {
            // A byte that matches no known reason code yields null, which rejects the whole
            // packet.
            reasonCode = DisconnectReasonCode.fromCode(buf.readUnsignedByte());
            if (reasonCode == null) {
               throw Mqtt5DecoderUtil.wrongReasonCode();
            }

            if (buf.isReadable()) {
               Mqtt5DecoderUtil.checkPropertyLengthNoPayload(buf);
               userProperties = null;

               // Only the reason string (31) and user properties (38) are allowed here.
               while(buf.isReadable()) {
                  int propertyIdentifier = Mqtt5DecoderUtil.decodePropertyIdentifier(buf);
                  if (propertyIdentifier != 31) {
                     if (propertyIdentifier != 38) {
                        throw Mqtt5DecoderUtil.wrongProperty(propertyIdentifier);
                     }

                     // The builder starts null and is passed back in, so several user properties
                     // accumulate into one list.
                     userProperties = Mqtt5DecoderUtil.decodeUserPropertyIfRequested(userProperties, buf, context);
                  } else {
                     reasonString = Mqtt5DecoderUtil.decodeReasonStringIfRequested(reasonString, buf, context);
                  }
               }
            }
         } else {
            userProperties = null;
         }

         // build receives null when no user property was read.
         return new MqttPubAckMessage(packetIdentifier, reasonCode, reasonString, MqttUserProperties.build(userProperties));
      }
   }
}
