/*
 * Callback that draws a visual indication into a Compose DrawScope.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface IndicationDrawer {
  void drawIndication(DrawScope drawScope);
}
