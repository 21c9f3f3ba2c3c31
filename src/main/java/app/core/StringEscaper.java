package app.core;

/**
 * Escapes strings for a specific output format.
 */
public abstract class StringEscaper {
  /**
   * One function is built per instance, so asFunction always returns the same object. A non-String
   * input throws ClassCastException.
   */
  private final Transformer asFunction = input -> escape((String) input);

  protected StringEscaper() {}

  /** Escapes the given string. */
  public abstract String escape(String string);

  /**
   * Returns the escaping logic as a function.
   */
  public final Transformer asFunction() {
    return asFunction;
  }
}
