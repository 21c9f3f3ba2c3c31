/*
 * Base class for wrappers around an upstream uv4. The constructor passes the upstream through
 * bia.requireNonNull with the message "source is null" before storing it, and the final source()
 * returns that stored value.
 */
package app.core;

import app.core.bia;
import app.core.uv4;

abstract class AbstractSourceWrapper<T> extends uv4<T> implements SourceProvider2 {

    protected final uv4<T> source;

    AbstractSourceWrapper(uv4<T> source) {
        this.source = bia.requireNonNull(source, "source is null");
    }

    @Override
    public final PublishSource source() {
        return source;
    }
}
