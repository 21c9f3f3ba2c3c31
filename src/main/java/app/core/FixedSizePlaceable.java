/*
 * Placeable that only carries a fixed measured size: it returns Integer.MIN_VALUE for every
 * alignment line and does nothing when placed.
 */
package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FixedSizePlaceable extends Placeable {

    public FixedSizePlaceable(int width, int height) {
        // Width goes into the upper 32 bits, height into the lower 32 bits.
        setMeasuredSize_ozmzZPI(IntSize.constructor_impl(height & 0xffffffffL | (long) width << 32));
    }

    @Override
    public int get(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }

    /**
     * Placing positions and draws nothing; position, zIndex and layerBlock are all ignored.
     */
    @Override
    protected void placeAt_f8xVGno_2(long position, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
    }
}
