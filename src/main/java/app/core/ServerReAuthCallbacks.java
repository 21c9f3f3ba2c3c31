/*
 * Marker interface with no methods; implementors gain only the type itself.
 */
package app.core;

public interface ServerReAuthCallbacks {
}
