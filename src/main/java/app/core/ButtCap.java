/*
 * Map line cap that passes type 0 to the Cap base class.
 */
package app.core;

import com.google.android.gms.maps.model.Cap;

public final class ButtCap extends Cap {

    public ButtCap() {
        super(0);
    }

    public final String toString() {
        return "[ButtCap]";
    }
}
