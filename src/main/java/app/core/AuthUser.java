package app.core;

import com.google.android.gms.tasks.Task;

/**
 * Adds ID-token listener registration on top of the token-provider contract.
 */
public interface AuthUser extends AccessTokenProvider {
  /**
   * Returns the user's unique ID.
   *
   * @return unique identifier for this user.
   */
  @Override
  String getUid();

  @Override
  Task<AccessToken> getAccessToken(boolean forceRefresh);

  void addIdTokenListener(IdTokenListener listener);

  void removeIdTokenListener(IdTokenListener listener);
}
