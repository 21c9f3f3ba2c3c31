package app.core;

public interface ValueSupplier extends Provider, ValueGetter {
    /**
     * Redeclares get so a single implementation satisfies the inherited declaration.
     */
    @Override
    Object get();
}
