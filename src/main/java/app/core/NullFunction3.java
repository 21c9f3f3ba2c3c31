/*
 * Three-argument function that ignores its arguments and always returns null; callers share
 * INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function3;

final class NullFunction3 implements Function3 {
  public static final NullFunction3 INSTANCE = new NullFunction3();

  NullFunction3() { }

  @Override
  public final Void invoke(Object p1, Object p2, Object p3) {
    return null;
  }
}
