/*
 * Retry contract for requests: it reports the retry count and timeout, and retry may throw the
 * error.
 */
package app.core;

import com.android.volley.VolleyError;

public interface RetryPolicy {
    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(VolleyError volleyError) throws VolleyError;
}
