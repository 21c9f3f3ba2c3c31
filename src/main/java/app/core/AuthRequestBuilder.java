/*
 * Collects an auth method and optional data, then hands both to a new AuthRequest on each build
 * call.
 */
package app.core;

import java.nio.ByteBuffer;

/**
 * This builder is used to generate an {@link AuthRequest}.
 */
public class AuthRequestBuilder implements DataSink {
    private final MqttReasonCodes method;
    private ByteBuffer data;

    public AuthRequestBuilder(final MqttReasonCodes method) {
        ArgChecks.notNull(method,"Method");
        this.method = method;
    }

    /**
     * @return the built {@link AuthRequest}
     */
    public AuthRequest build() {
        return new AuthRequest(method,data);
    }

    @Override
    public AuthRequestBuilder data(final byte[] data){
        // Each data call replaces the previous value, so build uses whichever value was set last.
        this.data = UserPropertySets.binaryDataOrNull(data,"Auth data");
        return this;
    }

    @Override
    public AuthRequestBuilder data(final ByteBuffer data) {
        this.data = UserPropertySets.binaryDataOrNull(data,"Auth data");
        return this;
    }
}
