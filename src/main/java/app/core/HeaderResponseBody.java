/*
 * Response body whose length and media type come from its header set and whose bytes come from the
 * given source.
 */
package app.core;

public final class HeaderResponseBody extends HttpResponseBody {
    private final HeaderSet headers;
    private final BufferSource source;

    public HeaderResponseBody(HeaderSet headers, BufferSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return HeaderUtils.contentLength(this.headers);
    }

    @Override
    public MimeType contentType() {
        // Without a Content-Type header the type is null rather than a default.
        String str = this.headers.get("Content-Type");
        if (str != null) {
            return MimeType.parse(str);
        }
        return null;
    }

    @Override
    public BufferSource source() {
        return this.source;
    }
}
