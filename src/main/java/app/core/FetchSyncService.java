/*
 * Blocking fetch keyed by a string, returning an HttpResponse2 or throwing IOException.
 */
package app.core;

import java.io.IOException;

public interface FetchSyncService {
    HttpResponse2 fetchSync(String str) throws IOException;
}
