/*
 * Supplies AddressListPresenter objects: create() hands out one shared factory, built lazily on
 * first use through the holder class, while get() builds a fresh presenter on every call.
 */
package app.core;

public final class AddressListPresenterFactory implements ValueHolder {
    private static final class Holder {
        private static final AddressListPresenterFactory INSTANCE = new AddressListPresenterFactory();
    }

    public static AddressListPresenterFactory create() {
        return Holder.INSTANCE;
    }

    public static AddressListPresenter newInstance() {
        return new AddressListPresenter();
    }

    @Override // app.core.ValueHolder
    public AddressListPresenter get() {
        return newInstance();
    }
}
