/*
 * Exposes one static composition local for error context, created once when the class loads.
 */
package app.core;

public abstract class CompositionLocals2 {
    private static final CompositionKey LocalCompositionErrorContext = CompositionLocalFactory.staticCompositionLocalOf(
            () -> defaultCompositionErrorInfo()
    );

    /**
     * Supplies the default value, null, so readers with no provided value get no error info.
     */
    private static final CompositionErrorInfo defaultCompositionErrorInfo() {
        return null;
    }

    /**
     * Returns the composition local holding the error context.
     */
    public static final CompositionKey getLocalCompositionErrorContext() {
        return LocalCompositionErrorContext;
    }
}
