package app.core;

import com.google.android.gms.common.api.PendingResult;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Deprecated account operations performed through a {@link GoogleApiClient}.
 */
public interface LegacyAccountApi {

  /**
   * Gets the account name.
   */
  @Deprecated
  public String getAccountName(GoogleApiClient client);

  /**
   * Clears the default account.
   */
  @Deprecated
  public void clearDefaultAccount(GoogleApiClient client);

  /**
   * Revokes access and disconnects.
   */
  @Deprecated
  public PendingResult revokeAccessAndDisconnect(GoogleApiClient client);

}
