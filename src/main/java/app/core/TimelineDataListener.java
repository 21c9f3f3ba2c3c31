/*
 * Callback that receives timeline entries keyed by Long in ascending key order, together with a
 * completeness flag.
 */
package app.core;

import java.util.TreeMap;

public interface TimelineDataListener {
  void onTimelineDataListReceived(TreeMap<Long, TimelineEntry> timelineData, boolean isComplete);
}
