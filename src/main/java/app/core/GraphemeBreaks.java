package app.core;

import java.text.BreakIterator;

public abstract class GraphemeBreaks {
  /**
   * Returns the character boundary following the specified offset.
   */
  public static final int findFollowingBreak(String element, int fromIndex) {
    // A fresh iterator per call keeps this stateless. It yields BreakIterator.DONE past the last
    // boundary.
    final BreakIterator iterator = BreakIterator.getCharacterInstance();
    iterator.setText(element);
    return iterator.following(fromIndex);
  }

  /**
   * Returns the character boundary preceding the specified offset.
   */
  public static final int findPrecedingBreak(String element, int fromIndex) {
    final BreakIterator iterator = BreakIterator.getCharacterInstance();
    iterator.setText(element);
    return iterator.preceding(fromIndex);
  }
}
