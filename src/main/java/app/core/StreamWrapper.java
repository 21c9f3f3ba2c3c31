/*
 * Presents a StreamDelegate as a standard BaseStream. Every method forwards to the delegate, and
 * results that come back in the delegate's own types are converted through asIterator or unwrap,
 * so callers get java.util types. onClose routes the handler through UncheckedIo.apply.
 */
package app.core;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.stream.BaseStream;

final class StreamWrapper implements BaseStream {
    private final StreamDelegate delegate;

    StreamWrapper(StreamDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public boolean isParallel() {
        return delegate.isParallel();
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator().asIterator();
    }

    @Override
    public BaseStream onClose(Runnable closeHandler) {
        // The Runnable is wrapped as a CloseAction for the delegate's onClose, and the delegate
        // that comes back is cast and unwrapped into a BaseStream.
        return ((StreamDelegate) UncheckedIo.apply(delegate::onClose, (CloseAction) () -> closeHandler.run())).unwrap();
    }

    @Override
    public BaseStream parallel() {
        return delegate.parallel().unwrap();
    }

    @Override
    public BaseStream sequential() {
        return delegate.sequential().unwrap();
    }

    @Override
    public Spliterator<Object> spliterator() {
        return delegate.spliterator().unwrap();
    }

    @Override
    public BaseStream unordered() {
        return delegate.unordered().unwrap();
    }
}
