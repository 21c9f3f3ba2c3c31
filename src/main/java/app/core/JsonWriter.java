package app.core;

import java.io.IOException;

/**
 * Writes named JSON values; each add returns a JsonWriter so calls can be chained.
 */
public interface JsonWriter {

  /** @deprecated Use {@link #add(JsonName, int)}. */
  @Deprecated JsonWriter add(String name, int value) throws IOException;
  /** @deprecated Use {@link #add(JsonName, long)}. */
  @Deprecated JsonWriter add(String name, long value) throws IOException;
  /** @deprecated Use {@link #add(JsonName, double)}. */
  @Deprecated JsonWriter add(String name, double value) throws IOException;
  /** @deprecated Use {@link #add(JsonName, boolean)}. */
  @Deprecated JsonWriter add(String name, boolean value) throws IOException;
  /** @deprecated Use {@link #add(JsonName, Object)}. */
  @Deprecated JsonWriter add(String name, Object value) throws IOException;

  JsonWriter add(JsonName name, int value) throws IOException;
  JsonWriter add(JsonName name, long value) throws IOException;
  /**
   * Float values can only be added with a JsonName, as no String overload exists.
   */
  JsonWriter add(JsonName name, float value) throws IOException;
  JsonWriter add(JsonName name, double value) throws IOException;
  JsonWriter add(JsonName name, boolean value) throws IOException;
  JsonWriter add(JsonName name, Object value) throws IOException;

  JsonWriter inline(Object value) throws IOException;

  JsonWriter nested(String name) throws IOException;

  JsonWriter nested(JsonName name) throws IOException;
}
