package app.core;

/**
 * Factory that hands out a new ConnectEncoder on each request
 */
public final class ModelProvider implements ValueHolder<ConnectEncoder> {

    /**
     * @return The one and only instance of the class
     */
    public static ModelProvider create() {
        // Each call returns the same provider; the encoders it hands out are still new objects.
        return InstanceHolder.INSTANCE;
    }

    public static ConnectEncoder newInstance() {
        return new ConnectEncoder();
    }

    @Override
    public ConnectEncoder get() {
        return newInstance();
    }

    /**
     * Allows creation only once, when class loaded into memory
     */
    private static final class InstanceHolder {
        /**
         * The JVM builds this once, on the first create() call, so all callers share one instance.
         */
        private static final ModelProvider INSTANCE = new ModelProvider();
    }
}
