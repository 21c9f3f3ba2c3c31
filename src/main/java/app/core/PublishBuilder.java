package app.core;

/**
 * Setters return PublishBuilder so calls chain. The reason string accepts either text or content.
 */
public interface PublishBuilder {

    PublishBuilder reasonString(String reasonString);

    PublishBuilder reasonString(ContentType reasonStringAsContent);

    PublishReasonCode getReasonCode();

    UserPropertiesBuilder userProperties();

    PublishBuilder userProperties(UserProperties userProperties);
}
