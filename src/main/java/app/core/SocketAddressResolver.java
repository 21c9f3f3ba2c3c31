/*
 * Resolves socket addresses asynchronously into Netty futures, for either a single result or all
 * results, and can be tied to a promise the caller supplies. Callers can first check whether an
 * address is supported or already resolved, and close releases the resolver.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketAddressResolver extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    boolean isResolved(SocketAddress socketAddress);

    boolean isSupported(SocketAddress socketAddress);

    Future resolve(SocketAddress socketAddress);

    Future resolve(SocketAddress socketAddress, CompletablePromise completablePromise);

    Future resolveAll(SocketAddress socketAddress);

    Future resolveAll(SocketAddress socketAddress, CompletablePromise completablePromise);
}
