/*
 * Pairs a class with a payload; both constructor arguments pass through Checks.checkNotNull, and
 * neither field changes afterwards.
 */
package app.core;

public class Event {

  private final Class<Object> type;

  private final Object payload;

  public Event(Class<Object> eventType, Object payload) {
    this.type = Checks.checkNotNull(eventType);
    this.payload = Checks.checkNotNull(payload);
  }

  public Object getPayload() {
    return payload;
  }

  public Class<Object> getType() {
    return type;
  }

  @Override
  public String toString() {
    return String.format("Event{type: %s, payload: %s}", type, payload);
  }

}
