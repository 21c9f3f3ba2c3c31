package app.core;

/**
 * A runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {
  /**
   * Shared instance; the private constructor stops any other from being created.
   */
  public static final NoOpRunnable instance = new NoOpRunnable();

  private NoOpRunnable() {
    // Singleton.
  }

  @Override
  public final void run() {}
}
