/*
 * Reads chunks from a Readable into one reused char buffer and lets a LineBuffer split them into
 * lines, which are queued here. readLine serves lines from that queue.
 */
package app.core;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Reads text from a {@link Readable} source line by line.
 */
public final class LineReader {
    private final Readable readable;
    private final Reader reader;

    private final CharBuffer cbuf;
    private final char buf[];

    private final Queue<String> lines = new ArrayDeque();
    private final LineBuffer lineBuf = new LineBuffer() {
        @Override
        protected void handleLine(String line, String end) {
            lines.add(line);
        }
    };

    /** Creates a new instance that will read lines from the given source. */
    public LineReader(Readable readable) {
        this.cbuf = CharBuffers.createBuffer();
        this.buf = cbuf.array();

        this.readable = Checks.checkNotNull(readable);
        // A Reader is read straight into the backing array, and any other source fills the
        // CharBuffer that wraps that array.
        this.reader = readable instanceof Reader ? (Reader) readable : null;
    }

    public String readLine() throws IOException {
        // Reads until a line is queued. At end of input, finish is called so the buffer can emit
        // what it still holds, and null is returned once the queue is empty.
        while (lines.peek() == null) {
            Buffers.clear(cbuf);
            int read = (reader != null) ? reader.read(buf, 0, buf.length) : readable.read(cbuf);
            if (read == -1) {
                lineBuf.finish();
                break;
            }
            lineBuf.add(buf, 0, read);
        }
        return lines.poll();
    }
}
