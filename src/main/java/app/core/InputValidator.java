package app.core;

import java.nio.ByteBuffer;

public interface InputValidator extends ContentType {
    /**
     * Delegates to InputValidatorImpl.of.
     */
    static InputValidator of(final String str) {
        return InputValidatorImpl.of(str);
    }

    @Override
    boolean containsShouldNotCharacters();

    boolean mustBeAllowedByServer();

    @Override
    ByteBuffer toByteBuffer();
}
