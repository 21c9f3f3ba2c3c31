/*
 * Fluent builder for publish properties: reason code, reason string and user properties. Each
 * setter returns the builder for chaining.
 */
package app.core;

public interface PublishPropertiesBuilder {
    PublishPropertiesBuilder reasonCode(ReasonCodeValue reasonCode);

    PublishPropertiesBuilder reasonString(Utf8StringValue reasonString);

    PublishPropertiesBuilder reasonString(String reasonString);

    UserPropertiesBuilder.Nested userProperties();

    PublishPropertiesBuilder userProperties(UserPropertiesData userProperties);
}
