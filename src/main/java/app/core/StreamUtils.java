/*
 * Static stream helpers: closers that skip null and swallow IOException, a buffered copy loop that
 * counts bytes, and gzip header detection. It also offers two ways to read a stream into a byte
 * array, one through the copy loop and one with its own 4096-byte loop.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.google.android.gms.common.internal.Preconditions;

public final class StreamUtils {

    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeQuietly(ParcelFileDescriptor parcelFileDescriptor) {
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // This overload never closes either stream.
        return copyStream(inputStream, outputStream, false, 1024);
    }

    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams, int bufferSize) throws IOException {
        // Reads until read returns -1 and returns the running total. For example, 2500 bytes read
        // through a 1024-byte buffer in full chunks come as 1024, 1024 and 452, for a total of
        // 2500.
        byte[] buf = new byte[bufferSize];
        try {
            long totalBytes = 0;
            while (true) {
                int bytesRead = inputStream.read(buf, 0, buf.length);
                if (bytesRead == -1) {
                    return totalBytes;
                }
                totalBytes += bytesRead;
                outputStream.write(buf, 0, bytesRead);
            }
        } finally {
            // Runs in finally, so both streams close even when read or write throws. Close
            // failures are swallowed, so the original exception still propagates.
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    // Checks for the little-endian gzip magic number 0x8b1f.
    public static boolean isGzipByteBuffer(byte[] bytes) {
        // Each byte is masked to unsigned, with byte 1 as the high byte. Arrays shorter than two
        // bytes return false.
        return bytes.length > 1 && ((bytes[0] & 255) | ((bytes[1] & 255) << 8)) == 35615;
    }

    @Deprecated
    public static byte[] readInputStreamFully(InputStream inputStream) throws IOException {
        // Closes both streams once reading ends, unlike the two-argument copyStream.
        return readInputStreamFully(inputStream, true);
    }

    @Deprecated
    public static byte[] readInputStreamFully(InputStream inputStream, boolean closeStreams) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyStream(inputStream, byteArrayOutputStream, closeStreams, 1024);
        return byteArrayOutputStream.toByteArray();
    }

    @Deprecated
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Never closes the stream, unlike the one-argument readInputStreamFully.
        byte[] buf = new byte[4096];
        int bytesRead;

        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(byteArrayOutputStream);

        while ((bytesRead = inputStream.read(buf)) != -1) {
            byteArrayOutputStream.write(buf, 0, bytesRead);
        }

        return byteArrayOutputStream.toByteArray();
    }
}
