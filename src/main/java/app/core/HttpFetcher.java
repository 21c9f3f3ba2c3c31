/*
 * Performs a blocking GET on the given URL string and returns the connected HttpURLConnection
 * wrapped in HttpFetchResponse; the connection is not closed here.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements FetchSyncService {
    @Override // app.core.FetchSyncService
    public HttpResponse2 fetchSync(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpFetchResponse(httpURLConnection);
    }
}
