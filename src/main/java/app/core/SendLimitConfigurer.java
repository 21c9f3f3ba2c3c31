/*
 * Fluent setters for two send limits; each returns the configurer for chaining.
 */
package app.core;

public interface SendLimitConfigurer {
    public abstract SendLimitConfigurer sendMaximum(final int bufferSize);

    public abstract SendLimitConfigurer sendMaximumPacketSize(final int maxMessageSize);
}
