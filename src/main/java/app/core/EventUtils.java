/*
 * Records integer event types with the current wall-clock time in milliseconds, and turns those
 * records into one Bundle each under the keys event_type and event_timestamp, in list order.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class EventUtils {
    public static final void addEvent(int i, List<IndexedTimestamp> list) {
        list.add(IndexedTimestamp.of(i, System.currentTimeMillis()));
    }

    public static final List<Bundle> toBundles(List<IndexedTimestamp> list) {
        // A new list is returned on each call; an empty input gives an empty list.
        ArrayList<Bundle> arrayList = new ArrayList<>();
        for (IndexedTimestamp indexedTimestamp : list) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", indexedTimestamp.index());
            bundle.putLong("event_timestamp", indexedTimestamp.timestamp());
            arrayList.add(bundle);
        }
        return arrayList;
    }
}
