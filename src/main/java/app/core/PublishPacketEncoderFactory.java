/*
 * The single factory instance is created lazily through the holder class on the first create()
 * call, yet every get or newInstance call still builds a new PublishPacketEncoder.
 */
package app.core;

public final class PublishPacketEncoderFactory implements InstanceProvider {

    public static PublishPacketEncoderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PublishPacketEncoder newInstance() {
        return new PublishPacketEncoder();
    }

    @Override
    public PublishPacketEncoder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PublishPacketEncoderFactory INSTANCE = new PublishPacketEncoderFactory();
    }
}
