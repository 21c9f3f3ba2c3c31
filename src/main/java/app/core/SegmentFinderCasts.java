/*
 * Static helper casting any object to SegmentFinder; a mismatch throws ClassCastException.
 */
package app.core;

import android.text.SegmentFinder;

public abstract class SegmentFinderCasts {
  public static SegmentFinder asSegmentFinder(Object from) {
    return (SegmentFinder) from;
  }
}
