/*
 * A single shared INSTANCE suffices because the writer keeps no state.
 */
package app.core;

import java.io.Writer;

// Writer that discards everything written to it.
public class NullWriter extends Writer {
  public static final NullWriter INSTANCE = new NullWriter();
  
  /**
   * Alias of INSTANCE, the very same object.
   */
  @Deprecated
  public static final NullWriter NULL_WRITER = INSTANCE;
  
  @Deprecated
  public NullWriter() {}
  
  @Override
  public void close() {}
  
  @Override
  public void flush() {}
  
  @Override
  public void write(char[] cbuf) {}
  
  @Override
  public void write(char[] cbuf, int off, int len) {}
  
  @Override
  public void write(int c) {}
  
  /**
   * The append methods return this, so chained calls keep working while the input is still
   * discarded.
   */
  @Override
  public Writer append(char c) {
    return this;
  }
  
  @Override
  public void write(String str) {}
  
  @Override
  public Writer append(CharSequence csq) {
    return this;
  }
  
  @Override
  public void write(String str, int off, int len) {}
  
  @Override
  public Writer append(CharSequence csq, int start, int end) {
    return this;
  }
}
