/*
 * Offers static guards that throw on failure: IllegalArgumentException for a bad argument,
 * IllegalStateException for bad state or an unset builder requirement, and NullPointerException
 * for a null reference. The null checks return their argument, so a call can wrap an expression
 * inline.
 */
package app.core;

public final class Preconditions5 {
    
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
    	if (reference == null) 
            throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference; 
    }    

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            // getCanonicalName is null for local and anonymous classes, so the message would then
            // read "null must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
