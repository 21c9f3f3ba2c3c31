package app.core;

import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Reads and writes HistoryEntity history, scoped by device id and, for most calls, by message key.
 */
public interface HistoryDao {
    void insert(HistoryEntity record);

    void insertAll(List<HistoryEntity> records);

    HistoryEntity getLatestHistoryModal(String deviceId, String messageKey, int recordsCount);

    Single getHistory(String deviceId, String messageKey, int recordsCount);

    List<HistoryEntity> getHistoryWithNewStyle(String deviceId, String messageKey, int recordsCount);

    void deleteAll(String deviceId);

    void deleteLatestRecord(String deviceId, String messageKey, long recordsCount);

    void deleteSpecificRecord(String deviceId, String messageKey, long timeStamp);

    List<Long> getTotalHistoryRecords(String deviceId, String messageKey);
}
