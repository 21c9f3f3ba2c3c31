/*
 * Exposes a `WrappedSpliterator` as a standard `Spliterator`. Size, characteristic and comparator
 * queries pass straight to the delegate. Traversal and splitting go through `UncheckedIo` helpers,
 * so the adapter can satisfy `Spliterator` methods, which declare no checked exceptions. A
 * successful split is converted back with `unwrap`.
 */
package app.core;

import java.util.Comparator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

final class SpliteratorAdapter implements Spliterator<Object> {
    private final WrappedSpliterator delegate;

    SpliteratorAdapter(WrappedSpliterator spliterator) {
        // Fails fast with the message "delegate" when given null.
        this.delegate = (WrappedSpliterator) Objects.requireNonNull(spliterator, "delegate");
    }

    @Override
    public int characteristics() {
        return this.delegate.characteristics();
    }

    @Override
    public long estimateSize() {
        return this.delegate.estimateSize();
    }

    @Override
    public void forEachRemaining(Consumer<? super Object> consumer) {
        WrappedSpliterator wrappedSpliterator = this.delegate;
        Objects.requireNonNull(wrappedSpliterator);
        // The consumer is adapted by method reference, and `UncheckedIo.accept` invokes the
        // delegate's traversal with it.
        UncheckedIo.accept(wrappedSpliterator::forEachRemaining, consumer::accept);
    }

    @Override
    public Comparator<Object> getComparator() {
        // Unchecked cast; the delegate's comparator is handed out as a `Comparator` over `Object`.
        return (Comparator<Object>) this.delegate.getComparator();
    }

    @Override
    public long getExactSizeIfKnown() {
        return this.delegate.getExactSizeIfKnown();
    }

    @Override
    public boolean hasCharacteristics(int characteristics) {
        return this.delegate.hasCharacteristics(characteristics);
    }

    @Override
    public boolean tryAdvance(Consumer<? super Object> consumer) {
        WrappedSpliterator wrappedSpliterator = this.delegate;
        Objects.requireNonNull(wrappedSpliterator);
        // The boxed result of the delegate's `tryAdvance` is unboxed to report whether an element
        // was consumed.
        return (Boolean) UncheckedIo.apply(wrappedSpliterator::tryAdvance, consumer::accept);
    }

    @Override
    public Spliterator<Object> trySplit() {
        WrappedSpliterator split = (WrappedSpliterator) UncheckedIo.get(this.delegate::trySplit);
        // Null means the delegate could not split; any other result is returned through `unwrap`.
        return split == null ? null : split.unwrap();
    }
}
