package app.core;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * A factory for writing sequences of characters to {@link Writer} instances.
 * 
 * <p>A destination for text characters.
 */
public abstract class TextSink {

  /** Constructor for use by subclasses. */
  protected TextSink() {}

  /**
   * Opens a new {@link Writer} for writing text to this sink.
   *
   * <p>The caller is responsible for ensuring that the writer is closed.
   */
  public abstract Writer openStream() ;

  /**
   * Opens a buffered {@link Writer} for writing to this sink. The writer returned by
   * {@link #openStream} is returned as is if it is already a {@link BufferedWriter}.
   *
   * <p>The caller is responsible for ensuring that the writer is closed.
   */
  @SuppressWarnings("null") 
  public Writer openBufferedStream() {
    // A writer that is already a BufferedWriter is returned unchanged, which avoids putting a
    // second buffer around it.
    Writer writer = openStream();
    return (writer instanceof BufferedWriter) ? (BufferedWriter) writer
        : new BufferedWriter(writer);
  }

  /**
   * Writes the given character sequence to this sink.
   */
  public void write(CharSequence charSequence)  {
    Preconditions4.checkNotNull(charSequence);
    // The writer is registered with the closer so that the finally block closes it whether the
    // write succeeds or throws.
    ResourceCloser closer = ResourceCloser.create();
    try {
      Writer out = closer.register(openStream());
      out.append(charSequence);
      // Flushing inside the try means a write error surfaces here and is routed through rethrow.
      out.flush();
    } catch (Throwable e) {
      throw closer.rethrow(e);
    } finally {
      closer.close();
    }
  }

  /**
   * Writes the given lines of text to this sink with each line (including the last) terminated with
   * the system's line separator. This method is equivalent to
   * {@code writeLines(lines, System.getProperty("line.separator"))}.
   */
  public void writeLines(Iterable<? extends CharSequence> lines)  {
    // The separator is read from the system property on every call.
    writeLines(lines, System.getProperty("line.separator"));
  }

  /**
   * Writes the given lines of text to this sink with each line (including the last) terminated with
   * the given line separator.
   */
  @SuppressWarnings("null") 
  public void writeLines(Iterable<? extends CharSequence> lines, String separator)  {
    Preconditions4.checkNotNull(lines);
    Preconditions4.checkNotNull(separator);
    ResourceCloser closer = ResourceCloser.create();
    try {
      Writer out = closer.register(openBufferedStream());
      for (CharSequence line : lines) {
        // Every line gets a separator, the last one included; an empty iterable still opens,
        // flushes and closes the stream.
        out.append(line).append(separator);
      }
      out.flush();
    } catch (Throwable e) {
      throw closer.rethrow(e);
    } finally {
      closer.close();
    }
  }

  /**
   * Writes all the text from the given {@link Readable} to this sink.
   *
   * @return the number of characters written
   */
  public long writeFrom(Readable readable)  {
    Preconditions4.checkNotNull(readable);

    ResourceCloser closer = ResourceCloser.create();
    try {
      Writer out = closer.register(openStream());
      // Only the writer is registered with the closer, so the readable is not closed by this
      // method.
      long written = CharBuffers.copy(readable, out);
      out.flush();
      return written;
    } catch (Throwable e) {
      throw closer.rethrow(e);
    } finally {
      closer.close();
    }
  }
}
