package app.core;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Size, alignment lines and child placement of a layout.
 */
public interface LayoutPlacer {
    /**
     * Places the child elements.
     */
    void placeChildren();

    /**
     * Alignment lines of the layout.
     */
    Map<AlignmentLine, Integer> getAlignmentLines();

    /**
     * @return width of the layout
     */
    int getWidth();

    /**
     * @return height of the layout
     */
    int getHeight();

    /**
     * Rulers of the layout; none by default.
     */
    default Function1<LayoutDensityScope, Unit> getRulers() {
        // A null result means the layout has no rulers, so callers must handle null.
        return null;
    }
}
