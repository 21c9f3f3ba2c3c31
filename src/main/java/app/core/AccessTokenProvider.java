/*
 * Declares an asynchronous AccessToken lookup with optional forced refresh, plus a uid getter.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface AccessTokenProvider {
  Task<AccessToken> getAccessToken(boolean forceRefresh);

  String getUid();
}
