/*
 * Declares the storage operations for appliance records: single and bulk inserts, an update that
 * returns an int, a delete of everything, and lookups keyed by appliance id, manufacturer id or
 * device id. Methods differ in whether they return full EntityAppliance rows or the reduced
 * EntityApplianceMin form. Several per-field lookups return a bare int or String instead of a
 * record.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import java.util.List;

/**
 * Appliance records. Some queries return EntityAppliance and others EntityApplianceMin, so the two
 * result types are not interchangeable.
 */
public interface ApplianceDao {

    void insert(EntityAppliance applianceEntity);

    void insertAll(List<EntityAppliance> applianceEntityList);

    List<EntityApplianceMin> getAllAppliances();

    EntityApplianceMin listOfAppliances(int applianceId);

    List<String> getApplianceNamesByManufactureId(int manufacturerId);

    List<EntityAppliance> getApplianceByManufactureId(int manufacturerId);

    EntityAppliance getSingleApplianceByManufacturerId(int manufacturerId, int applianceType);


    void deleteAll();

    int getApplianceFahrenheitStatus(int applianceId);

    int getApplianceScreenLessStatus(int applianceId);

    EntityAppliance getApplianceDetail(int applianceId);

    EntityApplianceMin getSingleApplianceMin(int applianceId);

    int isApplianceDetailSyncWithLocalData(int applianceId);

    /**
     * The only lookup keyed by a long device id instead of an int appliance id; it pairs that id
     * with an appliance type.
     */
    int isApplianceExist(long deviceId, int applianceType);

    int getApplianceTurboStatus(int applianceId);

    String getApplianceTurboConfig(int applianceId);

    String getApplianceSwing(int applianceId);

    List<EntityApplianceMin> getAllAppliancesForEdge();

    List<EntityApplianceMin> getAllAppliancesWithoutExtraFanSpeed();

    List<EntityApplianceMin> allApplianceByOrder();

    int getTotalAppliances();

    EntityApplianceMin getApplianceConvertedUnitStatus(int applianceId);

    int updateApplianceInfo(EntityAppliance applianceEntity);
}
