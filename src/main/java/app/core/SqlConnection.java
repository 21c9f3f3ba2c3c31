/*
 * Closeable SQL connection that prepares statements and may report whether a transaction is open.
 */
package app.core;

import kotlin.NotImplementedError;

public interface SqlConnection extends AutoCloseable {

    SqliteStatement prepare(String sql);

    @Override
    void close();

    /**
     * Implementations must override this, or else calls throw NotImplementedError naming this
     * connection.
     */
    default boolean inTransaction() {
        throw new NotImplementedError(this + " does not implement inTransaction().");
    }
}
