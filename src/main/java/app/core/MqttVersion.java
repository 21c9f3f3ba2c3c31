package app.core;

/**
 * MQTT versions
 */
public enum MqttVersion {
    /**
     * Declaration order fixes ordinals: 3.1.1 is 0 and 5.0 is 1.
     */
    MQTT_3_1_1,
    MQTT_5_0
}
