package app.core;

/**
 * Wraps a supplier so that its value is made once, on the first get(), and then kept: the
 * component's singletons (database, DAOs, rules helper) come through here.
 */
public final class ScopedProviders<T> implements InstanceProvider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile ValueSupplier<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProviders(ValueSupplier<T> provider) {
        this.provider = provider;
    }

    public static <T> InstanceProvider<T> provider(ValueSupplier<T> delegate) {
        Preconditions5.checkNotNull(delegate);
        if (delegate instanceof ScopedProviders) {
            return (ScopedProviders<T>) delegate;
        }
        return new ScopedProviders<>(delegate);
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
