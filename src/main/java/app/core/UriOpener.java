/*
 * Single-method callback that hands a URI string to an implementation.
 */
package app.core;

public interface UriOpener {
    void openUri(String uri);
}
