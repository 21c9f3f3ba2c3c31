/*
 * Resolves a color resource id to a packed color value during composition. It reads the current
 * context and resources from composition locals and looks the color up with the context's theme.
 * The integer result is then converted to a color long. When tracing is on, the lookup is wrapped
 * in trace start and end events.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ColorResourcesKt {
    
    public static final long colorResource(int id, Composer $composer, int $changed) {
        int $dirty = $changed;
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventStart(-1777644873, $dirty, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:34)");
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = (Resources) $composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
        long colorValue = ArgbColor.Color(FontResourcesKt.getColor(resources, id, context.getTheme()));
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd();
        }
        return colorValue;
    }
}
