/*
 * Hands out PubCompHeader objects: create returns one shared factory, and get and newInstance each
 * build a fresh PubCompHeader with no caching.
 */
package app.core;

public final class PubCompHeaderFactory implements ValueHolder {

    /**
     * Class initialisation creates INSTANCE once, lazily, on the first create() call.
     */
    private static final class Holder {
        private static final PubCompHeaderFactory INSTANCE = new PubCompHeaderFactory();

        private Holder() {
        }
    }

    public static PubCompHeaderFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public PubCompHeader get() {
        // Delegates, so both paths give the same kind of result.
        return newInstance();
    }

    public static PubCompHeader newInstance() {
        return new PubCompHeader();
    }
}
