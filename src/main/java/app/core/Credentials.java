package app.core;

import java.nio.ByteBuffer;
import java.util.Optional;

public interface Credentials {
    /**
     * Each call returns a new CredentialsImpl.Builder; the password may be absent.
     */
    static AuthBuilder builder() {
        return new CredentialsImpl.Builder();
    }

    Optional<ByteBuffer> getPassword();

    ContentType getUsername();
}
