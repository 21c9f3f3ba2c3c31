/*
 * Stand-in (stubs/): the settings shared with the app. The app's AesConfig reads the same system
 * properties with the same defaults, so both sides agree on hosts, ports and keys.
 */
package stubs;

final class Settings {
    private Settings() {
    }

    static String get(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    static String host() {
        return get("app.host", "127.0.0.1");
    }

    static int restPort() {
        return Integer.parseInt(get("app.restPort", "8080"));
    }

    static int mqttPort() {
        return Integer.parseInt(get("app.mqttPort", "1883"));
    }

    /** Port of the unit's Wi-Fi-setup socket (the unit's own hotspot serves it on 9998). */
    static int unitPort() {
        return Integer.parseInt(get("app.unitPort", "9998"));
    }

    static String apiKey() {
        return get("app.apiKey", "local-stand-in-api-key");
    }

    static String aesKey() {
        return get("app.aesKey", "local-stand-in-key-0123456789abc");
    }

    static String aesIv() {
        return get("app.aesIv", "local-stand-iv16");
    }

    static int econiApplianceId() {
        return Integer.parseInt(get("app.econiApplianceId", "1"));
    }

    /** Id of the promotion offered to accounts made while it runs; empty: none. */
    static String promotion() {
        return get("app.promotion", "");
    }

    /** Lifetime of an access token in seconds. */
    static long tokenTtl() {
        return Long.parseLong(get("app.tokenTtl", "3600"));
    }

    /** Seconds the stand-in's clock runs ahead of this machine's (negative: behind); set, units register on an earlier day. */
    static long clockOffset() {
        return Long.parseLong(get("app.clockOffset", "0"));
    }

    /** Bucket of uploaded pictures, served under /<bucket>/ (AesConfig.getBucketUrl). */
    static String bucket() {
        return get("app.bucket", "local-bucket");
    }

    static String endPoint() {
        return "http://" + host() + ":" + restPort() + "/";
    }
}
