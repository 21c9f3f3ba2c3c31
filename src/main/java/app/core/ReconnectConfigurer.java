/*
 * Declares a builder interface that narrows RetryConfigBuilderBase's delay setters and adds build,
 * which returns ReconnectOptions. A nested builder variant adds applyAutomaticReconnect, whose
 * result is typed only as Object.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public interface ReconnectConfigurer extends RetryConfigBuilderBase {
    interface AutoReconnectBuilder extends RetryConfigBuilderBase {
        Object applyAutomaticReconnect();

        @Override
        RetryConfigBuilderBase initialDelay(long delay, TimeUnit unit);

        @Override
        RetryConfigBuilderBase maxDelay(long delay, TimeUnit unit);
    }

    @Override
    RetryConfigBuilderBase initialDelay(long delay, TimeUnit unit);

    @Override
    RetryConfigBuilderBase maxDelay(long duration, TimeUnit unit);

    ReconnectOptions build();
}
