package app.core;

/**
 * Hands back one fixed object on every get(); one shared instance stands for null.
 */
public final class InstanceFactory2 implements ObjectSupplier, ObjectSupplier5 {
    private static final InstanceFactory2 NULL_INSTANCE_FACTORY = new InstanceFactory2(null);
    private final Object instance;

    private InstanceFactory2(Object instance) {
        this.instance = instance;
    }

    /**
     * For values that must be present; null goes to NullChecks.checkNotNull with the message
     * below.
     */
    public static <T> ObjectSupplier create(T instance) {
        return new InstanceFactory2(NullChecks.checkNotNull(instance, "instance cannot be null"));
    }

    /**
     * Null yields the shared NULL_INSTANCE_FACTORY, so every null factory is the same object and
     * returns null.
     */
    public static <T> ObjectSupplier createNullable(T instance) {
        if (instance == null) {
            return nullInstanceFactory();
        }
        return new InstanceFactory2(instance);
    }

    private static <T> InstanceFactory2 nullInstanceFactory() {
        return NULL_INSTANCE_FACTORY;
    }

    @Override
    public Object get() {
        return instance;
    }
}
