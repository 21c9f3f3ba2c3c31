/*
 * Immutable pair of a Placeholder and a children function that takes a String, a Composer and an
 * Integer and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaceholderContent {
    public static final int $stable = 0;

    public final Function3<String, Composer, Integer, Unit> getChildren() {
        return this.children;
    }

    public final Placeholder getPlaceholder() {
        return this.placeholder;
    }

    private final Function3<String, Composer, Integer, Unit> children;
    private final Placeholder placeholder;

    public PlaceholderContent(Placeholder placeholder, Function3<? super String,
            ? super Composer, ? super Integer, Unit> children) {
        super();
        this.placeholder = placeholder;
        // This unchecked cast from the wildcard type holds, because the function only takes these
        // values as arguments.
        this.children = (Function3<String, Composer, Integer, Unit>) children;
    }
}
