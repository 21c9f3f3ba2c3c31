/*
 * TimeSource backed by the wall clock, returning milliseconds since the Unix epoch.
 */
package app.core;

public class SystemTimeProvider implements TimeSource {
  @Override
  public long getTime() {
    return System.currentTimeMillis();
  }
}
