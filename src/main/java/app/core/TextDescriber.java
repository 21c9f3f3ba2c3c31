package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Describes via text from a {@link Describable}, which can be in turn embedded in other descriptions, etc.
 */
public class TextDescriber extends DescriberBase {

  private final Appendable out;

  /**
   * Creates a new {@link TextDescriber}, which will collect description in a {@link StringBuilder}.
   * @see #toString()
   */
  public TextDescriber() {
    this(new StringBuilder());
  }

  @NonNull
  public static String asString(Describable describable) {
    return toString(describable);
  }

  public static String toString(Describable describable) {
    // Each call uses a fresh StringBuilder, so separate calls never share collected text.
    return new TextDescriber().appendDescriptionOf(describable).toString();
  }

  /**
   * @param out the output to collect the description
   * @see #toString()
   */
  public TextDescriber(Appendable out) {
    this.out = out;
  }

  @Override
  public String toString() {
    // Returns the target's own toString; the result is the collected text only when the target is
    // a StringBuilder or similar.
    return out.toString();
  }

  @Override
  protected void append(char c) {
    try {
      out.append(c);
    } catch (IOException e) {
      // Appendable throws a checked IOException; it is rethrown unchecked so the overridden
      // signature stays unchanged.
      throw new RuntimeException("Could not write description", e);
    }
  }

  @Override
  protected void append(String text) {
    try {
      out.append(text);
    } catch (IOException e) {
      throw new RuntimeException("Could not write description", e);
    }
  }
}
