package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDevActions;
import java.util.List;

/**
 * Storage contract for the queued device actions of tbl_dev_actions; RoomDevActionStore
 * implements it.
 */
public interface DevActionStore {
    void insert(EntityDevActions t);
    void deleteAll(String deviceID, String userID);
    List<EntityDevActions> getAllActions(String deviceID, String userID, int limit);
}
