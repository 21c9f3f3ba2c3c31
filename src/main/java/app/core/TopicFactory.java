/*
 * Builds topic strings for a device or a user from templates in BuildInfo. Most methods format a
 * template with the MAC address and run the result through StringUtils.convertStringtoEnglish. The
 * name topic instead appends the user id to its prefix.
 */
package app.core;

public class TopicFactory {
    /**
     * Topics are format templates filled with macAddress and then passed through convertStringtoEnglish.
     */
    public static String getBridgeTopic(String macAddress, boolean isThermostat) {
        if (isThermostat) {
            return StringUtils.convertStringtoEnglish(String.format(BuildInfo.thermostat_bridge_topic, macAddress));
        }
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.topic, macAddress));
    }

    public static String getHeartBeatTopic(String macAddress, boolean isThermostat) {
        // The isThermostat flag does not change the result; every device gets the heart beat
        // template.
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.heart_beat_topic, macAddress));
    }

    public static String getNameTopic(String userId) {
        // Plain concatenation, with no format step and no convertStringtoEnglish pass.
        return BuildInfo.usernametopic + userId;
    }

    public static String getTlsTopic(String macAddress) {
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.tls_topic, macAddress));
    }

    public static String getTopicForDesired(String macAddress, boolean isThermostat) {
        // Here too isThermostat is not read; the thermostatDevTopic template is always used.
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.thermostatDevTopic, macAddress));
    }
}
