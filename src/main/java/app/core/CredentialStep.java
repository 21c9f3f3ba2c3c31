package app.core;

import java.nio.ByteBuffer;

public interface CredentialStep {
  CredentialBuilder username(ContentType username);

  CredentialBuilder username(String username);

  /**
   * Re-declares the username setters so chained calls stay on CredentialBuilder and password can
   * follow.
   */
  interface CredentialBuilder extends CredentialStep {
    @Override
    CredentialBuilder username(ContentType username);

    @Override
    CredentialBuilder username(String username);

    CredentialBuilder password(ByteBuffer password);

    CredentialBuilder password(byte[] password);
  }
}
