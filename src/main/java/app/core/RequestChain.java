/*
 * Chain step exposing the current request, its connection, and proceed to continue.
 */
package app.core;

public interface RequestChain {

    Request2 request();

    Response2 proceed(Request2 request);

    ConnectionInfo2 connection();
}
