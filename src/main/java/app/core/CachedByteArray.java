package app.core;

import java.lang.ref.WeakReference;

// Caches the computed bytes behind a weak reference so they can be recomputed after collection.
abstract class CachedByteArray extends ByteSequence {
    /**
     * Shared placeholder whose get() is null, so the first getBytes call computes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference(null);
    private WeakReference<byte[]> cachedRef;

    CachedByteArray(final byte[] data) {
        super(data);
        cachedRef = EMPTY_REF;
    }

    protected abstract byte[] computeBytes();

    @Override
    final byte[] getBytes() {
        // The local keeps the array strongly reachable until it is returned.
        synchronized (this) {
            byte[] result = cachedRef.get();
            if (result == null) {
                result = computeBytes();
                cachedRef = new WeakReference(result);
            }
            return result;
        }
    }
}
