/*
 * Declares a node contract for drawing into a DrawScope, with an optional measure-result callback.
 */
package app.core;

import androidx.compose.ui.Modifier;

public interface DrawModifierNode extends DensityLayoutObserver {
   default void onMeasureResultChanged() {
   }

   void draw(DrawScope drawScope);

   @Override
   Modifier.Node getNode();
}
