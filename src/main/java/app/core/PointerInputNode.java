/*
 * Contract for a Compose modifier node that receives pointer events for each pass along with the
 * node's size and can be told to cancel input. By default a density or view-configuration change
 * cancels input, and there is no out-of-bounds interception, touch-bounds expansion or sharing
 * with siblings.
 */
package app.core;

import androidx.compose.ui.Modifier;

public interface PointerInputNode extends DensityLayoutObserver {
   @Override
   Modifier.Node getNode();

   void onCancelPointerInput();

   default boolean interceptOutOfBoundsChildEvents() {
      return false;
   }

   default long getTouchBoundsExpansion_RZrCHBk() {
      return PointerBounds.Companion.getNone_RZrCHBk();
   }

   default boolean sharePointerInputWithSiblings() {
      return false;
   }

   void onPointerEvent_H0pRuoY(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long size);

   @Override
   default void onDensityChange() {
      this.onCancelPointerInput();
   }

   default void onViewConfigurationChange() {
      this.onCancelPointerInput();
   }
}
