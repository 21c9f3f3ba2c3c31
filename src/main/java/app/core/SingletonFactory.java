/*
 * Provider whose factory is a single shared instance, while get and newInstance build a new
 * PubackPacket on every call.
 */
package app.core;

public final class SingletonFactory implements InstanceProvider<PubackPacket> {

    /**
     * JVM class initialization creates INSTANCE once, on the first create call.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PubackPacket newInstance() {
        return new PubackPacket();
    }

    @Override
    public PubackPacket get() {
        return newInstance();
    }
}
