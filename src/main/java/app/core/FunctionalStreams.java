/*
 * Static helpers that apply an I/O-style consumer across streams, iterables and arrays, turning a
 * null source into an empty stream and a null handler into a no-op. forEach pushes each element
 * through UncheckedFunctions.accept. forAll delegates to StreamAdapter and wraps failures with
 * IOIndexedException, which carries the element index, under a method that declares
 * IOExceptionList.
 */
package app.core;

import java.io.IOException;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.apache.commons.io.IOExceptionList;
import org.apache.commons.io.IOIndexedException;

final class FunctionalStreams {
    private FunctionalStreams() {
    }

    static final Object NONE = new Object();

    static <T> void forAll(final Stream<T> stream, final ThrowingConsumer2 handler) throws IOExceptionList {
        forAll(stream, handler, (index, exception) -> exception);
    }

    static <T> void forEach(final Stream<T> stream, final ThrowingConsumer2 handler) {
        ThrowingConsumer2 ioConsumer = toIOConsumer(handler);
        // Both a null stream and a null handler are tolerated here: the first yields no elements,
        // the second a consumer that does nothing.
        of(stream).forEach(o -> UncheckedFunctions.accept(ioConsumer, o));
    }

    @SafeVarargs
    static <T> Stream<T> of(T... values) {
        // A null varargs array, as in of((Object[]) null), gives an empty stream instead of
        // throwing.
        return values == null ? Stream.empty() : Stream.of(values);
    }

    static <T> Stream<T> of(final Iterable<T> iterable) {
        // Builds a sequential, not parallel, stream over the iterable's spliterator.
        return iterable == null ? Stream.empty() : StreamSupport.stream(iterable.spliterator(), false);
    }

    static <T> Stream<T> of(final Stream<T> stream) {
        return stream == null ? Stream.empty() : stream;
    }

    static <T> ThrowingConsumer2 toIOConsumer(final ThrowingConsumer2 handler) {
        return handler != null ? handler : ThrowingConsumer2.noop();
    }

    static <T> void forAll(final Stream<T> stream, final ThrowingConsumer2 handlerResource, final BiFunction<Integer, IOException, IOException> exceptionHandler) throws IOExceptionList {
        // failures are always wrapped as IOIndexedException; exceptionHandler is not applied
        StreamAdapter.adapt(stream).forAll(handlerResource, IOIndexedException::new);
    }
}
