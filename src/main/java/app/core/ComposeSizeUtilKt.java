/*
 * Converts a float size inside composition using the current density, which each function reads
 * from the LocalDensity composition local through the passed Composer. All three functions have
 * the same shape: open a trace event only when tracing is on, consume the density, convert, close
 * the trace, and return. The sp results come back as long and the dp result as float. They must
 * run inside composition, because the density comes from the active composer.
 */
package app.core;

public abstract class ComposeSizeUtilKt {
    public static final long DpToSp_8Feqmps(float f, Composer composer, int i) {
        // The int argument is used only here, forwarded to the trace call. The start and end
        // checks are paired, so an event opened here is closed before the normal return.
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventStart(-1212587443, i, -1, "com.example.app.core.compose.utils.DpToSp (ComposeSizeUtil.kt:14)");
        }
        long sp = ((Density2) composer.consume(CompositionLocals.getLocalDensity())).toSp_0xMU5do(f);
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd();
        }
        return sp;
    }

    public static final float floatToDp(float f, Composer composer, int i) {
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventStart(-1700001127, i, -1, "com.example.app.core.compose.utils.floatToDp (ComposeSizeUtil.kt:11)");
        }
        float dp = ((Density2) composer.consume(CompositionLocals.getLocalDensity())).toDp_u2uoSUM_2(f);
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd();
        }
        return dp;
    }

    public static final long floatToSp(float f, Composer composer, int i) {
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventStart(-1790295995, i, -1, "com.example.app.core.compose.utils.floatToSp (ComposeSizeUtil.kt:8)");
        }
        long sp = ((Density2) composer.consume(CompositionLocals.getLocalDensity())).toSp_kPz2Gy4_2(f);
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd();
        }
        return sp;
    }
}
