package app.core;

/**
 * A time source; returns a time value representing the number of nanoseconds elapsed since some
 * fixed but arbitrary point in time.
 *
 */
public abstract class Ticker {
  /** Constructor for use by subclasses. */
  protected Ticker() {}
  /** Returns the number of nanoseconds elapsed since this ticker's fixed point of reference. */
  public abstract long read();
  /**
   * A ticker that reads the current time using {@link System#nanoTime}.
   *
   */
  private static final Ticker SYSTEM_TICKER =
      new Ticker() {
        @Override
        public long read() {
          // Values are meaningful only as differences between two reads and may be negative.
          return System.nanoTime();
        }
      };

  /**
   * A ticker that reads the current time using {@link System#nanoTime}.
   *
   */
  public static Ticker systemTicker() {
    // Every call returns the same shared instance.
    return SYSTEM_TICKER;
  }

}
