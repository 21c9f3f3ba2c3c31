package app.core;

/**
 * Layout coordinates plus density and font scale, with two provides hooks that each take a
 * receiver and a float.
 */
public interface LayoutDensityScope extends Density2 {
    LayoutCoordinates getCoordinates();

    @Override
    float getDensity();

    @Override
    float getFontScale();

    void provides(androidx.compose.ui.layout.g0 $this$provides, float x);

    void providesRelative(androidx.compose.ui.layout.n0 $this$providesRelative, float x);
}
