package app.core;

public final class InstanceProvider implements ValueHolder {

    /**
     * Class initialisation creates INSTANCE once, lazily, on the first create() call.
     */
    private static final class Holder {
        private static final InstanceProvider INSTANCE = new InstanceProvider();

        private Holder() {
        }
    }

    public static InstanceProvider create() {
        return Holder.INSTANCE;
    }

    @Override
    public PubCompHeader get() {
        return newInstance();
    }

    public static PubCompHeader newInstance() {
        return new PubCompHeader();
    }
}
