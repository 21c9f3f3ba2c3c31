/*
 * Wraps a width, height and content supplier into a PlaceableSize; the supplier is passed along
 * without being invoked.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ComposeLayoutFactory {
   public static final int $stable = 0;

   public final PlaceableSize layout(int width, int height, Function0<LayoutContent> block) {
      return new PlaceableSize(width, height, block);
   }
}
