/*
 * Exposes a drawable's alpha, from 0 to 255, as an Integer property through one shared instance.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.Property;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA_COMPAT =
            new DrawableAlphaProperty();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    public Integer get(Drawable object) {
        return object.getAlpha();
    }

    public void set(Drawable object, Integer value) {
        // A null value throws when it is unboxed to int.
        object.setAlpha(value);
    }
}
