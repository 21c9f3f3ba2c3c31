package app.core;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.Lazy;

public final class InstanceFactory3<T> implements Factory<T>, Lazy<T> {

    /**
     * One raw, shared instance serves every type because it holds nothing, and its get returns
     * null.
     */
    private static final InstanceFactory3 NULL_INSTANCE_FACTORY = new InstanceFactory3(null);
    private final T instance;

    private InstanceFactory3(T t) {
        this.instance = t;
    }

    public static <T> Factory<T> create(T t) {
        // create rejects null with this message; use createNullable when null is allowed.
        return new InstanceFactory3(Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    public static <T> Factory<T> createNullable(T t) {
        return t == null ? nullInstanceFactory() : new InstanceFactory3(t);
    }

    private static <T> InstanceFactory3<T> nullInstanceFactory() {
        return NULL_INSTANCE_FACTORY;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
