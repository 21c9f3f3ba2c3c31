package app.core;

/** Shared low-level string parsing helpers. */
public final class TimeParser {

  private TimeParser() {}

  /**
   * Parses a number of seconds, clamping it to the range [0, Integer.MAX_VALUE] and returning the
   * supplied fallback for non-numeric values.
   */
  public static int parseSeconds(String value, int fallback) {
    // Parsed as a long so that values above int range can be clamped instead of rejected.
    long seconds;
    try {
      seconds = Long.parseLong(value);
    } catch (NumberFormatException e) {
      // This also covers null, empty and out-of-long-range input. For example, "3000000000" gives
      // Integer.MAX_VALUE and "-5" gives 0.
      return fallback;
    }
    if (seconds > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    }
    if (seconds < 0L) {
      return 0;
    }
    return (int) seconds;
  }

  /** Advances past spaces and tabs. */
  public static int skipWhitespace(String input, int pos) {
    // Only spaces and tabs are skipped; newlines stop the scan.
    while (pos < input.length()) {
      int ch = input.charAt(pos);
      if (ch != ' ' && ch != '\t') break;
      pos++;
    }
    return pos;
  }

  /** Advances until one of the supplied delimiter characters is found, or end of input. */
  public static int skipUntil(String input, int pos, String delimiters) {
    while (pos < input.length() && delimiters.indexOf(input.charAt(pos)) == -1) pos++;
    // Returns input.length() when no delimiter occurs.
    return pos;
  }
}
