package app.core;

/**
 * One incoming MQTT message as handed to the main thread: the payload text, still encrypted, and
 * the topic it came on.
 */
public class MqttPayload {
    private final String message;
    private final String topic;

    public MqttPayload(String message, String topic) {
        this.message = message;
        this.topic = topic;
    }

    public String getMessage() {
        return message;
    }

    public String getTopic() {
        return topic;
    }
}
