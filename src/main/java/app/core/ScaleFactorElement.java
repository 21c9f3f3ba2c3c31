/*
 * A coroutine context element that carries a float scale factor. Its default getKey returns the
 * shared ScaleFactorKey singleton, so a context lookup with Key finds whichever implementation was
 * added. Implementations can delegate fold, get, minusKey and plus to the static helpers in
 * ScaleFactorElementDefaults, which forward to the standard single-element behaviour.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ScaleFactorElement extends CoroutineContext.Element {
    /**
     * Every implementation reports this same key. Because of that, a context holds at most one
     * scale-factor element, and adding a second one with plus replaces the first.
     */
    public static final ScaleFactorKey Key = ScaleFactorKey.INSTANCE;

    @Override // kotlin.coroutines.CoroutineContext
    Object fold(Object obj, Function2 operation);

    @Override // kotlin.coroutines.CoroutineContext
    CoroutineContext.Element get(CoroutineContext.Key key);

    float getScaleFactor();

    @Override // kotlin.coroutines.CoroutineContext.Element
    default CoroutineContext.Key<?> getKey() {
        return Key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    CoroutineContext minusKey(CoroutineContext.Key key);

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    CoroutineContext plus(CoroutineContext context);

    /**
     * The private constructor keeps INSTANCE as the only key object. Equals is not overridden, so
     * key matching works by identity.
     */
    final class ScaleFactorKey implements CoroutineContext.Key {
        static final ScaleFactorKey INSTANCE = new ScaleFactorKey();

        private ScaleFactorKey() {
        }
    }

    /**
     * These helpers give the standard single-element behaviour. For example, get returns this_
     * when key is Key and null for any other key, and minusKey(Key) yields the empty context.
     */
    public static abstract class ScaleFactorElementDefaults {
        public static <R> R fold(ScaleFactorElement this_, R initial,
                Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this_, initial, operation);
        }

        public static <E extends CoroutineContext.Element> E get(ScaleFactorElement this_, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this_, key);
        }

        public static CoroutineContext minusKey(ScaleFactorElement this_, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this_, key);
        }

        public static CoroutineContext plus(ScaleFactorElement this_, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this_, context);
        }
    }
}
