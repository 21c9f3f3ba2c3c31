/*
 * Gives SQL text and its argument count, and binds arguments into SqlArgs.
 */
package app.core;

public interface SqlStatement {
    String getSql();

    int getArgCount();

    void bindTo(SqlArgs sqlArgs);
}
