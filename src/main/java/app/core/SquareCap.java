/*
 * Map line cap that passes type 1 to Cap and prints as "[SquareCap]".
 */
package app.core;

import com.google.android.gms.maps.model.Cap;

public final class SquareCap extends Cap {

    public SquareCap() {
        super(1);
    }

    @Override
    public String toString() {
        return "[SquareCap]";
    }
}
