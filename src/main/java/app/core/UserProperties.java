package app.core;

import java.util.Collection;
import java.util.List;

/**
 * An object holding a list of user properties.
 * <p>
 * A user property is represented by {@link UserProperty}.
 */
public interface UserProperties {

    /**
     * Returns a Builder object to create a UserProperties instance.
     *
     * @return a Builder object to create a UserProperties instance
     */
    static UserPropertiesHolder builder() {
        // Every call returns a new builder.
        return new UserPropertiesBuilderImpl.DefaultBuilder();
    }

    /**
     * Returns an empty UserProperties instance.
     *
     * @return an empty UserProperties instance
     */
    static UserProperties of() {
        // The no-argument form returns a shared empty instance instead of building a new one.
        return MqttUserProperties.NO_USER_PROPERTIES;
    }

    /**
     * Returns a UserProperties instance containing the given user properties.
     *
     * @param userProperties a vararg of user properties which should be added to the new UserProperties object
     *
     * @return a UserProperties instance containing the given properties
     */
    static UserProperties of(final UserProperty... userProperties) {
        // The varargs and collection forms both go through Checks.userProperties, so they build
        // their result the same way.
        return Checks.userProperties(userProperties);
    }

    /**
     * Returns a UserProperties instance containing the given user properties.
     *
     * @param userProperties a collection of user properties which should be added to the UserProperties object
     *
     * @return a UserProperties instance containing the given user properties
     */
    static UserProperties of(final Collection<UserProperty> userProperties) {
        return Checks.userProperties(userProperties);
    }

    /**
     * Returns a UserPropertiesHolder instance that can be used to modify the current user properties.
     *
     * @return a UserPropertiesHolder instance for the current user properties
     */
    UserPropertiesHolder extend();

    /**
     * Returns the user properties as a {@link List}.
     * @return the user properties as a {@link List}
     */
    List<? extends UserProperty> asList();
}
