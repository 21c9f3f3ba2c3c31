/*
 * Session configuration values that may be null, a cache-expiry check, and a suspending
 * configuration update.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteConfig2 {

    public abstract Boolean sessionsEnabled();

    public abstract Double sessionSamplingRate();

    public abstract Integer sessionRestartTimeout();

    public abstract boolean hasCacheExpired();

    /**
     * Kotlin suspend signature: the Continuation receives completion, and the Object return may
     * mean a suspension.
     */
    public abstract Object updateConfigs(ConfigUpdate updatedConfig, Continuation<? super Unit> action);

}
