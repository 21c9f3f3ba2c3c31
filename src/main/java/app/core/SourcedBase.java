/*
 * Abstract base that keeps the ObservableSource passed to its constructor and returns it through a
 * final source() accessor.
 */
package app.core;

abstract class SourcedBase extends Observable5 implements SourceProvider {

    protected final ObservableSource source;

    SourcedBase(ObservableSource source) {
        this.source = source;
    }

    @Override
    public final ObservableSource source() {
        return this.source;
    }
}
