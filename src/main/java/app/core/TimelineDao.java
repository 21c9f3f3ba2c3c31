package app.core;

import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Storage contract for tbl_timeline events of a device; TimelineDaoImpl implements it.
 */
public interface TimelineDao {
    void insert(TimelineEntry timelineEntry);
    void deleteAll(String deviceId);
    List<TimelineEntry> getTimeline(String deviceId);
    Single<List<TimelineEntry>> getTimelineThermostat(String deviceId);
}
