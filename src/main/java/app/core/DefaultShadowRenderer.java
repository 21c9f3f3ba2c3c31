/*
 * Stateless singleton factory that builds an InnerShadowRenderer from the given bounds and an
 * outline that the shape creates for the size, reading direction and density.
 */
package app.core;

final class DefaultShadowRenderer implements ShadowRendererFactory {
   @Override
    public final InnerShadowRenderer obtainInnerShadowRenderer_eZhPAX0(
            ShadowShape shape, long size, ReadingDirection readingDirection, Density density, ShadowBounds shadowBounds) {
      // The outline is created again on every call and is not cached.
      return new InnerShadowRenderer(shadowBounds,
              shape.createOutline_Pq9zytI(size, readingDirection, density));
   }

   public static final DefaultShadowRenderer INSTANCE;

   private DefaultShadowRenderer() {
   }

   static {
      DefaultShadowRenderer instance = new DefaultShadowRenderer();
      INSTANCE = instance;
   }
}
