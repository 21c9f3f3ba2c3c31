/*
 * Abstract value holding a batch of events and optional extra bytes. Builder is implemented by
 * EventBatchImpl.Builder, and create is a shortcut that sets only the events.
 */
package app.core;

public abstract class EventBatch {
    public abstract Iterable<BatchEvent> getEvents();

    public abstract byte[] getExtras();

    public static Builder builder() {
        return new EventBatchImpl.Builder();
    }

    public static EventBatch create(Iterable<BatchEvent> events) {
        return builder().setEvents(events).build();
    }

    public abstract static class Builder {
        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setEvents(Iterable<BatchEvent> events);

        public abstract EventBatch build();
    }
}
