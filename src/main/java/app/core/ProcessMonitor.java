package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Monitors the status of the app's processes, such as process data.
 */
public interface ProcessMonitor {
    int getMyPid();

    String getMyProcessName();

    String getMyUuid();

    Map<String, ProcessData> generateProcessDataMap();

    Map<String, ProcessData> updateProcessDataMap(
            final Map<String, ProcessData> processDataMap
    );

    boolean isMyProcessStale(Map<String, ProcessData> processDataMap);

    boolean isColdStart(Map<String, ProcessData> processDataMap);

    void onSessionGenerated();

    /**
     * Holds static helpers only; being abstract stops it from being instantiated.
     */
    abstract class ProcessDataHelper {

        /**
         * Generates the process data map by updating an empty map.
         */
        public static Map<String, ProcessData> generateProcessDataMap(ProcessMonitor processMonitor) {
            // The Kotlin empty map is read-only, so updateProcessDataMap must return a new map
            // rather than modify its argument.
            return processMonitor.updateProcessDataMap(MapsKt.emptyMap());
        }
    }
}
