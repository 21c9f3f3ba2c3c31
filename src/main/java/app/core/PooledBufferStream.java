/*
 * Passes its constructor arguments to BaseStream2 with false fixed in the sixth position. When
 * finalized, it calls the superclass finalizer first and then ReleaseHelper.releaseIfNeeded on
 * itself.
 */
package app.core;

import io.netty.buffer.l;

public final class PooledBufferStream extends BaseStream2 {
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        ReleaseHelper.releaseIfNeeded(this);
    }

    PooledBufferStream(SslContext sslContext, l allocator, String peerHost, int peerPort, boolean compatibilityMode, String endpointAlgorithm) {
        super(sslContext, allocator, peerHost, peerPort, compatibilityMode, false, endpointAlgorithm);
    }
}
