/*
 * A layout modifier node that hands measuring to a replaceable three-argument function.
 * measure_3p2s80s wraps the packed constraints and passes them, the scope and the measurable to
 * the stored block, and returns whatever placer it gives back. setMeasureBlock swaps the block, so
 * every later measure call uses the new one.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl
        extends Modifier.Node implements LayoutModifierNode {
    private Function3<? super MeasureScope, ? super MeasureScope2, ? super Constraints,
            ? extends LayoutPlacer> measureBlock;

    public LayoutModifierImpl(
            Function3<? super MeasureScope, ? super MeasureScope2, ? super Constraints,
                    ? extends LayoutPlacer> measureBlock
    ) {
        this.measureBlock = measureBlock;
    }

    public final Function3<MeasureScope, MeasureScope2, Constraints, LayoutPlacer> getMeasureBlock() {
        return (Function3<MeasureScope, MeasureScope2, Constraints, LayoutPlacer>) measureBlock;
    }

    public final void setMeasureBlock(
            Function3<? super MeasureScope, ? super MeasureScope2, ? super Constraints,
                    ? extends LayoutPlacer> value
    ) {
        measureBlock = value;
    }

    @Override
    public LayoutPlacer measure_3p2s80s(MeasureScope $this$measure, MeasureScope2 measurable, long constraints) {
        // The constraints arrive as a packed long, and box_impl wraps them in a Constraints object
        // because the generic function takes only objects.
        return measureBlock.invoke($this$measure, measurable, Constraints.box_impl(constraints));
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ')';
    }

    public static final int $stable = 8;
}
