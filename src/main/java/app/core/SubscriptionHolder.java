package app.core;

/**
 * Empty abstract base with no state; subclasses define everything.
 */
public abstract class SubscriptionHolder {
}
