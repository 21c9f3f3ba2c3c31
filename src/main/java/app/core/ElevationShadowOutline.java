package app.core;

final class ElevationShadowOutline implements OutlineFactory {
   public static final ElevationShadowOutline INSTANCE = new ElevationShadowOutline();

   private ElevationShadowOutline() {
   }

   @Override
   public Outline createOutline_Pq9zytI(long size, ReadingDirection layoutDirection, Density2 density) {
      // The rectangle keeps the width but extends above and below by the maximum elevation in
      // whole pixels. For example, height 100 with 8px gives top -8 and bottom 108.
      float elevationPx = density.roundToPx_0680j_4(ScrollContainerKt.getMaxSupportedElevation());
      // size packs the width in the high 32 bits and the height in the low 32 bits
      return new Outline.Rectangle(
         new BoundsRect(0.0F, -elevationPx, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + elevationPx)
      );
   }
}
