/*
 * Adds OAuth token accessors to a provider credential: the access token is required, while the
 * secret and id token are optional.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OAuthCredential extends ProviderCredential {

  @Nullable
  public abstract String getSecret();

  @Nullable
  public abstract String getIdToken();

  @NonNull
  public abstract String getAccessToken();

}
