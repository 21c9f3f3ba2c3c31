/*
 * Dagger-style provider for the set of MQTT packet encoders. It holds ten providers, one per
 * packet type. Each get call takes one instance from every provider and combines them into a new
 * MqttEncoders. Whether two results share encoder instances therefore depends on how each injected
 * provider is scoped, not on this class.
 */
package app.core;

import javax.inject.Provider;

public final class MqttEncoderFactory implements InstanceProvider {
   /**
    * The fields are declared alphabetically, but the constructor, create and newInstance all take
    * them as connect, publish, pubAck, pubRec, pubRel, pubComp, subscribe, unsubscribe, pingReq,
    * disconnect; keep that order when adding a packet type.
    */
   private final Provider connectEncoderProvider;
   private final Provider disconnectEncoderProvider;
   private final Provider pingReqEncoderProvider;
   private final Provider pubAckEncoderProvider;
   private final Provider pubCompEncoderProvider;
   private final Provider publishEncoderProvider;
   private final Provider pubRecEncoderProvider;
   private final Provider pubRelEncoderProvider;
   private final Provider subscribeEncoderProvider;
   private final Provider unsubscribeEncoderProvider;

   /**
    * Stores the providers only; no provider is called until get runs, so creating the factory does
    * not build any encoder.
    */
   public MqttEncoderFactory(Provider connectEncoderProvider, Provider publishEncoderProvider, Provider pubAckEncoderProvider, Provider pubRecEncoderProvider, Provider pubRelEncoderProvider, Provider pubCompEncoderProvider, Provider subscribeEncoderProvider, Provider unsubscribeEncoderProvider, Provider pingReqEncoderProvider, Provider disconnectEncoderProvider) {
      this.connectEncoderProvider = connectEncoderProvider;
      this.publishEncoderProvider = publishEncoderProvider;
      this.pubAckEncoderProvider = pubAckEncoderProvider;
      this.pubRecEncoderProvider = pubRecEncoderProvider;
      this.pubRelEncoderProvider = pubRelEncoderProvider;
      this.pubCompEncoderProvider = pubCompEncoderProvider;
      this.subscribeEncoderProvider = subscribeEncoderProvider;
      this.unsubscribeEncoderProvider = unsubscribeEncoderProvider;
      this.pingReqEncoderProvider = pingReqEncoderProvider;
      this.disconnectEncoderProvider = disconnectEncoderProvider;
   }

   /**
    * Static counterpart of the constructor with the same parameter order, so generated code can
    * build the factory without calling new.
    */
   public static MqttEncoderFactory create(Provider connectEncoderProvider, Provider publishEncoderProvider, Provider pubAckEncoderProvider, Provider pubRecEncoderProvider, Provider pubRelEncoderProvider, Provider pubCompEncoderProvider, Provider subscribeEncoderProvider, Provider unsubscribeEncoderProvider, Provider pingReqEncoderProvider, Provider disconnectEncoderProvider) {
      return new MqttEncoderFactory(connectEncoderProvider, publishEncoderProvider, pubAckEncoderProvider, pubRecEncoderProvider, pubRelEncoderProvider, pubCompEncoderProvider, subscribeEncoderProvider, unsubscribeEncoderProvider, pingReqEncoderProvider, disconnectEncoderProvider);
   }

   /**
    * Builds the container straight from encoders that are already resolved, skipping the
    * providers; get ends up here after it resolves each provider.
    */
   public static MqttEncoders newInstance(ConnectEncoder connectEncoder, PublishEncoder publishEncoder, PubackPacket pubAckEncoder, PubRecHeader pubRecEncoder, PubRelHeader pubRelEncoder, PubCompHeader pubCompEncoder, MqttSubscribeEncoder subscribeEncoder, UnsubscribePacketEncoder unsubscribeEncoder, PingReqEncoder pingReqEncoder, DisconnectEncoder disconnectEncoder) {
      return new MqttEncoders(connectEncoder, publishEncoder, pubAckEncoder, pubRecEncoder, pubRelEncoder, pubCompEncoder, subscribeEncoder, unsubscribeEncoder, pingReqEncoder, disconnectEncoder);
   }

   @Override
   public MqttEncoders get() {
      // The providers are raw, so these casts are checked only at run time; a provider that yields
      // the wrong type fails here with ClassCastException.
      return newInstance((ConnectEncoder)this.connectEncoderProvider.get(), (PublishEncoder)this.publishEncoderProvider.get(), (PubackPacket)this.pubAckEncoderProvider.get(), (PubRecHeader)this.pubRecEncoderProvider.get(), (PubRelHeader)this.pubRelEncoderProvider.get(), (PubCompHeader)this.pubCompEncoderProvider.get(), (MqttSubscribeEncoder)this.subscribeEncoderProvider.get(), (UnsubscribePacketEncoder)this.unsubscribeEncoderProvider.get(), (PingReqEncoder)this.pingReqEncoderProvider.get(), (DisconnectEncoder)this.disconnectEncoderProvider.get());
   }
}
