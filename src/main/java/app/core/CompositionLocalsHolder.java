/*
 * Immutable holder for one CompositionLocalsMap, set once in the constructor and returned
 * unchanged by its getter.
 */
package app.core;

public final class CompositionLocalsHolder {
    public static final int $stable = 0;
    private final CompositionLocalsMap compositionLocals;

    public CompositionLocalsHolder(CompositionLocalsMap compositionLocals) {
        this.compositionLocals = compositionLocals;
    }

    public final CompositionLocalsMap getCompositionLocals$runtime() {
        return compositionLocals;
    }
}
