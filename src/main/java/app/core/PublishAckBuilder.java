/*
 * Builder for the acknowledgement of one incoming PublishPacket. Each setter replaces the reason
 * code, reason string or user properties and returns the builder for chaining. build creates a yq9
 * from the packet's identifier and the current values, so it can be called repeatedly.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

public class PublishAckBuilder implements PublishAckBuilderSpec {
   /**
    * Defaults come from yq9 and uv9, so build works even if no setter is called.
    */
   private PublishAckReasonCode reasonCode = yq9.DEFAULT_REASON_CODE;
   private zv9 reasonString;
   private final PublishPacket publish;
   private uv9 userProperties;

   public PublishAckBuilder(PublishPacket publish) {
      this.userProperties = uv9.NO_USER_PROPERTIES;
      this.publish = publish;
   }

   public yq9 build() {
      // The packet identifier is read from the stored publish at build time, not at construction.
      return new yq9(this.publish.getPacketIdentifier(), this.reasonCode, this.reasonString, this.userProperties);
   }

   public PublishPacket getPublish() {
      return this.publish;
   }

   @Override
   public PublishAckBuilder reasonCode(PublishAckReasonCode reasonCode) {
      this.reasonCode = ArgumentChecks.notNull(reasonCode, "Reason code");
      return this;
   }

   @Override
   public PublishAckBuilder reasonString(String reasonString) {
      this.reasonString = UserPropertySets.reasonString(reasonString);
      return this;
   }

   @Override
   public PublishAckBuilder userProperties(UserProperties userProperties) {
      this.userProperties = UserPropertySets.userProperties(userProperties);
      return this;
   }

   @Override
   public PublishAckBuilder reasonString(MqttUtf8String reasonString) {
      this.reasonString = UserPropertySets.reasonString(reasonString);
      return this;
   }

   @Override
   public UserPropertiesBuilder.Nested userProperties() {
      // Returns a nested builder given the current properties and a callback to
      // userProperties(UserProperties), which replaces this builder's properties.
      return new UserPropertiesBuilder.Nested(this.userProperties, this::userProperties);
   }
}
