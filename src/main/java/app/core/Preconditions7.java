/*
 * Argument checks that call the message supplier only when the condition is false, then throw
 * IllegalArgumentException carrying that message.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class Preconditions7 {
    public static final void requirePrecondition(boolean value, Function0<String> lazyMessage) {
        if (!value) {
            throwIllegalArgumentException(lazyMessage.invoke());
        }
    }

    public static final void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
