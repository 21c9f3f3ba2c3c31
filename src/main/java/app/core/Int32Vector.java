/*
 * Reads 32-bit ints from a ByteBuffer vector; getAsUnsigned masks the value into 0..4294967295, so
 * -1 reads as 4294967295.
 */
package app.core;

import java.nio.ByteBuffer;

public final class Int32Vector extends VectorBase {
  public Int32Vector __assign(int _i, ByteBuffer _bb) { __reset(_i, 4, _bb); return this; }

  public int get(int j) { return bb.getInt(__element(j)); }
  public long getAsUnsigned(int j) { return (get(j) & 0xFFFFFFFFL); }
}
