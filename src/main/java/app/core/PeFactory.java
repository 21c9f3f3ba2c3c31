/*
 * Singleton whose create() returns one shared instance, built lazily through the holder class.
 * get() and newInstance() return a new AuthPacketEncoder on every call.
 */
package app.core;

public final class PeFactory implements ValueHolder {

    private static final class SingletonHolder {
        private static final PeFactory INSTANCE = new PeFactory();
    }

    public static PeFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AuthPacketEncoder newInstance() {
        return new AuthPacketEncoder();
    }

    @Override
    public AuthPacketEncoder get() {
        return newInstance();
    }
}
