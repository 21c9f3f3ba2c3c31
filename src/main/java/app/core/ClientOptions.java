/*
 * Immutable value holding two boolean flags and an interceptor chain, read through the
 * ClientConfig2 getters. equals and hashCode combine all three fields, and a null chain is allowed
 * through the Objects helpers. extend opens a builder seeded with this instance, and because the
 * fields are final, any change produces a separate object.
 */
package app.core;

public class ClientOptions implements app.core.ClientConfig2 {
    /**
     * Shared default: both flags off and no interceptor chain (null).
     */
    public static final app.core.ClientOptions DEFAULT;
    static {
        DEFAULT = new app.core.ClientOptions(false, false, null);
    }

    private final boolean allowServerReAuth;
    private final boolean validatePayloadFormat;
    private final app.core.InterceptorChain interceptors;

    /**
     * Package-private, so code outside app.core cannot construct an instance directly;
     * interceptors may be null, as DEFAULT shows.
     */
    ClientOptions(boolean allowServerReAuth,
                  boolean validatePayloadFormat,
                  app.core.InterceptorChain interceptors) {
        this.allowServerReAuth = allowServerReAuth;
        this.validatePayloadFormat = validatePayloadFormat;
        this.interceptors = interceptors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientOptions)) return false;
        ClientOptions that = (ClientOptions) o;
        return allowServerReAuth == that.allowServerReAuth &&
                validatePayloadFormat == that.validatePayloadFormat &&
                java.util.Objects.equals(interceptors, that.interceptors);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for DEFAULT,
        // Boolean.hashCode(false) is 1237, giving (1237 * 31 + 1237) * 31 + 0 = 1227104.
        return
                (java.lang.Boolean.hashCode(allowServerReAuth) * 31 +
                        java.lang.Boolean.hashCode(validatePayloadFormat)) * 31 +
                        java.util.Objects.hashCode(interceptors);
    }

    @Override
    public boolean isAllowServerReAuth() {
        return allowServerReAuth;
    }

    @Override
    public boolean isValidatePayloadFormat() {
        return validatePayloadFormat;
    }

    @Override
    public app.core.ClientOptionsConfig.ClientConfigBuilderImpl extend() {
        // Passes this instance to a new builder; this object itself cannot change, since its
        // fields are final.
        return new app.core.ClientOptionsConfig.ClientConfigBuilderImpl(this);
    }

    @Override
    public app.core.InterceptorChain getInterceptors() {
        return interceptors;
    }
}
