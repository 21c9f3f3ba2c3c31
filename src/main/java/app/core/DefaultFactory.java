/*
 * Hands out one shared factory, created lazily through a holder class; its get() builds a new
 * PingReqEncoder on each call.
 */
package app.core;

public final class DefaultFactory implements ValueHolder {

    public static DefaultFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PingReqEncoder newInstance() {
        return new PingReqEncoder();
    }

    @Override
    public PingReqEncoder get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }
}
