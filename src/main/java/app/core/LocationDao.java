/*
 * Data-access contract for EntityLocation records, scoped by user id, device id or local id, with
 * single and bulk inserts. Callers choose among same-named overloads by argument types:
 * getLocationDetail takes either a long local id or a device and user id pair, and updateLocation
 * takes either a whole entity or an enabled flag and a device id.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import java.util.List;

public interface LocationDao {
    void deleteAll(String userId);

    void deleteAllViaLocalId(int localId);

    void deleteAllViaUserId(String userId);

    void deleteLocation(EntityLocation entityLocation);

    void deleteLocationViaDevId(String devId);

    List<EntityLocation> getDeviceLocationEnabled(boolean enabled, String id);

    EntityLocation getLocationDetail(long localId);

    EntityLocation getLocationDetail(String devId, String userId);

    List<EntityLocation> getLocationEntities(String userId);

    List<String> getLocationOfDevices(String userId);

    int getTotalLocations(String userId);

    void insert(EntityLocation entityLocation);

    void insertAll(List<EntityLocation> list);

    int isLocationEnabledOfAnyDevice(boolean enabled, String userId);

    void updateLastActionStat(int localId, long lastActionStat);

    void updateLocation(EntityLocation entityLocation);

    void updateLocation(boolean enabled, String devId);
}
