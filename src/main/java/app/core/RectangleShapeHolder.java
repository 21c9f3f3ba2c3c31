/*
 * Holds one shared OutlineFactory. Its outline is a rectangle built only from the given size,
 * ignoring layout direction and density.
 */
package app.core;

public abstract class RectangleShapeHolder {
    private static final OutlineFactory RectangleShape = new OutlineFactory() {
        @Override
        public ShapeOutline.Rectangle createOutline_Pq9zytI(long size, ReadingDirection layoutDirection, Density2 density) {
            // The size arrives packed in a long and is converted to a rect by
            // SizeConversions.toRect.
            return new ShapeOutline.Rectangle(SizeConversions.toRect_uvyYCjk(size));
        }

        @Override
        public String toString() {
            // A fixed name makes the shared factory readable in logs and debugging output.
            return "RectangleShape";
        }
    };

    public static final OutlineFactory getRectangleShape() {
        return RectangleShape;
    }

    public static void getRectangleShape$annotations() {
    }
}
