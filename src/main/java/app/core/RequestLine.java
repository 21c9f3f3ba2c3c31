/*
 * Builds an HTTP/1.1 request line of method, target and version separated by spaces. The target is
 * the full URL only for a plain HTTP request through an HTTP proxy, and otherwise the encoded path
 * plus any query.
 */
package app.core;

import java.net.Proxy;

public final class RequestLine {
    private RequestLine() {}

    static String get(HttpRequest request, Proxy.Type proxyType) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method());
        sb.append(' ');

        if (includeAuthorityInRequestLine(request, proxyType)) {
            sb.append(request.httpUrl());
        } else {
            sb.append(requestPath(request.httpUrl()));
        }

        sb.append(" HTTP/1.1");
        return sb.toString();
    }

    private static boolean includeAuthorityInRequestLine(HttpRequest request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /** Returns the path to request, like the '/' in 'GET / HTTP/1.1'. */
    public static String requestPath(Url url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Example: encoded path /a with query b=1 gives /a?b=1, while a null query leaves just /a.
        return query != null ? (path + "?" + query) : path;
    }
}
