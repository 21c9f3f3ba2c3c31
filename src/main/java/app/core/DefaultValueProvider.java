/*
 * Supplies defaults through a holder built from the given function, not through the base class's
 * default factory.
 */
package app.core;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

public final class DefaultValueProvider extends zxb {
    public static final int $stable = 0;
    private final DefaultValueHolder defaultValueHolder;

    public DefaultValueProvider(Function1<? super LocalValueScope, Object> function) {
        // This lambda is the base class's default factory; calling it raises a runtime error and
        // then throws, so defaults must come from defaultValueHolder.
        super(() -> unexpectedDefaultCall());
        this.defaultValueHolder = new DefaultValueHolder(function);
    }

    private static final Object unexpectedDefaultCall() {
        ComposeRuntime.composeRuntimeError("Unexpected call to default provider");
        throw new KotlinNothingValueException();
    }

    @Override
    public dyb defaultProvidedValue$runtime(Object state) {
        // The third argument is true only when state is null.
        return new dyb(this, state, state == null, null, null, null, true);
    }

    @Override
    public DefaultValueHolder getDefaultValueHolder$runtime() {
        return this.defaultValueHolder;
    }
}
