/*
 * Exposes a density, a layout direction and a long size value through getters.
 */
package app.core;

public interface DensityScope {
    ScreenDensity getDensity();
    ViewDirection getLayoutDirection();
    long getSize_NH_jbRc();
}
