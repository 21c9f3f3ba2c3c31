/*
 * Declares two host lookups returning Netty futures, each with and without a caller-supplied
 * promise, plus a close that throws no checked exception.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.io.Closeable;

public interface HostNameResolver extends Closeable
{
     Future resolve(String inetHost);
     Future resolve(String inetHost, CompletablePromise promise);
     Future resolveAll(String inetHost);
     Future resolveAll(String inetHost, CompletablePromise promise);
     @Override
     void close();
}
