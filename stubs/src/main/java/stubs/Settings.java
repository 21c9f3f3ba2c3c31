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

    /** Port of the units' search on the home Wi-Fi (a unit answers it on 9999). */
    static int unitUdpPort() {
        return Integer.parseInt(get("app.unitUdpPort", "9999"));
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

    /** Whether the cloud asks Android users to rate the app (the sign-in's isAndroidRatingRequired); off by default. */
    static boolean ratingRequired() {
        return Boolean.parseBoolean(get("app.ratingRequired", "false"));
    }

    /** Bucket of uploaded pictures, served under /<bucket>/ (AesConfig.getBucketUrl). */
    static String bucket() {
        return get("app.bucket", "local-bucket");
    }

    /**
     * The firmware the cloud offers per unit kind: app.firmware.<deviceTypeVersion> = "<wifi>,<ble>"
     * (e.g. app.firmware.BI04=1.1.0,1.0.0); none by default.
     */
    static java.util.Map<String, String> firmwareOffers() {
        java.util.Map<String, String> offers = new java.util.TreeMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("app.firmware.") && !System.getProperty(name).isEmpty()) {
                offers.put(name.substring("app.firmware.".length()), System.getProperty(name));
            }
        }
        return offers;
    }

    /** Whether the offered firmware of this kind is newer than the version a unit runs (part by part, as "1.1.0" > "1.0.0"). */
    static boolean firmwareNewer(String deviceTypeVersion, String running) {
        String offered = deviceTypeVersion == null ? null : firmwareOffers().get(deviceTypeVersion);
        if (offered == null || running == null) {
            return false;
        }
        String[] o = offered.split(",");
        String[] r = running.split(",");
        for (int i = 0; i < o.length; i++) {
            int have = i < r.length ? Integer.parseInt("0" + r[i].replaceAll("[^0-9]", "")) : 0;
            int offer = Integer.parseInt("0" + o[i].replaceAll("[^0-9]", ""));
            if (offer != have) {
                return offer > have;
            }
        }
        return false;
    }

    static String endPoint() {
        return "http://" + host() + ":" + restPort() + "/";
    }
}
