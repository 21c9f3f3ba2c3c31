/*
 * Static factory whose ShadowContext method returns a new DefaultShadowContext on each call.
 */
package app.core;

public abstract class ContextFactory {

    public static final ShadowPainterProvider ShadowContext() {
        return new DefaultShadowContext();
    }
}
