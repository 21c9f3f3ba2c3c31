/*
 * Provides UnsubAckDecoder objects: create returns one shared factory built lazily by the holder
 * class, while get and newInstance build a new decoder on every call.
 */
package app.core;

public final class UnsubAckDecoderFactory implements InstanceProvider {

    public static UnsubAckDecoderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final UnsubAckDecoderFactory INSTANCE = new UnsubAckDecoderFactory();
    }

    public static UnsubAckDecoder newInstance() {
        return new UnsubAckDecoder();
    }

    @Override
    public UnsubAckDecoder get() {
        return newInstance();
    }
}
