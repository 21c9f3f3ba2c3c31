/*
 * Holds a three-argument callback that takes an Object, an f52 and an Integer, returns Unit, and
 * is exposed read-only.
 */
package app.core;

import app.core.f52;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper {
    public static final int $stable = 0;
    private final Function3<Object, f52, Integer, Unit> content;

    public ContentWrapper(Function3<Object, ? super f52, ? super Integer, Unit> content) {
        // The unchecked cast only narrows the wildcard parameter types; erasure means it performs
        // no runtime check.
        this.content = (Function3<Object, f52, Integer, Unit>) content;
    }

    public final Function3<Object, f52, Integer, Unit> getContent() {
        return this.content;
    }
}
