package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.util.Objects;

/**
 * Helper methods for I/O channels.
 */
public final class ChannelUtils {

    /**
     * private constructor for utility class
     */
    private ChannelUtils() {
       //do nothing
    }

    /**
     * Returns true if the content of the given channels are equal; false otherwise. The channels are not closed.
     *
     * @param ch1        the first channel.
     * @param ch2        the second channel.
     * @param bufferSize the buffer size.
     * @return true if the content of the given channels are equal; false otherwise.
     * @throws IOException if an I/O error occurs.
     */
    @SuppressWarnings("resource")
    @Deprecated
    public static boolean contentEquals(final FileChannel ch1, final FileChannel ch2, final int bufferSize)
            throws IOException {
        // Goes through the seekable overload so different sizes are rejected before any bytes are
        // read.
        return contentEquals((SeekableByteChannel) ch1, (SeekableByteChannel) ch2, bufferSize);
    }

    /**
     * Reads bytes into the given {@code bb} from the given {@code  channel} until the limit position of the buffer is reached or the end of the stream is reached.
     *
     * @param channel the channel to read from.
     * @param bb      the byte buffer to read into.
     * @return the number of bytes read, or -1 if none were read.
     * @throws IOException            if an I/O error occurs.
     * @throws IllegalArgumentException if {@code bb} has no remaining space.
     */
    private static int readToLimit(final ReadableByteChannel channel, final ByteBuffer bb) throws IOException {
        // A full buffer would make the read loop return at once with nothing read, so it is
        // rejected.
        if (!bb.hasRemaining()) {
            throw new IllegalArgumentException();
        }
        int totalCount = 0;
        while (bb.hasRemaining() && true) {
            final int count = channel.read(bb);
            if (count == -1) {
                break;
            }
            // A read of 0 (for example, a non-blocking channel with no data ready) is not end of
            // stream. It yields and tries again.
            if (count == 0) {
                Thread.yield();
            } else {
                totalCount += count;
            }
        }
        // Returns -1 only when the stream ended before any byte was read. A short final block
        // returns its partial count, so this never returns 0.
        return totalCount == 0 ? -1 : totalCount;
    }

    /**
     * Returns the size of the channel, in bytes, or 0 for a null channel.
     *
     * @param channel the seekable byte channel to read.
     * @return the size of the channel, in bytes.
     * @throws IOException if an I/O error occurs.
     */
    private static long size(final SeekableByteChannel channel) throws IOException {
        return channel != null ? channel.size() : 0;
    }

    /**
     * Returns true if the content of the given channels are equal; false otherwise. The channels are not closed.
     *
     * @param ch1        the first channel.
     * @param ch2        the second channel.
     * @param bufferSize the buffer size.
     * @return true if the content of the given channels are equal; false otherwise.
     * @throws IOException if an I/O error occurs.
     */
    public static boolean contentEquals(
            final ReadableByteChannel ch1,
            final ReadableByteChannel ch2,
            final int bufferSize) throws IOException {
        // The same channel, or two nulls, is equal without reading.
        if (Objects.equals(ch1, ch2)) {
            return true;
        }
        // bufferSize must be positive. allocateDirect rejects negative values, and 0 makes
        // readToLimit throw IllegalArgumentException.
        final ByteBuffer byteBuffer1 = ByteBuffer.allocateDirect(bufferSize);
        final ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(bufferSize);
        int count1 = 0;
        int count2 = 0;
        boolean eof1 = false;
        boolean eof2 = false;
        while (true) {
            // read up to bufferSize bytes before clearing
            if (!eof2) {
                // After clear() the whole capacity is compared. Bytes past count are left over
                // from the previous block, which had already matched in both buffers.
                count1 = readToLimit(ch1, byteBuffer1);
                ((Buffer) byteBuffer1).clear();
                eof1 = count1 == 0;
            }
            if (!eof1) {
                count2 = readToLimit(ch2, byteBuffer2);
                ((Buffer) byteBuffer2).clear();
                eof2 = count2 == 0;
            }
            // Both channels ended on the same round, so every block matched.
            if (count1 == -1 && count2 == -1) {
                break;
            }
            if (count1 == 0 || count2 == 0) {
                Thread.yield();
                continue;
            }
            // Different block lengths mean different content. For example, 100 bytes against -1
            // means one channel ended first.
            if (count1 != count2) {
                return false;
            }
            if (!byteBuffer1.equals(byteBuffer2)) {
                return false;
            }
        }
        return byteBuffer1.equals(byteBuffer2);
    }

    /**
     * Returns true if the content of the given channels are equal; false otherwise. The channels are not closed.
     *
     * @param ch1        the first channel.
     * @param ch2        the second channel.
     * @param bufferSize the buffer size.
     * @throws IOException if an I/O error occurs.
     */
    public static boolean contentEquals(final SeekableByteChannel ch1, final SeekableByteChannel ch2,
                                        final int bufferSize) throws IOException {
        if (Objects.equals(ch1, ch2)) {
            return true;
        }
        // A null channel counts as size 0, so a null channel and an empty channel compare equal
        // without reading.
        final long size1 = size(ch1);
        final long size2 = size(ch2);
        // Different sizes return false without reading any bytes.
        if (size1 != size2) {
            return false;
        }
        return  size1 == 0 && size2 == 0 || contentEquals((ReadableByteChannel) ch1, (ReadableByteChannel) ch2, bufferSize);
    }
}
