/*
 * Forwards each emitted flow value to the channel by calling its suspending send.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Collector that forwards every emitted value to a channel.
 */
public final class ChannelCollector implements FlowCollector {
    private final BaseInjector channel;

    public ChannelCollector(BaseInjector channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Object send = channel.send(value, continuation);
        // If send suspends, its COROUTINE_SUSPENDED marker is passed up so the caller suspends
        // too. Otherwise emit completes at once with Unit.
        if (send == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
