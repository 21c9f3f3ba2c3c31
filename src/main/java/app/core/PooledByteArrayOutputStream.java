package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Makes use of an underlying pool to improve memory performance during use.
 * This class should always be used with a buffer pool. Care must be taken to call close() on this class.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    private final BufferPool mPool;
    private static final int DEFAULT_SIZE = 256;

    public PooledByteArrayOutputStream(BufferPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    public PooledByteArrayOutputStream(BufferPool pool, int size)
    {
        mPool = pool;
        // The buffer is never smaller than 256; a requested size of 100 still takes a 256-byte
        // buffer.
        this.buf =  mPool.getBuf(Math.max(size, DEFAULT_SIZE));
    }

    private void expand(int i)
    {
        if (count + i <= buf.length)
            return;
        // Grows to twice the needed length: with count 300 and a 50-byte write, it asks for 700.
        byte[] newbuf = mPool.getBuf((count + i)*2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        // The old array goes back to the pool only after its bytes are copied.
        mPool.returnBuf(buf);
        buf = newbuf;
    }

    public synchronized void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }

    public synchronized void write(byte[] buffer, int offset, int len) {
        expand(len);
        super.write(buffer, offset, len);
    }

    public void close() throws IOException {
        mPool.returnBuf(buf);
        // Drops this stream's reference to the array it just returned to the pool.
        this.buf = null;
        super.close();
    }

    public void finalize() {
        mPool.returnBuf(buf);
    }
}
