/*
 * Base for stream wrappers that hold one BaseStream, returned by unwrap; passing null to the
 * constructor throws NullPointerException. Subclasses supply wrap to build a wrapper around
 * another stream.
 */
package app.core;

import java.util.Objects;
import java.util.stream.BaseStream;

 abstract class StreamWrapper2 implements StreamDelegate {

    private final BaseStream delegate;

    StreamWrapper2(BaseStream baseStream) {
        Objects.requireNonNull(baseStream, "delegate");
        this.delegate = baseStream;
    }

    @Override
    public BaseStream unwrap() {
        return delegate;
    }

    @Override
    public abstract StreamDelegate wrap(BaseStream baseStream);
}
