package app.core;

import java.util.List;

/**
 * Appliance records. Some queries return ApplianceEntity and others ApplianceEntity2, so the two
 * result types are not interchangeable.
 */
public interface ApplianceDao {

    void insert(ApplianceEntity applianceEntity);

    void insertAll(List<ApplianceEntity> applianceEntityList);

    List<ApplianceEntity2> getAllAppliances();

    ApplianceEntity2 listOfAppliances(int applianceId);

    List<String> getApplianceNamesByManufactureId(int manufacturerId);

    List<ApplianceEntity> getApplianceByManufactureId(int manufacturerId);

    ApplianceEntity getSingleApplianceByManufacturerId(int manufacturerId, int applianceType);


    void deleteAll();

    int getApplianceFahrenheitStatus(int applianceId);

    int getApplianceScreenLessStatus(int applianceId);

    ApplianceEntity getApplianceDetail(int applianceId);

    ApplianceEntity2 getSingleApplianceMin(int applianceId);

    /**
     * Returns an int, not a boolean.
     */
    int isApplianceDetailSyncWithLocalData(int applianceId);

    /**
     * Keyed by a long device id plus appliance type, unlike the int appliance ids used elsewhere.
     */
    int isApplianceExist(long deviceId, int applianceType);

    int getApplianceTurboStatus(int applianceId);

    String getApplianceTurboConfig(int applianceId);

    String getApplianceSwing(int applianceId);

    List<ApplianceEntity2> getAllAppliancesForEdge();

    List<ApplianceEntity2> getAllAppliancesWithoutExtraFanSpeed();

    List<ApplianceEntity2> allApplianceByOrder();

    int getTotalAppliances();

    ApplianceEntity2 getApplianceConvertedUnitStatus(int applianceId);

    /**
     * Returns an int result for the update.
     */
    int updateApplianceInfo(ApplianceEntity applianceEntity);
}
