/*
 * Builds per-device topic strings by formatting configured templates from AppConfig2 with the
 * device id.
 */
package app.core;

public class ThermostatTopics {

    private static final String topic = AppConfig2.aws_url_topic;
    private static final String thermostatDevTopic = AppConfig2.thermostatDevTopicTls;
    private static final String thermostatDevTopicWithoutTls = AppConfig2.thermostatDevTopicnonTls;


    /**
     * With attempt 1 or 2, the thermostatDevTopicTls template is used. Any other value, such as 0,
     * 3 or a negative number, keeps the thermostatDevTopicnonTls result. For example, attempt 3
     * uses the non-TLS template.
     */
    public static String generateThermostatDevTopic(String deviceId, int attempt) {
        String devTopic = String.format(thermostatDevTopicWithoutTls, deviceId);
        if (attempt == 1 || attempt == 2) {
            devTopic = String.format(thermostatDevTopic, deviceId);
        }
        return devTopic;
    }

    public static String generateTopic(String deviceId) {
        return String.format(topic, deviceId);
    }
}
