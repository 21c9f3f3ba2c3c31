package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

/**
 * Utility class that converts checked {@link IOException}s into unchecked {@link UncheckedIOException}s
 * for standard functional interfaces. Each method wraps the corresponding interface method
 * and rethrows any {@link IOException} as {@code UncheckedIOException}.
 *
 * <p>Overloads taking a {@code Supplier<String>} use its result as the exception message.
 * Where the called method does not declare {@link IOException}, an unreachable throw
 * keeps the catch clause legal.</p>
 */
public final class UncheckedIo {
  /**
   * Holds only static helpers and is never instantiated.
   */
  private UncheckedIo() {}

  /** Calls {@link ThrowingConsumer2} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T> void accept(ThrowingConsumer2 action, T t) {
    try {
      // Only IOException is caught. RuntimeExceptions and Errors from the action pass through
      // unwrapped.
      action.accept(t);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingBiConsumer} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T, U> void accept(ThrowingBiConsumer action, T t, U u) {
    try {
      if (false) {
        throw (IOException) null;
      }
      action.accept(t, u);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingIntConsumer} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static void accept(ThrowingIntConsumer action, int value) {
    try {
      if (false) {
        throw (IOException) null;
      }
      action.accept(value);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link TriConsumer} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T1, T2, T3> void accept(TriConsumer action, T1 t1, T2 t2, T3 t3) {
    try {
      if (false) {
        throw (IOException) null;
      }
      action.accept(t1, t2, t3);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link QuadFunction} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T1, T2, T3, T4, R> R apply(
      QuadFunction fn,
      T1 t1, T2 t2, T3 t3, T4 t4
  ) {
    try {
      if (false) {
        throw (IOException) null;
      }
      // The cast is unchecked. A wrong R is not detected here and fails with ClassCastException
      // where the caller uses the result.
      return (R) fn.apply(t1, t2, t3, t4);
    } catch (IOException e) {
      throw wrap(e);
    }
  }



  /** Calls {@link ThrowingFunction2} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T, R> R apply(ThrowingFunction2 fn, T t) {
    try {
      return (R) fn.apply(t);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingBiFunction2} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T, U, R> R apply(ThrowingBiFunction2 fn, T t, U u) {
    try {
      return (R) fn.apply(t, u);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link TriFunction} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T1, T2, T3, R> R apply(TriFunction fn, T1 t1, T2 t2, T3 t3) {
    try {
      return (R) fn.apply(t1, t2, t3);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingPredicate} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T> boolean test(ThrowingPredicate p, T t) {
    try {
      if (false) {
        throw (IOException) null;
      }
      // The predicate's result is returned as is. A false result is not treated as a failure.
      return p.test(t);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingBooleanSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static boolean getAsBoolean(ThrowingBooleanSupplier s) {
    try {
      return s.getAsBoolean();
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingIntSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static int getAsInt(ThrowingIntSupplier s) {
    try {
      if (false) {
        throw (IOException) null;
      }
      return s.getAsInt();
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingIntSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static int getAsInt(ThrowingIntSupplier s, Supplier<String> msg) {
    try {
      if (false) {
        throw (IOException) null;
      }
      return s.getAsInt();
    } catch (IOException e) {
      // msg is called only on failure, so building the message costs nothing on success. A null
      // msg surfaces only then, as a NullPointerException that replaces the wrapped IOException.
      throw wrap(e, msg);
    }
  }


  /** Calls {@link ThrowingLongSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static long getAsLong(ThrowingLongSupplier s) {
    try {
      return s.getAsLong();
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link ThrowingLongSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static long getAsLong(ThrowingLongSupplier s, Supplier<String> msg) {
    try {
      return s.getAsLong();
    } catch (IOException e) {
      throw wrap(e, msg);
    }
  }


  /** Calls {@link CheckedSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}.*/
  public static <T> T get(CheckedSupplier s) {
    try {
      // Returns whatever the supplier yields, null included. The cast checks nothing.
      return (T) s.get();
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link CheckedSupplier} and rethrows its {@link IOException} as {@link UncheckedIOException}.*/
  public static <T> T get(CheckedSupplier s, Supplier<String> msg) {
    try {
      return (T) s.get();
    } catch (IOException e) {
      throw wrap(e, msg);
    }
  }

  /** Calls {@link CloseHandler} and rethrows its {@link IOException} as {@link UncheckedIOException}.*/
  public static void run(CloseHandler r) {
    try {
      if (false) {
        throw (IOException) null;
      }
      r.run();
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /** Calls {@link CloseHandler} and rethrows its {@link IOException} as {@link UncheckedIOException}.*/
  public static void run(CloseHandler r, Supplier<String> msg) {
    try {
      if (false) {
        throw (IOException) null;
      }
      r.run();
    } catch (IOException e) {
      throw wrap(e, msg);
    }
  }

  /** Calls {@link DefaultConstructorMarker2} and rethrows its {@link IOException} as {@link UncheckedIOException}. */
  public static <T> int compare(DefaultConstructorMarker2 c, T a, T b) {
    try {
      if (false) {
        throw (IOException) null;
      }
      // The comparator's result, sign included, is passed back unchanged.
      return c.compare(a, b);
    } catch (IOException e) {
      throw wrap(e);
    }
  }

  /**
   * The original IOException stays reachable through getCause(), and its toString() becomes the
   * wrapper's message.
   */
  private static UncheckedIOException wrap(IOException e) {
    return new UncheckedIOException(e);
  }

  /**
   * The supplier's text replaces the default message, and the IOException is kept as the cause.
   */
  private static UncheckedIOException wrap(IOException e, Supplier<String> msg) {
    return new UncheckedIOException(msg.get(), e);
  }
}
