/*
 * Supplies g3b overscroll effects and redeclares equals and hashCode.
 */
package app.core;

public interface OverscrollEffectFactory {
    boolean equals(Object other);

    g3b createOverscrollEffect();

    int hashCode();
}
