/*
 * Server-side OpenSSL session context. It sets up the parent with server session caching and a
 * session cache map over the config's engine map, and lets callers set the session ID context on
 * the native context.
 */
package app.core;

import io.netty.internal.tcnative.SSL;
import io.netty.internal.tcnative.SSLContext;

import java.util.concurrent.locks.Lock;

public final class OpenSslServerSessionContext extends OpenSslSessionContext {

    OpenSslServerSessionContext(OpenSslContextConfig config, OpenSslContextOwner owner) {
        super(config, owner, SSL.SSL_SESS_CACHE_SERVER,
              new SessionCacheMap(config.engineMap));
    }

    public boolean setSessionIdContext(byte[] sidCtx) {
        // Taking the write lock of the shared ctxLock keeps this native update from running while
        // other holders of that lock use the context.
        final Lock writerLock = context.ctxLock.writeLock();
        writerLock.lock();
        try {
            return SSLContext.setSessionIdContext(context.ctx, sidCtx);
        } finally {
            writerLock.unlock();
        }
    }
}
