/*
 * Shared flow that also accepts emissions, with a replay cache, a subscription count and a
 * non-suspending tryEmit. collect and emit are Kotlin suspend functions as seen from Java.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReplayingSharedFlow extends SharedFlowBase, FlowCollector {
  @Override
  Object collect(final FlowCollector collector, final Continuation continuation);

  @Override
  Object emit(final Object value, final Continuation<? super Unit> continuation);

  @Override
  List getReplayCache();

  SharedFlowSource getSubscriptionCount();

  void resetReplayCache();

  boolean tryEmit(final Object value);
}
