/*
 * Adapts any Appendable to the Writer API. Every write and append overload first rejects use after
 * close with an IOException, then forwards the characters to the wrapped target. Flush and close
 * reach the target only when it also implements Flushable or Closeable.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Writer implementation that writes to an {@link Appendable}.
 */
class AppendableWriter extends Writer {
  private final Appendable target;
  /**
   * Set by close and never cleared, so once the writer is closed every write, append and flush
   * fails.
   */
  private boolean closed;

  AppendableWriter(Appendable target) {
    this.target = Preconditions2.checkNotNull(target);
  }

  /** Throws an IOException if this Writer is closed. */
  private void checkNotClosed() throws IOException {
    if (closed) {
      throw new IOException("Cannot write to a closed writer.");
    }
  }

  @Override
  public void write(char[] chars, int offset, int length) throws IOException {
    checkNotClosed();
    // A String is built from the requested slice because Appendable has no char-array overload.
    target.append(new String(chars, offset, length));
  }

  @Override
  public void flush() throws IOException {
    checkNotClosed();
    if (target instanceof Flushable) {
      ((Flushable) target).flush();
    }
  }

  @Override
  public void close() throws IOException {
    // The flag is set before the target is closed, so the writer stays unusable even if the
    // target's close throws.
    closed = true;
    if (target instanceof Closeable) {
      ((Closeable) target).close();
    }
  }

  @Override
  public void write(int c) throws IOException {
    checkNotClosed();
    // The cast keeps only the low 16 bits, so 0x10041 is appended as 'A'.
    target.append((char) c);
  }

  @Override
  public Writer append(char c) throws IOException {
    checkNotClosed();
    target.append(c);
    return this;
  }

  @Override
  public void write(String str) throws IOException {
    Preconditions2.checkNotNull(str);
    checkNotClosed();
    target.append(str);
  }

  @Override
  public Writer append(CharSequence charSeq) throws IOException {
    checkNotClosed();
    target.append(charSeq);
    return this;
  }

  @Override
  public Writer append(CharSequence charSeq, int start, int end)
      throws IOException {
    checkNotClosed();
    target.append(charSeq, start, end);
    return this;
  }

  @Override
  public void write(String str, int offset, int length) throws IOException {
    Preconditions2.checkNotNull(str);
    checkNotClosed();
    // Appendable takes an end index rather than a length, so offset 2 with length 3 becomes the
    // range 2 to 5.
    target.append(str, offset, offset + length);
  }
}
