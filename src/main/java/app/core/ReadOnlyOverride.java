/*
 * A ReadOnlyOption enum with a single value, plus a check for whether an options array contains
 * that value.
 */
package app.core;

import java.util.stream.Stream;

public enum ReadOnlyOverride implements ReadOnlyOption {
  OVERRIDE_READ_ONLY;

  /**
   * A zero-length array returns false before streaming; otherwise, any element identical to
   * OVERRIDE_READ_ONLY gives true.
   */
  public static boolean overrideReadOnly(ReadOnlyOption[] options) {
    return ArrayUtil.length(options) != 0 && Stream.of(options).anyMatch(option -> OVERRIDE_READ_ONLY == option);
  }
}
