/*
 * Creates a font resolve interceptor whose font weight adjustment is read for the given context
 * from the shared FontWeightAdjuster instance.
 */
package app.core;

import android.content.Context;

public abstract class FontResolveFactory {

    public static final FontResolveInterceptor AndroidFontResolveInterceptor(Context context) {
        FontWeightAdjuster adjuster = FontWeightAdjuster.INSTANCE;
        int fontWeightAdjustment = adjuster.getFontWeightAdjustment(context);
        return new FontResolveInterceptor(fontWeightAdjustment);
    }
}
