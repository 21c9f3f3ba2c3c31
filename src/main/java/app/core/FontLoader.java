/*
 * Singleton that loads a Typeface from a font resource id through the context's Resources.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

final class FontLoader {
    public static final FontLoader INSTANCE = new FontLoader();

    private FontLoader() {
    }

    public final Typeface create(Context context, int resId) {
        return context.getResources().getFont(resId);
    }
}
