/*
 * Singleton factory whose get builds a new ProvidedObject on every call. create returns the single
 * shared factory, created by the holder class on first use.
 */
package app.core;

public final class ProvidedObjectFactory implements ValueHolder {
    public static ProvidedObjectFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvidedObject newInstance() {
        return new ProvidedObject();
    }

    @Override
    public ProvidedObject get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
    }
}
