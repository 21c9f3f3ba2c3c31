/*
 * Lets ValueAcceptor listeners be added and later removed by passing the same instance.
 */
package app.core;

public interface OnNewIntentSource {
    void addOnNewIntentListener(ValueAcceptor optimizedConsumer);

    void removeOnNewIntentListener(ValueAcceptor optimizedConsumer);
}
