/*
 * Single-constant enum that serves as a stateless function, wrapping each Subscribable4 in a new
 * SingleToMaybe; instance() returns that one constant.
 */
package app.core;

public enum ToPublisherFunction implements ThrowingFunction<Subscribable4, PublishSource> {
    INSTANCE;

    public static <T> ThrowingFunction<Subscribable4, PublishSource> instance() {
        return INSTANCE;
    }

    @Override
    public PublishSource apply(Subscribable4 v) {
        return new SingleToMaybe(v);
    }
}
