/*
 * Failure callback for a token refresh task. On a FirebaseNetworkException it logs a verbose
 * message and asks the token manager's scheduler for another refresh. Any other exception is
 * ignored.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

import java.util.Objects;

final class TokenRefreshFailureListener implements OnFailureListener {
  private final TokenManager tokenRefresher;

  TokenRefreshFailureListener(TokenManager tokenRefresher) {
    Objects.requireNonNull(tokenRefresher);
    this.tokenRefresher = tokenRefresher;
  }

  @Override
  public final void onFailure(Exception e) {
    if (e instanceof FirebaseNetworkException) {
      Logger4.getInstance().verbose("Failure to refresh token; scheduling refresh after failure");
      tokenRefresher.scheduler.scheduleRefresh();
    }
  }
}
