/*
 * Builds a platform Gainmap from a source bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class GainmapHelper {
    public static Gainmap createGainmap(Bitmap source) {
        return new Gainmap(source);
    }
}
