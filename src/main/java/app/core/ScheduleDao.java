package app.core;

import java.util.List;

/**
 * DAO for schedules
 */
public interface ScheduleDao {
    /**
     * Add new schedule
     */
    void insert(ScheduleEntity robot);

    /**
     * Adds every schedule in the list.
     */
    void insertAll(List<ScheduleEntity> robot);

    /**
     * Get a schedule
     *
     * @param id : schedule id
     */
    ScheduleEntity getSchedule(String id);

    /**
     * Delete schedule
     *
     * @param robot ScheduleEntity entity
     */
    void deleteSchedule(ScheduleEntity robot);

    /**
     * Get all available schedules
     *
     * @param macAddress : 6 byte hardware address
     * @param schedule   : state of schedule
     */
    List<ScheduleEntity> getScheduleViaMacAddress(String macAddress, String schedule);

    /**
     * Lookup for mini-stat devices, filtered by address and schedule state.
     */
    List<ScheduleEntity> getScheduleViaDeviceIdForMiniStat(String macAddress, String schedule);

    /**
     * Like the lookup above, but the name restricts it to unsynced rows.
     */
    List<ScheduleEntity> getUnSyncScheduleViaDeviceIdForMiniStat(String macAddress, String schedule);

    /**
     * Counts schedules for the address and the given display state.
     */
    int getScheduleCountViaDeviceId(String macAddress, String showSchedule);

    /**
     * Sync status is stored as an int.
     */
    void updateScheduleStatus(String id, int syncStatus);

    /**
     * Removes every schedule tied to the address.
     */
    void deleteAll(String macAddress);

    void deleteScheduleViaScheduleId(String id);

    void updateSchedule(ScheduleEntity scheduleEntity);
}
