/*
 * Enum singleton that maps each SubscribableSource to a new PublisherAdapter through the
 * MapFunction interface.
 */
package app.core;

public enum ToPublisherMapper implements MapFunction {
    INSTANCE;

    public static <T> MapFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // The cast comes first, so any other input throws ClassCastException.
        return apply((SubscribableSource) o);
    }

    public PublishSource apply(SubscribableSource source) {
        return new PublisherAdapter(source);
    }
}
