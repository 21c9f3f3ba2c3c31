/*
 * Wraps a SimpleAuthData and exposes it as Credentials, passing password, equality, hashing and
 * text form straight through to the wrapped object. The constructor is private, so instances come
 * only from the two static of factories. One wraps an existing SimpleAuthData; the other first
 * builds one from a reason code and a buffer.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;
import java.util.Optional;

/**
 * Credentials backed by a {@link SimpleAuthData}.
 */
public class BasicCredentials implements Credentials {

    private final SimpleAuthData delegate;

    private  BasicCredentials(SimpleAuthData delegate) {
        this.delegate = delegate;
    }

    private static SimpleAuthData delegate(MqttReasonCodes codes, ByteBuffer reason) {
        return new SimpleAuthData(codes, reason);
    }
    static BasicCredentials of(MqttReasonCodes cause, ByteBuffer suggestion) {
        return new BasicCredentials(delegate(cause,suggestion));
   }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BasicCredentials)){
            return false;
        }
        BasicCredentials that = (BasicCredentials) obj;
        return this.delegate.equals(that.delegate);
    }

    public SimpleAuthData getDelegate() {
        return this.delegate;
    }

    @Override
    public Optional<ByteBuffer> getPassword() {
        return delegate.getPassword();
    }

    @Override
    public MqttUtf8String getUsername() {
        // The password is returned as the Optional it already is, but the raw username is first
        // passed through Checks.stateNotNull under the label Username.
        return Checks.stateNotNull(delegate.getRawUsername(), "Username");
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString(){
        return this.delegate.toString();
    }

    public static BasicCredentials of(SimpleAuthData delegate){
        return new BasicCredentials(delegate);
    }
}
