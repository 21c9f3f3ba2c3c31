/*
 * Supplies a shared singleton factory. The Holder2 holder idiom creates it lazily on first use of
 * create, and its get returns a new ProviderResult on each call.
 */
package app.core;

public final class ProviderFactory implements InstanceProvider<ProviderResult> {
    private static final class Holder2 {
        private static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    public static ProviderFactory create() {
        return Holder2.INSTANCE;
    }

    public static ProviderResult newInstance() {
        return new ProviderResult();
    }

    @Override
    public ProviderResult get() {
        return newInstance();
    }
}
