/*
 * Declares deprecated calls that load people for a client: by IDs, by connection, or as a visible
 * list with an optional ordering and a page token. Each call returns a PendingResult.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collection;

public interface PeopleApi {

  @Deprecated
  public abstract CurrentPerson getCurrentPerson(c client);

  @Deprecated
  @VisibleForTesting
  PendingResult load(c client, String ... personIds);

  @Deprecated
  @VisibleForTesting
  PendingResult loadConnected(c client);

  @Deprecated
  @VisibleForTesting
  PendingResult loadVisible(c client, int orderBy, String pageToken);

  @Deprecated
  @VisibleForTesting
  PendingResult loadVisible(c client, String pageToken);

  @Deprecated
  @VisibleForTesting
  PendingResult load(c client, Collection<String> personIds);

  /**
   * Each result exposes a PersonBuffer and a next-page token, and it re-declares release and
   * getStatus from its parent interfaces.
   */
  public interface PeopleApiResult extends ApiResult, PendingResultValue {
    @Deprecated
    String getNextPageToken();

    @Deprecated
    PersonBuffer getPersonBuffer();

    @Override
    void release();

    @Override
    Status getStatus();
  }

}
