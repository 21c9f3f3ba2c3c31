/*
 * Abstract observable base that holds one fixed source, exposed through a final accessor that
 * subclasses cannot override.
 */
package app.core;

abstract class AbstractSourced extends AbstractObservable implements SourceHolder {
    protected final Subscribable3 source;

    AbstractSourced(Subscribable3 source) {
        this.source = source;
    }

    @Override
    public final Subscribable3 source() {
        return this.source;
    }
}
