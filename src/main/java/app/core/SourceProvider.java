/*
 * Single-method contract for anything that supplies an ObservableSource on request.
 */
package app.core;

public interface SourceProvider {
    public abstract ObservableSource source();
}
