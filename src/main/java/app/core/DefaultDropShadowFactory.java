/*
 * Default factory that builds a DropShadowRenderer from the shadow bounds and the outline the
 * shape creates for the given size, layout direction and density; one shared instance serves all
 * callers.
 */
package app.core;

final class DefaultDropShadowFactory implements DropShadowRendererFactory {
    public static final DefaultDropShadowFactory INSTANCE = new DefaultDropShadowFactory();

    DefaultDropShadowFactory() {
    }

    @Override
    public final DropShadowRenderer obtainDropShadowRenderer_eZhPAX0(ShadowShape shadowShape, long size, ReadingDirection layoutDirection, Density density, ShadowBounds shadowBounds) {
        return new DropShadowRenderer(shadowBounds, shadowShape.createOutline_Pq9zytI(size, layoutDirection, density));
    }
}
