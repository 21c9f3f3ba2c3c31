package app.core;

public abstract class NativeKeyKt {
  // The native key code is kept in the upper 32 bits of the key.
  public static final int getNativeKeyCode_YVgTNJs(long key) {
    return (int)(key >> 32);
  }

  /**
   * Puts nativeKeyCode in the upper 32 bits and leaves the lower 32 bits zero.
   */
  public static final long Key(int nativeKeyCode) {
    return KeyCodec.constructor_impl(0L & 0x0FFFFFFFFL | ((long)nativeKeyCode << 32));
  }
}
