package app.core;

import java.io.IOException;

/**
 * Adapters that call the throwing functional types and rethrow an IOException without wrapping it,
 * so callers need not declare it.
 */
public final class UncheckedFunctions {
    private UncheckedFunctions() {
    }

    static <T, U> void accept(ThrowingBiConsumer consumer, T t, U u) {
        try {
            // Keeps the IOException catch legal when the call declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            consumer.accept(t, u);
        } catch (IOException ex) {
            // The result is ignored here, but rethrow always throws, so control never continues
            // past this catch.
            rethrow(ex);
        }
    }

    static <T, U, R> R apply(ThrowingBiFunction2 function, T t, U u) {
        try {
            // The cast to R is unchecked; a wrong R fails at the caller's assignment, not here.
            return (R) function.apply(t, u);
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    static <T> int compare(DefaultConstructorMarker2 comparator, T t1, T t2) {
        try {
            // Keeps the IOException catch legal when the call declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            return comparator.compare(t1, t2);
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    static <T> T get(CheckedSupplier supplier) {
        try {
            return (T) supplier.get();
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Never returns normally. The RuntimeException return type lets callers write "throw
     * rethrow(ex)", so the compiler treats the branch as ended.
     */
    public static <T extends Throwable> RuntimeException rethrow(Throwable th) {
        try {
            throw th;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Throws the checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown as the same object with its own
        // class.
        throw (T) th;
    }

    static void run(CloseHandler closeHandler) {
        try {
            // Keeps the IOException catch legal when the call declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            closeHandler.run();
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    static <T> boolean test(ThrowingPredicate predicate, T t) {
        try {
            // Keeps the IOException catch legal when the call declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            return predicate.test(t);
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    static <T> void accept(ThrowingConsumer2 consumer, T t) {
        try {
            consumer.accept(t);
        } catch (IOException ex) {
            // As above: rethrow always throws, so a failed accept never returns normally.
            rethrow(ex);
        }
    }

    static <T, R> R apply(ThrowingFunction2 function, T t) {
        try {
            return (R) function.apply(t);
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }
}
