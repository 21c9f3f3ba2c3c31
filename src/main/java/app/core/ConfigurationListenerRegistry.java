/*
 * Contract for adding and removing ValueAcceptor callbacks for configuration changes.
 */
package app.core;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueAcceptor consumer);

    void removeOnConfigurationChangedListener(ValueAcceptor consumer);
}
