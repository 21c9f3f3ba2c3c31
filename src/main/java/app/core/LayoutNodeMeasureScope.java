/*
 * Measure scope that also exposes its LayoutNode, alongside density, font scale and layout
 * direction.
 */
package app.core;

import androidx.compose.ui.layout.r;

public interface LayoutNodeMeasureScope extends r {
    @Override
    float getDensity();

    @Override
    float getFontScale();

    @Override
    ReadingDirection getLayoutDirection();

    LayoutNode getLayoutNode();
}
