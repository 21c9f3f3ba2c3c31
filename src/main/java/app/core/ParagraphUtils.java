/*
 * Finds the bounds of the paragraph containing an index, splitting paragraphs at newline
 * characters. For "ab\ncd" and index 4, the start is 3 and the exclusive end is 5;
 * getParagraphBoundary packs both into one long through TextRanges.
 */
package app.core;

public abstract class ParagraphUtils {
  public static final int findParagraphEnd(CharSequence str, int i) {
    int len = str.length();
    int index = i;
    while (index < len && str.charAt(index) != '\n') {
      index += 1;
    }
    return (str.length() == index) ? (index) : (index);
  }

  public static final int findParagraphStart(CharSequence str, int i) {
    int i2 = i;
    while (i2 > 0 && str.charAt(i2 - 1) != '\n') {
      i2 -= 1;
    }
    return i2;
  }

  public static final long getParagraphBoundary(CharSequence str, int index) {
    return TextRanges.TextRange(findParagraphStart(str, index), findParagraphEnd(str, index));
  }
}
