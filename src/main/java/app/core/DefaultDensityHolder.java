/*
 * Keeps one shared Compose Density whose density and font scale are both 1, returned by a static
 * getter.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class DefaultDensityHolder {
    private static final Density DefaultDensity = DensityKt.Density(1.0f, 1.0f);

    public static final Density getDefaultDensity() {
        return DefaultDensity;
    }
}
