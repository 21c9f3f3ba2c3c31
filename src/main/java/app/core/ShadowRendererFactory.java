/*
 * Contract for creating an InnerShadowRenderer from a shape, size, reading direction, density and
 * bounds. A nested singleton companion, exposed through the Companion constant, returns
 * DefaultShadowRenderer.INSTANCE as the default factory.
 */
package app.core;

public interface ShadowRendererFactory {
   ShadowRendererFactory.ShadowRendererCompanion Companion =
         ShadowRendererCompanion.INSTANCE;

   InnerShadowRenderer obtainInnerShadowRenderer_eZhPAX0(
           ShadowShape shape, long size, ReadingDirection readingDirection, Density density, ShadowBounds shadowBounds);

   final class ShadowRendererCompanion {
       static final ShadowRendererFactory.ShadowRendererCompanion INSTANCE =
               new ShadowRendererFactory.ShadowRendererCompanion();
      private static final ShadowRendererFactory Default;

      private ShadowRendererCompanion() {
      }

      /**
       * Returns the same shared instance on every call.
       */
      public final ShadowRendererFactory getDefault() {
         return Default;
      }

      static {
         Default = DefaultShadowRenderer.INSTANCE;
      }
   }
}
