/*
 * Holds a subscription's topic filters in its own ElementList and, when a subscribe
 * acknowledgement arrives, passes it on only if the wrapped subscriber is a SingleObserver2.
 * Cancelling first removes this subscriber from the incoming publish flows, then runs the base
 * class's cancel.
 */
package app.core;

public class TopicSubscriber extends BaseSubscriber implements TaskCallback<MqttSubAck> {
  private final ElementList topicFilters;
  TopicSubscriber(final CompletionObserver originalSubscriber, final ClientConfig clientConfig,
      final IncomingPublishFlow incomingPublishFlow, final boolean runOnSelfRootNode) {
    super(originalSubscriber, clientConfig, incomingPublishFlow, runOnSelfRootNode);
    topicFilters = new ElementList();
  }

  ElementList getTopicFilters(){
    return topicFilters;
  }

  @Override
  public void onSuccess(MqttSubAck subAck) {
    // Any other subscriber type receives no call for the acknowledgement.
    if(subscriber instanceof SingleObserver2){
      ((SingleObserver2) subscriber).onSingle(subAck);
    }
  }

  @Override
  void runCancel() {
    incomingPublishService.incomingPublishFlows.cancel(this);
    super.runCancel();
  }
}
