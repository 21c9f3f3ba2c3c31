/*
 * Supplies a heartbeat header string asynchronously as a Play services Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface HeartbeatHeaderProvider {
    
    Task<String> getHeartBeatsHeader();
}
