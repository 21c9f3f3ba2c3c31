/*
 * create always returns the one shared factory, held in a lazily loaded holder class, while get
 * and newInstance build a new DisconnectDecoder3 on every call.
 */
package app.core;

public final class DisconnectDecoder3Factory implements InstanceProvider {
    @Override
    public DisconnectDecoder3 get() {
        return newInstance();
    }

    public static DisconnectDecoder3Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DisconnectDecoder3 newInstance() {
        return new DisconnectDecoder3();
    }

    private static final class SingletonHolder {
        private static final DisconnectDecoder3Factory INSTANCE = new DisconnectDecoder3Factory();
    }
}
