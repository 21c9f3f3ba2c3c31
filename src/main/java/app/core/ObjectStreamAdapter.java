/*
 * Adapts a Stream of any element type into a ComparisonHelper built on StreamWrapper2. adapt turns
 * null into ComparisonHelper.empty(). wrap keeps this adapter when handed the very stream it
 * already holds and otherwise adapts the new stream.
 */
package app.core;

import java.util.stream.BaseStream;
import java.util.stream.Stream;

final class ObjectStreamAdapter extends StreamWrapper2 implements ComparisonHelper {
    private ObjectStreamAdapter(Stream<Object> stream) {
        super((BaseStream) stream);
    }

    static <T> ComparisonHelper adapt(Stream<T> stream) {
        if(stream == null) {
            return ComparisonHelper.empty();
        }

        // Unchecked cast: element type is erased, so any Stream is accepted.
        return new ObjectStreamAdapter(((Stream<Object>) stream));
    }

    @Override  public StreamDelegate wrap(BaseStream stream) {
        return this.wrap(((Stream<Object>) stream));
    }

    public ComparisonHelper wrap(Stream<Object> stream) {
        // Identity comparison, not equals, decides whether the same stream is being rewrapped.
        if(this.unwrap() == stream) {
            return this;
        }

        return ObjectStreamAdapter.adapt(stream);
    }
}
