/*
 * Describes a closeable HTTP response that exposes success, content type, body stream and error
 * text.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse2 extends Closeable {
    boolean isSuccessful();

    String contentType();

    InputStream bodyByteStream() throws IOException;

    String error();
}
