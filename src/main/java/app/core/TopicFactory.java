package app.core;

public class TopicFactory {
    /**
     * Topics are format templates filled with str and then passed through convertStringtoEnglish.
     */
    public static String getBridgeTopic(String str, boolean isThermostat) {
        if (isThermostat) {
            return StringUtils.convertStringtoEnglish(String.format(BuildInfo.thermostat_bridge_topic, str));
        }
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.topic, str));
    }

    public static String getHeartBeatTopic(String str, boolean isThermostat) {
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.heart_beat_topic, str));
    }

    /**
     * Plain concatenation, with no template and no conversion, unlike the other topics.
     */
    public static String getNameTopic(String str) {
        return BuildInfo.usernametopic + str;
    }

    public static String getTlsTopic(String str) {
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.tls_topic, str));
    }

    public static String getTopicForDesired(String str, boolean isThermostat) {
        return StringUtils.convertStringtoEnglish(String.format(BuildInfo.thermostatDevTopic, str));
    }
}
