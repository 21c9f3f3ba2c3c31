/*
 * Collection, the replay cache and the current value all go straight to the wrapped source. Only
 * fusion is handled here, by applying StateFlowKt.fuseStateFlow to this wrapper.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/* Read-only state flow that delegates to another one and keeps the job it belongs to */
final class StateFlowWrapper implements SharedFlowSource, CustomFlow, FusibleFlow {
    private final SharedFlowSource delegate;
    private final CoroutineJob job;

    public StateFlowWrapper(SharedFlowSource delegate, CoroutineJob job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation<?> continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Flow2 fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The wrapper itself, not the delegate, is passed in, so any fused flow is built around
        // this wrapper.
        return StateFlowKt.fuseStateFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public List<Object> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
