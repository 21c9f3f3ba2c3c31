/*
 * Declares a single callback with no arguments for an adapter row click.
 */
package app.core;

public interface AdapterRowClickListener {
    public void canClickAdapterRow();
}
