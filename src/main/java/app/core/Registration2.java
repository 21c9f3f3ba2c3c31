package app.core;

/**
 * Represents a registration.
 */
public abstract class Registration2 {

  /** The host whose registration list holds this registration. */
  final ClientHost registry;

  private Object value;

  /** Whether delivered. */
  private boolean delivered;

  public Registration2(ClientHost registry, Object value) {
    this.registry = registry;
    this.value = value;
    this.delivered = false;
  }

  /** Delivers the stored value, if any, then unregisters. */
  public final void deliver() {
    Object val;
    synchronized (this) {
      // The value is read under the lock, but onDeliver runs outside it, so subclass code never
      // holds this monitor.
      val = value;
      if (delivered) {
        toString();
      }
    }
    // A cleared (null) value is never delivered.
    if (val != null) {
      onDeliver(val);
    }
    // Mark the registration as complete.
    synchronized (this) {
      delivered = true;
    }
    // Unregistering clears the value, so a second deliver call skips onDeliver.
    unregister();
  }

  /** Null out the value stored in this registration. */
  public final void clear() {
    synchronized (this) {
      value = null;
    }
  }

  /** Handles delivery of the stored value. */
  protected abstract void onDeliver(Object value);

  /** Called when the registration has been cancelled. */
  protected abstract void onCancel();

  /** Clears the value and removes this registration from the host. */
  public final void unregister() {
    clear();
    // Removal locks the host's list itself, matching other users of that lock.
    synchronized (ClientHost.getRegistrations(registry)) {
      ClientHost.getRegistrations(registry).remove(this);
    }
  }
}
