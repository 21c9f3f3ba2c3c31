package app.core;

public final class InstanceFactory3<T> implements ValueHolder<T>, Provider3<T> {

    /**
     * One raw, shared instance serves every type because it holds nothing, and its get returns
     * null.
     */
    private static final InstanceFactory3 NULL_INSTANCE_FACTORY = new InstanceFactory3(null);
    private final T instance;

    private InstanceFactory3(T t) {
        this.instance = t;
    }

    public static <T> ValueHolder<T> create(T t) {
        // create rejects null with this message; use createNullable when null is allowed.
        return new InstanceFactory3(NullChecks.checkNotNull(t, "instance cannot be null"));
    }

    public static <T> ValueHolder<T> createNullable(T t) {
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
