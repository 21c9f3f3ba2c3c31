/*
 * Exposes one static composition local whose default value is a Shapes built from nulls and 7.
 */
package app.core;

public abstract class ShapeLocals {
    private static final CompositionLocal LocalShapes = CompositionLocalFactory.staticCompositionLocalOf(
            () -> new Shapes(null, null, null, 7, null));

    public static final CompositionLocal getLocalShapes() {
        return LocalShapes;
    }
}
