/*
 * Decodes the body of an MQTT 5 AUTH packet into an AuthPacket. It checks that the fixed header
 * flags are zero and that at least two bytes remain, maps the first byte to an AuthReasonCode,
 * then reads properties until the buffer is empty. Authentication method, authentication data,
 * reason string and user properties are collected through Mqtt5DecoderUtil helpers. Any other
 * property id, an unknown reason code or a missing authentication method ends decoding with an
 * exception.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

public class Mqtt5AuthDecoder implements Decoder {
  private static final int FLAGS = 0;
  
  private static final int MIN_REMAINING_LENGTH = 2;
  
  /**
   * Package-private constructor, so instances can only be created from within app.core.
   */
  Mqtt5AuthDecoder() {}
  
  @Override
  public AuthPacket decode(int paramInt, ByteBuf paramByteBuf, DecoderContext paramDecoderContext) throws MqttDecoderException {
    // The first parameter carries the fixed header flags; AUTH allows only zero here.
    DecodeErrors.checkFixedHeaderFlags(0, paramInt);
    // Two bytes is the least the body can hold: one reason code byte plus at least one byte of
    // property length.
    if (paramByteBuf.readableBytes() < 2)
      throw DecodeErrors.remainingLengthTooShort(); 
    AuthReasonCode authReasonCode = AuthReasonCode.fromCode(paramByteBuf.readUnsignedByte());
    if (authReasonCode != null) {
      // Reads the property length and checks it against the bytes that remain, since an AUTH
      // packet has no payload after its properties.
      Mqtt5DecoderUtil.checkPropertyLengthNoPayload(paramByteBuf);
      ImmutableList.Builder builder = null;
      MqttUtf8String authMethod = null;
      ByteBuffer byteBuffer1 = null;
      MqttUtf8String reasonString = null;
      // property ids: 21 auth method, 22 auth data, 31 reason string, 38 user property
      while (paramByteBuf.isReadable()) {
        // The flags parameter has been checked already, so it is reused here to hold the current
        // property id.
        paramInt = Mqtt5DecoderUtil.decodePropertyIdentifier(paramByteBuf);
        if (paramInt != 21) {
          if (paramInt != 22) {
            if (paramInt != 31) {
              if (paramInt != 38)
                throw Mqtt5DecoderUtil.wrongProperty(paramInt); 
              // Each helper receives the value decoded so far and returns the updated value, so a
              // property can be checked against an earlier occurrence of the same property.
              builder = Mqtt5DecoderUtil.decodeUserPropertyIfRequested(builder, paramByteBuf, paramDecoderContext);
              continue;
            } 
            reasonString = Mqtt5DecoderUtil.decodeReasonStringIfRequested(reasonString, paramByteBuf, paramDecoderContext);
            continue;
          } 
          byteBuffer1 = Mqtt5DecoderUtil.decodeAuthData(byteBuffer1, paramByteBuf, paramDecoderContext);
          continue;
        } 
        authMethod = Mqtt5DecoderUtil.decodeAuthMethod(authMethod, paramByteBuf);
      } 
      // The authentication method is the only property this decoder requires; data, reason string
      // and user properties may be absent.
      if (authMethod != null) {
        // A null builder, meaning no user property was read, is passed to MqttUserProperties.build
        // as is.
        MqttUserProperties mqttUserProperties = MqttUserProperties.build(builder);
        return new AuthPacket(authReasonCode, authMethod, byteBuffer1, reasonString, mqttUserProperties);
      } 
      throw new MqttDecoderException(Mqtt5DisconnectReason.PROTOCOL_ERROR, "must not omit authentication method");
    } 
    throw Mqtt5DecoderUtil.wrongReasonCode();
  }
}
