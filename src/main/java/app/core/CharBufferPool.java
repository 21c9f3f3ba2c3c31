/*
 * Gives each thread one reusable 1024-char buffer, created on that thread's first request and
 * reused afterward.
 */
package app.core;

import java.util.Objects;

final class CharBufferPool {
    private static final ThreadLocal<char[]> DEST_TL = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() { return new char[1024]; }
    };

  private CharBufferPool() {}

  static char[] charBufferFromThreadLocal() {

    return Objects.requireNonNull(DEST_TL.get());
  }
}
