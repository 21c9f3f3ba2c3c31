/*
 * A lazily created, process-wide holder of one ParcelablePayload config. Reads go through the
 * volatile field without a lock, while setConfig is synchronized so its check and replace happen
 * together.
 */
package app.core;

public final class RemoteConfigManager {
    private static RemoteConfigManager instance;
    private static final ParcelablePayload DEFAULT_CONFIG = new ParcelablePayload(0, false, false, 0, 0);

    private volatile ParcelablePayload config;

    private RemoteConfigManager() {}

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /**
     * Null until setConfig is first called.
     */
    public ParcelablePayload getConfig() {
        return config;
    }

    // A null config resets to the default; otherwise only a newer version replaces the current one.
    public final synchronized void setConfig(ParcelablePayload config) {
        if (config == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        ParcelablePayload parcelablePayload = this.config;
        // A candidate with an equal version is ignored: with current version 3, an incoming 3 is
        // dropped and an incoming 4 replaces it.
        if (parcelablePayload == null  ||  parcelablePayload.getVersion() < config.getVersion()) {
            this.config = config;
        }
    }
}
