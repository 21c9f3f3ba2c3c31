/*
 * Contract for running a Volley request with extra headers and returning its HTTP response.
 */
package app.core;

import java.util.Map;

import com.android.volley.Request;

import org.apache.http.HttpResponse;

public interface HttpRequestPerformer
{
    HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders);
}
