/*
 * Minimal add and remove contract for a group of Drawable objects.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableCollection {
    void add(Drawable value);

    void remove(Drawable value);
}
