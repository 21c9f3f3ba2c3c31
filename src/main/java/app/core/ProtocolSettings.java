/*
 * Settings contract extending BaseProtocolSettings with a protocol, its protocol list, and failure
 * behaviors for selector and selected listener.
 */
package app.core;

import java.util.List;

public interface ProtocolSettings extends BaseProtocolSettings {
    @Override
    List protocols();

    ProtocolConfig.Protocol protocol();

    ProtocolConfig.FailureBehavior selectorFailureBehavior();

    ProtocolConfig.ListenerFailureBehavior selectedListenerFailureBehavior();
}
