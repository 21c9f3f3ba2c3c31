/*
 * Value type holding an authentication token, its expiration timestamp and a response code. It is
 * created through an abstract builder whose concrete implementation is AutoValue_AuthToken.
 */
package app.core;

public abstract class AuthToken {

    public abstract String getToken();
    public abstract long getTokenExpirationTimestamp();
    public abstract ResponseCode getResponseCode();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setToken(String token);
        public abstract Builder setTokenExpirationTimestamp(long expirationTimestamp);
        public abstract Builder setResponseCode(ResponseCode responseCode);
        public abstract AuthToken build();
    }

    public static Builder builder() {
        // Expiration starts at 0, so callers may leave it unset and still get timestamp 0.
        return new AutoValue_AuthToken.Builder().setTokenExpirationTimestamp(0);
    }

    public enum ResponseCode {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

}
