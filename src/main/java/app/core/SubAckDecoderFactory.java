/*
 * Provider-style factory: create returns one shared factory, while get and newInstance build a new
 * SubAckDecoder on every call.
 */
package app.core;

public final class SubAckDecoderFactory implements ValueHolder {
    @Override
    public SubAckDecoder get() {
        return newInstance();
    }

    public static SubAckDecoderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubAckDecoder newInstance() {
        return new SubAckDecoder();
    }

    /**
     * The holder class defers building the shared factory until create first touches it, and JVM
     * class initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final SubAckDecoderFactory INSTANCE = new SubAckDecoderFactory();
    }
}
