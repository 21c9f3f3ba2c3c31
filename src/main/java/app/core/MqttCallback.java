package app.core;

/**
 * MQTT message delivery callbacks.
 */
public interface MqttCallback {
    void onMqttMsgSuccess();
    /**
     * Failure carries an error code; success carries nothing.
     */
    void onMqttMsgFailed(int errorCode);
}
