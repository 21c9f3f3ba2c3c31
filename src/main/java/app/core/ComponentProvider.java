/*
 * Shared singleton provider whose get builds a fresh PubRecHeader2 on every call through
 * newInstance.
 */
package app.core;

public final class ComponentProvider implements ValueHolder {

    public static PubRecHeader2 newInstance() {
        return new PubRecHeader2();
    }

    public static ComponentProvider create() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public PubRecHeader2 get() {
        return newInstance();
    }

    /**
     * This holder defers creating INSTANCE until create first touches it.
     */
    private static final class SingletonHolder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();
    }
}
