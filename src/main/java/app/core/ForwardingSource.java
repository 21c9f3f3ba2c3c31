package app.core;

/**
 * A source that wraps another source.
 */
/* package */ abstract class ForwardingSource extends ObservableSource3 {

    /**
     * The Source to subscribe to.
     */
    final ObservableSource3 source;

    /**
     * Wraps the given {@link ObservableSource3}.
     *
     * @param source the {@link ObservableSource3} instance to be wrapped
     */
    ForwardingSource(ObservableSource3 source) {
        // Package-visible and final, so subclasses read the wrapped source directly and it never
        // changes after construction.
        this.source = source;
    }
}
