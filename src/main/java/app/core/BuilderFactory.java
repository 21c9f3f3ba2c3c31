/*
 * Supplies PubAckPacketHeader objects through the ValueHolder interface. create returns one shared
 * factory that is built on first use, and each get call builds a fresh header.
 */
package app.core;

public final class BuilderFactory implements ValueHolder<PubAckPacketHeader> {

    private static final class InstanceHolder {
        private static final BuilderFactory INSTANCE = new BuilderFactory();
    }

    public static BuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PubAckPacketHeader get() {
        return BuilderFactory.newInstance();
    }

    public static PubAckPacketHeader newInstance() {
        return new PubAckPacketHeader();
    }

}
