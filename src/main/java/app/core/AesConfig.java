package app.core;

/**
 * Run modes of the app: the cloud end point, the MQTT hosts, the image bucket and the keys that
 * go with them. {@link AppConfig#appRunningMode} picks one; the key store chosen for the TLS
 * broker also depends on it.
 * <p>
 * The hosts and keys are not built in: every mode reads them from a setting, the system
 * properties below, whose defaults point at this machine (127.0.0.1), where the stand-in server in
 * stubs/ answers. The stand-in reads the same properties with the same defaults.
 * <ul>
 *   <li>{@code app.host} - host of the REST API, of both MQTT connections and of the bucket</li>
 *   <li>{@code app.restPort} (8080), {@code app.mqttPort} (1883, the plain "bridge")</li>
 *   <li>{@code app.apiKey} - value of the x-api-key header</li>
 *   <li>{@code app.aesKey}, {@code app.aesIv} - cipher key and IV (UTF-8, 32 and 16 bytes)</li>
 *   <li>{@code app.bucket} - bucket of uploaded pictures, served at the REST host under its name</li>
 *   <li>{@code app.econiApplianceId} - appliance id given to a newly registered unit</li>
 * </ul>
 */
public enum AesConfig {
    BRIDGEPUBLISH,
    PRE_PROD,
    ENV_ALPHA;

    public final String aes_key = setting("app.aesKey", "local-stand-in-key-0123456789abc");
    public final String aes_iv_key = setting("app.aesIv", "local-stand-iv16");

    private static String setting(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    private static String host() {
        return setting("app.host", "127.0.0.1");
    }

    public String getEndPoint() {
        return "http://" + host() + ":" + setting("app.restPort", "8080") + "/";
    }

    public String getApiKey() {
        return setting("app.apiKey", "local-stand-in-api-key");
    }

    public String getMqttIp() {
        return host();
    }

    public int getMqttPort() {
        return Integer.parseInt(setting("app.mqttPort", "1883"));
    }

    public String getSslUrl() {
        return host();
    }

    public String getBucketUrl() {
        return getEndPoint() + getBucketName() + "/";
    }

    public String getBucketName() {
        return setting("app.bucket", "local-bucket");
    }

    public int getEconiApplianceId() {
        return Integer.parseInt(setting("app.econiApplianceId", "1"));
    }
}
