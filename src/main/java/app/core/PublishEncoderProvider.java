package app.core;

// Factory class for creating instances of {@link PublishEncoder} with default constructor
public final class PublishEncoderProvider implements InstanceProvider {
    /**
     * The holder class delays building the shared provider until create() first runs; class
     * initialisation makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final PublishEncoderProvider INSTANCE = new PublishEncoderProvider();
    }

    // Factory method to provide the shared instance of {@link PublishEncoderProvider}
    public static PublishEncoderProvider create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Factory method to provide a new instance of {@link PublishEncoder}
     * @return PublishEncoder new instance of {@link PublishEncoder}
     */
    public static PublishEncoder newInstance() {
        return new PublishEncoder();
    }

    @Override
    public PublishEncoder get() {
        // Each call returns a fresh encoder; only the provider is shared.
        return newInstance();
    }
}
