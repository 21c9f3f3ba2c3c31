/*
 * Subscribe packet listing subscriptions. builder starts at the topic step, and getType reports
 * SUBSCRIBE.
 */
package app.core;

import java.util.List;

public interface SubscribeMessage extends Packet {
   static SubscribeBuilder2.BuildTopicStep builder() {
      return new SubscribeMessageImpl.BuilderImpl();
   }

   @Override
   default DeviceType getType() {
      return DeviceType.SUBSCRIBE;
   }

   SubscribeBuilder2.BuildStep extend();

   List<? extends Subscription2> getSubscriptions();
}
