/*
 * Styles count as empty when they are null or when all four of their style slots are null.
 */
package app.core;

public abstract class StyleUtils {
    static final boolean isNullOrEmpty(StateStyles styles) {
        return styles == null || (styles.getStyle() == null && styles.getFocusedStyle() == null && styles.getHoveredStyle() == null && styles.getPressedStyle() == null);
    }
}
