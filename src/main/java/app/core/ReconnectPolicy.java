package app.core;

import java.util.concurrent.TimeUnit;

/**
 * 重连策略们
 */
public interface ReconnectPolicy extends DisconnectedListener {

    /**
     * Values are in seconds: the first retry comes after 1 s and delays go up to 120 s.
     */
    long DEFAULT_START_DELAY_S = 1;
    long DEFAULT_MAX_DELAY_S = 120;

    /**
     * 首次重连延时 {@link TimeUnit}
     * @param unit {@link TimeUnit}
     * @return 首次重连延时
     */
    long getInitialDelay(TimeUnit unit);

    /**
     * 重连最大延时 {@link TimeUnit}
     * @param unit {@link TimeUnit}
     * @return 重连最大延时
     */
    long getMaxDelay(TimeUnit unit);

    /**
     * Each call returns a new builder.
     */
    static RetryConfigBuilder builder() {
        return new RetryPolicies.DefaultPolicyBuilder();
    }

    RetryConfigBuilder extend();

    @Override
    void onDisconnected(Connection connection);
}
