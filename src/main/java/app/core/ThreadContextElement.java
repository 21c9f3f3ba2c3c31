package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Thread context that is updated when a coroutine with this element runs on a thread
 * and restored afterwards.
 */
public interface ThreadContextElement extends Element {
    @Override
    Object fold(Object initial, Function2 operation);

    @Override
    Element get(Key key);

    /**
     * When contexts are combined with plus, an element replaces any earlier element with an equal
     * key.
     */
    @Override
    Key getKey();

    @Override
    CoroutineContext minusKey(Key key);

    @Override
    CoroutineContext plus(CoroutineContext context);

    /**
     * Updates context of the current thread and returns the old context,
     * which is later passed to {@link #restoreThreadContext}.
     */
    Object updateThreadContext( 
        CoroutineContext context
    );

    /**
     * Restores context of the current thread to the state that was returned by
     * an earlier call to {@link #updateThreadContext}.
     */
    void restoreThreadContext(
        CoroutineContext context,
         Object oldState
    );

    /**
     * Static helpers forward to Element.DefaultImpls so Java implementers can reuse the standard
     * fold, get, minusKey and plus. getKey has no helper and each element must supply its own.
     */
    public static abstract class Defaults {
        public static <S, R> R fold(ThreadContextElement $this, R initial,  Function2<? super R,? super Element,? extends R> operation) {
            return Element.DefaultImpls.fold($this, initial, operation);
        }

        public static <S, E extends Element> E get(ThreadContextElement $this, Key<E> key) {
            return Element.DefaultImpls.get($this, key);
        }

        public static <S> CoroutineContext minusKey(ThreadContextElement $this, Key<?> key) {
            return Element.DefaultImpls.minusKey($this, key);
        }

        public static <S> CoroutineContext plus(ThreadContextElement $this,  CoroutineContext context) {
            return Element.DefaultImpls.plus($this, context);
        }
    }
}
