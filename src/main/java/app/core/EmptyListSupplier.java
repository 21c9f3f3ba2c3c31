/*
 * A single enum constant serves as both Callable and ThrowingFunction, and the static accessors
 * return it under generic types.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Enumeration singleton of a supplier always returning an empty list instance.
 *
 */
public enum EmptyListSupplier implements Callable, ThrowingFunction {
    INSTANCE;

    public static <T> Callable<List<T>> asCallable() {
        return INSTANCE;
    }

    public static <T, O> ThrowingFunction asFunction() {
        return INSTANCE;
    }

    /**
     * Ignores its argument and, like call, creates a fresh ArrayList on each invocation, so
     * callers can mutate the result without affecting one another.
     */
    @Override
    public List<Object> apply(Object o) {
        return new ArrayList<>();
    }
    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }
}
