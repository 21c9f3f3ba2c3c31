/*
 * Works on positions packed into a long, with the x float bits in the high 32 bits and the y bits
 * in the low 32. One function clamps such a position into a rectangle. The other three move it
 * between the window, decorator, text layout and core coordinate spaces held by a g3f, and return
 * the input unchanged whenever a needed coordinates object is null or not attached.
 */
package app.core;

public abstract class TextLayoutPositionsKt {
    // Clamps the packed x/y position into the given bounds.
    public static final long coerceIn_3MmeM6k(long position, aec boundsRect) {
        float left;
        float top;
        // Each axis is clamped on its own, and a NaN coordinate fails both comparisons so it
        // passes through unchanged. For example, with bounds 0 to 100, an x of 150 becomes 100,
        // and a y of -5 with a top of 0 becomes 0.
        int xBits = (int) (position >> 32);
        if (Float.intBitsToFloat(xBits) < boundsRect.getLeft()) {
            left = boundsRect.getLeft();
        } else {
            left = Float.intBitsToFloat(xBits) > boundsRect.getRight() ? boundsRect.getRight() : Float.intBitsToFloat(xBits);
        }
        int yBits = (int) (position & 0xFFFFFFFFL);
        if (Float.intBitsToFloat(yBits) < boundsRect.getTop()) {
            top = boundsRect.getTop();
        } else {
            top = Float.intBitsToFloat(yBits) > boundsRect.getBottom() ? boundsRect.getBottom() : Float.intBitsToFloat(yBits);
        }
        // Masking the y bits stops a negative y's sign extension from overwriting the x half when
        // the two are ORed together.
        long coerced = (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL);
        return wva.constructor_impl(coerced);
    }

    public static final long fromDecorationToTextLayout_Uv8p0NA(g3f nodeCoordinatesProvider, long position) {
        uu7 textLayoutNodeCoordinates = nodeCoordinatesProvider.getTextLayoutNodeCoordinates();
        if (textLayoutNodeCoordinates != null) {
            uu7 decoratorNodeCoordinates = nodeCoordinatesProvider.getDecoratorNodeCoordinates();
            // Converts from the decorator's local space into the text layout's. If either node is
            // detached, the position is boxed back unchanged instead of being converted.
            wva offset = decoratorNodeCoordinates != null
                    ? wva.box_impl(textLayoutNodeCoordinates.isAttached() && decoratorNodeCoordinates.isAttached()
                            ? textLayoutNodeCoordinates.localPositionOf_R5De75A(decoratorNodeCoordinates, position) : position)
                    : null;
            if (offset != null) {
                return offset.unbox_impl();
            }
        }
        return position;
    }

    public static final long fromTextLayoutToCore_Uv8p0NA(g3f nodeCoordinatesProvider, long position) {
        uu7 textLayoutNodeCoordinates = nodeCoordinatesProvider.getTextLayoutNodeCoordinates();
        if (textLayoutNodeCoordinates != null) {
            wva offset = null;
            if (!textLayoutNodeCoordinates.isAttached()) {
                textLayoutNodeCoordinates = null;
            }
            if (textLayoutNodeCoordinates != null) {
                uu7 coreNodeCoordinates = nodeCoordinatesProvider.getCoreNodeCoordinates();
                if (coreNodeCoordinates != null) {
                    if (!coreNodeCoordinates.isAttached()) {
                        coreNodeCoordinates = null;
                    }
                    if (coreNodeCoordinates != null) {
                        // Maps from text layout space into the core node's space, and only when
                        // both nodes are attached.
                        offset = wva.box_impl(coreNodeCoordinates.localPositionOf_R5De75A(textLayoutNodeCoordinates, position));
                    }
                }
                if (offset != null) {
                    return offset.unbox_impl();
                }
            }
        }
        return position;
    }

    public static final long fromWindowToDecoration_Uv8p0NA(g3f nodeCoordinatesProvider, long position) {
        uu7 decoratorNodeCoordinates = nodeCoordinatesProvider.getDecoratorNodeCoordinates();
        if (decoratorNodeCoordinates != null && decoratorNodeCoordinates.isAttached()) {
            // Converts a window position into the decorator's local space.
            return decoratorNodeCoordinates.windowToLocal_MK_Hz9U(position);
        }
        return position;
    }
}
