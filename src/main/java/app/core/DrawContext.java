/*
 * Drawing-context contract whose defaults give an empty canvas, the default density, left-to-right
 * layout and no graphics layer. Implementers must supply the size and transform.
 */
package app.core;

public interface DrawContext {
    default ComposeCanvas getCanvas() {
        return EmptyCanvas.INSTANCE;
    }

    default Density getDensity() {
        return DefaultDensityHolder.getDefaultDensity();
    }

    default ReadingDirection getLayoutDirection() {
        return ReadingDirection.Ltr;
    }

    default GraphicsLayer getGraphicsLayer() {
        return null;
    }

    /**
     * The default setters discard their argument, so the matching getters keep returning defaults
     * unless an implementation overrides both.
     */
    default void setCanvas(ComposeCanvas canvas) {
    }

    default void setDensity(Density density) {
    }

    default void setGraphicsLayer(GraphicsLayer graphicsLayer) {
    }

    default void setLayoutDirection(ReadingDirection readingDirection) {
    }

    long getSize_NH_jbRc();

    DrawTransform getTransform();

    void setSize_uvyYCjk(long density);
}
