/*
 * Declares the operations of a codec that writes a request's headers and body, reads back the
 * response headers and body, and supports cancellation.
 */
package app.core;

import java.io.IOException;

public interface HttpCodec {
    int DISCARD_STREAM_TIMEOUT_MILLIS = 100;

    void cancel();

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    ResponseBody openResponseBody(Response response);

    Response.Builder readResponseHeaders() throws IOException;

    void setHttpEngine(HttpEngine httpEngine);

    void writeRequestBody(RetryableSink retryableSink);

    void writeRequestHeaders(Request request) throws IOException;
}
