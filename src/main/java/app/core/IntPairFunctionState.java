/*
 * Passes a function that merges two Integer values into one to AlignmentLine, with null as the
 * second argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class IntPairFunctionState extends AlignmentLine {
    public static final int $stable = 0;

    public IntPairFunctionState(Function2<? super Integer, ? super Integer, Integer> lineMerger) {
        super(lineMerger, null);
    }
}
