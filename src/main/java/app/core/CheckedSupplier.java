package app.core;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Copy of Supplier which can throw IOException.
 */

public interface CheckedSupplier {
    Object get() throws IOException;

    /**
     * Delegates to UncheckedIo.get to run get without a checked exception.
     */
    default Object getUnchecked() {
        return UncheckedIo.get(this);
    }

    /**
     * Adapts this to a java.util.function.Supplier.
     */
    default Supplier<Object> asSupplier() {
        return this::getUnchecked;
    }
}
