package app.core;

import javax.inject.Provider;

public interface ValueSupplier extends Provider, jakarta.inject.Provider {
    /**
     * Redeclares get so a single implementation satisfies the inherited declaration.
     */
    @Override
    Object get();
}
