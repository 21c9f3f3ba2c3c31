/*
 * Turns stored per-day history records, each holding a JSON array of actions, into display models
 * for a usage-history screen. Two public builders run synchronously on the calling thread and
 * return per-day timeline models, keyed by day timestamp with the newest day first. A third path,
 * for thermostats, queries the DAO through an RxJava Single, parses on a computation thread and
 * delivers a sectioned list to a callback on the main thread. Each path first strips short
 * offline/online blips, then may put the last action of the previously processed day, or a default
 * action, at the head of a day. The thermostat parser pairs start and stop events for cool, heat,
 * fan, aux and humidifier by scanning a per-day list backward, and it depends on formatter fields
 * that the thermostat entry point must set first.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.text.format.DateFormat;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.EnumThermostatHistoryAction;
import com.brinono.smart.app.core.network.response.ResHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Most helpers are pure functions of their arguments, but the two SimpleDateFormat fields are
 * instance state. Each call to getThermostatHistoryWithNewStyle replaces them, and every duration
 * check and the thermostat parser read whichever formatters were assigned last. Nothing else is
 * kept between calls except the disposable container, so the two synchronous builders can run
 * without any prior setup. The thermostat parser cannot: it needs both formatter fields.
 */
public class HistoryRepository {
    /**
     * Source of every day record. Both synchronous builders call its list-returning query on the
     * caller's thread. The thermostat path uses its Single-returning query instead.
     * getHistoryNewDao hands out this same instance.
     */
    HistoryDao historyDao;
    /**
     * Fan runs must exceed this value to be shown and counted. Inside the check methods it is
     * compared with the raw span from AppUtils. In the parser it is compared with the rounded
     * seconds carried in ActionCheckResult. Example: a raw span of 100 is kept and rounds to 2
     * minutes, stored as 120 seconds. A raw span of 80 fails, so the run is recorded as zero and
     * relabelled.
     */
    private final int FAN_DURATION_SKIP_SECOND_TIME = 90;
    /**
     * Receives the subscription created by each thermostat history request, so all of them are
     * held in one container owned by this repository.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    ArrayList<ThermostatHistoryEntry> innerDisplayMsgList = new ArrayList<>();

    /**
     * Formats the clock times in the start-end interval text written onto paired events. It is set
     * by getThermostatHistoryWithNewStyle in the device's GMT offset, with a 12- or 24-hour
     * pattern. Every check method passes it to DateUtils, so it must be assigned before parsing
     * starts.
     */
    private SimpleDateFormat detailMsgTimeFormat;
    /**
     * Formats the per-day label that parseHistoryMessages stores as the state date. Like the
     * interval formatter, only getThermostatHistoryWithNewStyle creates it. It uses the same GMT
     * offset zone but may use a French locale.
     */
    private SimpleDateFormat leftSideTf;

    /**
     * Stores the DAO only. The formatter fields stay null until the thermostat entry point runs,
     * which is why the synchronous builders never touch them.
     */
    public HistoryRepository(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    /**
     * Removes device status events that belong to short offline gaps (reconnected within 900 seconds)
     * and repeated online events from the given list of {@link ResHistory.Actions}.
     * @param actionsList The list of historical actions to be filtered; it is modified in place.
     * @return The same list with those online/offline events removed.
     */
    private List<ResHistory.Actions> applyOfflineOnlineFiltersForAcDevices(List<ResHistory.Actions> actionsList) {
        // Timestamps of events to delete are collected during the scan and removed afterwards.
        // Removing from an ArrayList while the enhanced for loop walks it would throw
        // ConcurrentModificationException.
        List<Long> offlineOnList = new ArrayList<>();
        // Holds the timestamp of the currently open offline event. Each new offline clears it
        // before adding and each matched online clears it, so it never has more than one entry.
        List<Long> tempOfflineTsList = new ArrayList<>();
        boolean offlineStarted = false;
        boolean onlineStarted = false;
        // Only DeviceStatus events with status 0 or 1 drive the state machine. Other actions are
        // skipped and do not reset onlineStarted. So two online events separated by ordinary
        // actions still count as a repeated online.
        for (ResHistory.Actions item : actionsList) {
            if (!isDeviceOnlineOrOffline(item)) {
                continue;
            }
            if (isDeviceOffline(item)) {
                // A second offline before any online queues the earlier offline for removal, and
                // the new one becomes the open gap. Example: offline at 100 then offline at 400
                // removes the event at 100. The gap is then measured from 400.
                if (offlineStarted && tempOfflineTsList.size() > 0) {
                    offlineOnList.add(tempOfflineTsList.get(0));
                    tempOfflineTsList.clear();
                }
                offlineStarted = true;
                onlineStarted = false;
                tempOfflineTsList.add(item.getActionTimeStamp());
            } else if (isDeviceOnline(item)) {
                // onlineStarted is still true from the previous online event, because only an
                // offline event resets it. So a back-to-back online is queued by its own timestamp
                // and removed.
                if (onlineStarted) {
                    offlineOnList.add(item.getActionTimeStamp());
                }
                if (offlineStarted && tempOfflineTsList.size() > 0) {
                    // A gap shorter than 900 seconds drops both ends. Example: offline at 1000 and
                    // online at 1500 differ by 500, so 1500 and then 1000 are queued. Offline at
                    // 1000 and online at 2000 differ by 1000, so both events stay and only the
                    // open-gap state is reset.
                    if (item.getActionTimeStamp() - tempOfflineTsList.get(0) < 900) {
                        offlineOnList.add(item.getActionTimeStamp());
                        offlineOnList.add(tempOfflineTsList.get(0));
                    }
                    tempOfflineTsList.clear();
                    offlineStarted = false;
                }
                onlineStarted = true;
            }
        }
        // Each queued timestamp deletes the first action carrying that timestamp, scanning from
        // the front each time. When several actions share one timestamp, each queued value removes
        // just the earliest remaining one. The list passed in is the list that shrinks, and it is
        // also the return value.
        for (long timeStamp : offlineOnList) {
            int count = 0;
            for (int i = 0; i < actionsList.size(); i++) {
                if (actionsList.get(i).getActionTimeStamp() == timeStamp) {
                    break;
                }
                count++;
            }
            actionsList.remove(count);
        }
        return actionsList;
    }

    /**
     * Removes device status events that belong to short offline gaps (reconnected within 900 seconds)
     * and repeated online events from the given list of {@link ResHistory.Actions}.
     * When more than two timestamps are collected, the last one is kept in the list.
     * @param actionsList The list of historical actions to be filtered; it is modified in place.
     * @return The same list with those online/offline events removed.
     */
    private List<ResHistory.Actions> applyOfflineOnlineFiltersToList(List<ResHistory.Actions> actionsList) {
        // Runs the same state machine as the AC variant. The differences are that a short gap
        // queues its offline end before its online end, and that the final removal pass may leave
        // the last queued timestamp in place.
        List<Long> offlineOnList = new ArrayList<>();
        List<Long> tempOfflineTsList = new ArrayList<>();
        boolean offlineStarted = false;
        boolean onlineStarted = false;
        for (ResHistory.Actions item : actionsList) {
            if (!isDeviceOnlineOrOffline(item)) {
                continue;
            }
            if (isDeviceOffline(item)) {
                if (offlineStarted && tempOfflineTsList.size() > 0) {
                    offlineOnList.add(tempOfflineTsList.get(0));
                    tempOfflineTsList.clear();
                }
                offlineStarted = true;
                onlineStarted = false;
                tempOfflineTsList.add(item.getActionTimeStamp());
            } else if (isDeviceOnline(item)) {
                if (onlineStarted) {
                    offlineOnList.add(item.getActionTimeStamp());
                }
                if (offlineStarted && tempOfflineTsList.size() > 0) {
                    // Offline is queued before online here. That order matters below, because with
                    // more than two queued values the last one survives, and after a short gap
                    // that last value is the online event.
                    if (item.getActionTimeStamp() - tempOfflineTsList.get(0) < 900) {
                        offlineOnList.add(tempOfflineTsList.get(0));
                        offlineOnList.add(item.getActionTimeStamp());
                    }
                    tempOfflineTsList.clear();
                    offlineStarted = false;
                }
                onlineStarted = true;
            }
        }
        int length = offlineOnList.size();
        // With more than two queued timestamps, the final one is not removed. Example: a queue of
        // [1000, 1500, 3000, 3200] removes the events at 1000, 1500 and 3000 and keeps 3200. A
        // queue of exactly two, such as a single short gap, removes both.
        if (offlineOnList.size() > 2) {
            length = offlineOnList.size() - 1;
        }
        for (int i = 0; i < length; i++) {
            Long timeStamp = offlineOnList.get(i);
            int count = 0;
            // Same first-match removal by timestamp as in the AC variant, restarted from index 0
            // for every queued value.
            for (int j = 0; j < actionsList.size(); j++) {
                if (actionsList.get(j).getActionTimeStamp() == timeStamp) {
                    break;
                }
                count++;
            }
            actionsList.remove(count);
        }
        return actionsList;
    }

    /**
     * Reports whether the newest entry for this action family is an open start. The scan runs
     * backward and considers only entries whose own action is the given action or its opposite.
     * For those, it decides by the action reported through the entry's getHistoryDetailM(): the
     * given action gives true, the opposite gives false, and anything else keeps scanning. Callers
     * treat false as "no open start" and push a new start entry.
     */
    private boolean checkIfActionStarted(TreeSet<String> uniqueIds,
                                         ArrayList<HistoryDetailItem> rawHistoryList,
                                         EnumThermostatHistoryAction enumThermostatHistoryAction) {
        // The scan runs only when the id set and the list have the same size; otherwise the answer
        // is false. Every check method in this class uses this guard, so the caller must keep the
        // two collections in step.
        if (uniqueIds.size() == rawHistoryList.size()) {
            for (int i = rawHistoryList.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = rawHistoryList.get(i);
                if (historyDetailVal == null) {
                    continue;
                }
                if (historyDetailVal.getEnumThermostatHistoryAction() == enumThermostatHistoryAction
                        || historyDetailVal.getEnumThermostatHistoryAction() == getOppositeAction(enumThermostatHistoryAction)) {
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    if (histModel.getEnumThermostatHistoryAction() == enumThermostatHistoryAction) {
                        return true;
                    } else if (histModel.getEnumThermostatHistoryAction() == getOppositeAction(enumThermostatHistoryAction)) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a non-forced entry may be appended. Scanning from the newest entry, the
     * first FAN_STOPPED entry or entry with the opposite action allows it, and an entry with the
     * same action refuses it as a duplicate. Nulls and unrelated actions are passed over and
     * counted in skippedCount. Example: a list ending HEAT_STARTED, FAN_STOPPED with a new
     * HEAT_STARTED meets FAN_STOPPED first, so the append is allowed. No match, or unequal sizes,
     * also allows it, with a null item.
     */
    private ActionCheckResult checkIfActionWillInsertOrUpdate(TreeSet<String> uniqueIds,
                                                              ArrayList<HistoryDetailItem> rawHistoryList, EnumThermostatHistoryAction enumThermostatHistoryAction) {
        if (uniqueIds.size() == rawHistoryList.size()) {
            int skippedCount = 0;
            EnumThermostatHistoryAction oppositeAction = getOppositeAction(enumThermostatHistoryAction);
            for (int i = rawHistoryList.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = rawHistoryList.get(i);
                if (historyDetailVal == null) {
                    skippedCount++;
                    continue;
                }
                // FAN_STOPPED is tested before the same-action test. So a FAN_STOPPED entry newer
                // than any matching one always permits the append, even when the requested action
                // is FAN_STOPPED itself.
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                    return new ActionCheckResult(true, skippedCount, rawHistoryList.get(i), 0);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == enumThermostatHistoryAction) {
                    return new ActionCheckResult(false, skippedCount, rawHistoryList.get(i), 0);
                }else if (historyDetailVal.getEnumThermostatHistoryAction() == oppositeAction) {
                    return new ActionCheckResult(true, skippedCount, rawHistoryList.get(i), 0);
                }
                skippedCount++;
            }
        }
        return new ActionCheckResult(true, 0, null, 0);
    }


    /**
     * Closes the newest open aux run. The first AUX_STARTED found scanning backward is paired with
     * the current action, or with the day end when willAddDayEndTs is set, and an AUX_STOPPED item
     * is built from it. An AUX_STOPPED met first means no run is open, so nothing is added. Other
     * entries and nulls are passed over. The start entry is updated in place, and the stop item
     * comes back with the rounded duration in seconds.
     */
    private ActionCheckResult checkIfAuxStarted(TreeSet<String> uniqueIds,
                                                ArrayList<HistoryDetailItem> rawHistoryList,
                                                ResHistory.Actions innerHistoryActionMsg, boolean willAddDayEndTs,
                                                UsageHistory usageHistory, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        if (uniqueIds.size() == rawHistoryList.size()) {
            // The day end is computed once before the scan, as 23:59:59 of the usage day in the
            // device's named zone. The day-end variant then uses one fixed end value for both the
            // duration and the stop timestamp.
            long dayEndTs = getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName());
            for (int i = rawHistoryList.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = rawHistoryList.get(i);
                if (historyDetailVal == null) {
                    continue;
                }
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.AUX_STARTED) {
                    // The helper's result is fed to convertSecondsToMinutes below, so it is
                    // handled as a span in seconds here despite the variable name.
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    // When the run is still open as the processed day finishes, both the span and
                    // the interval text end at the day end instead of the current action. Example:
                    // if the helper yields 5400 to the day end but 600 to the current action, the
                    // stored duration becomes 90 minutes rather than 10.
                    if (willAddDayEndTs) {
                        durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), dayEndTs);
                        durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(dayEndTs, detailMsgTimeFormat);
                    }
                    // Rounds to whole minutes and caps the result at one day. Example: 5430
                    // becomes 91 minutes, because 90.5 rounds up.
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    // The stop item takes the end moment as its own timestamp, narrowed to int. It
                    // also gets a fresh id from CommonHelper, and thermostatAddMsgList keys the
                    // stop item on that id.
                    histModel.setActionTimeStamp(willAddDayEndTs ? (int) dayEndTs : (int) innerHistoryActionMsg.getActionTimeStamp());
                    // Copying the end onto the start entry makes it a closed interval, and
                    // getTotalDurationOfTheDay merges those intervals into the day total.
                    historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.AUX_STOPPED);
                    historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                    historyDetailVal.setDurationInterval(durationInterval);
                    // Seconds are rebuilt from whole minutes, so stored aux time is always a
                    // multiple of 60. Example: 91 minutes stores 5460.
                    int durationInSeconds = (int) durationInMinute * 60;
                    historyDetailVal.setAuxWorkingDuration(durationInSeconds);
                    rawHistoryList.set(i, historyDetailVal);
                    // The fourth value is read back by the parser through getDurationInMinutes,
                    // yet it carries this seconds figure.
                    return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.AUX_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Checks if a Cool, Heat, or Fan action has started in the history data.
     * This method searches backwards through the history list for a "Started" action
     * corresponding to each type, skipping aux entries. It calculates the duration of the action up to the
     * current action, or up to the end of the day.
     * <p>
     * For fan operations, durations of 90 seconds or less are not counted.
     *
     * @param uniqueIds                 A set of unique IDs used to track the state of the action list.
     * @param rawHistoryList            The current list of processed history items.
     * @param innerHistoryActionMsg     The current action message being processed.
     * @param willAddDayEndTs           A flag indicating if the action extends to the end of the day.
     * @param usageHistory              The usage history data.
     * @param deviceInfo                The device information.
     * @param context                   The application context.
     * @return An {@link ActionCheckResult} indicating whether the new action should be added
     *         and including its details.
     */
    private ActionCheckResult checkIfCoolHeatOrFanStarted(TreeSet<String> uniqueIds,
                                                          ArrayList<HistoryDetailItem> rawHistoryList,
                                                          ResHistory.Actions innerHistoryActionMsg,
                                                          boolean willAddDayEndTs,
                                                          UsageHistory usageHistory, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        // Entries tagged AUX_STARTED or AUX_STOPPED are skipped explicitly. Humidifier and
        // mode-off entries match none of the branches below, so the scan moves past them as well.
        // Cool, heat and fan share one slot here: whichever of the three has the newest start or
        // stop decides the result.
        if (uniqueIds.size() == rawHistoryList.size()) {
            // Computed once for the stop timestamp. The day-end branches below recompute the same
            // value with the same inputs for the span and the interval text.
            long dayEndTs = getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName());
            for (int i = rawHistoryList.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = rawHistoryList.get(i);
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.AUX_STARTED
                        || historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.AUX_STOPPED) {
                    continue;
                }
                // A cool start is closed at the current action or at the day end. Its span is
                // rounded to minutes and written to the start entry as working duration. The
                // returned item is relabelled COOL_STOPPED so it can be appended as the run's end.
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STARTED) {
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    if (willAddDayEndTs) {
                        durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                        durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()), detailMsgTimeFormat);
                    }
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setActionTimeStamp((int) (!willAddDayEndTs ? innerHistoryActionMsg.getActionTimeStamp() : dayEndTs));
                    historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                    histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.COOL_STOPPED);
                    historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                    historyDetailVal.setDurationInterval(durationInterval);
                    int durationInSeconds = (int) durationInMinute * 60;
                    // Cool, heat and fan runs record their time as working duration on the start
                    // entry. Aux and humidifier runs use their own fields, so these totals stay
                    // separate.
                    historyDetailVal.setWorkingDuration(durationInSeconds);
                    rawHistoryList.set(i, historyDetailVal);
                    return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STARTED) {
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    if (willAddDayEndTs) {
                        durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                        durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()), detailMsgTimeFormat);
                    }
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setActionTimeStamp((int) (!willAddDayEndTs ? innerHistoryActionMsg.getActionTimeStamp() : dayEndTs));
                    historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                    histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.HEAT_STOPPED);
                    historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                    historyDetailVal.setDurationInterval(durationInterval);
                    int durationInSeconds = (int) durationInMinute * 60;
                    historyDetailVal.setWorkingDuration(durationInSeconds);
                    rawHistoryList.set(i, historyDetailVal);
                    return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                }  else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STARTED) {
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    if (willAddDayEndTs) {
                        durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                        durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()), detailMsgTimeFormat);
                    }
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setActionTimeStamp((int) (!willAddDayEndTs ? innerHistoryActionMsg.getActionTimeStamp() : dayEndTs));
                    historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                    histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.FAN_STOPPED);
                    // The raw span, not the rounded minutes, is tested against the 90 threshold.
                    // Example: a span of 85 fails, so the start entry gets a white bar, is itself
                    // relabelled FAN_STOPPED and records zero seconds. Because the parser keeps
                    // only STARTED entries for display, such a run is neither shown nor counted in
                    // the day total.
                    if (durationInMinutes > FAN_DURATION_SKIP_SECOND_TIME) {
                        historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                        historyDetailVal.setDurationInterval(durationInterval);
                    } else {
                        historyDetailVal.setBarColor(ColorResources2.white);
                        historyDetailVal.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.FAN_STOPPED);
                        durationInMinute = 0;
                    }
                    int durationInSeconds = (int) durationInMinute * 60;
                    historyDetailVal.setWorkingDuration(durationInSeconds);
                    rawHistoryList.set(i, historyDetailVal);
                    return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Checks if a Cool start action has been recorded and calculates its duration.
     * This method searches backwards through the history list to find the start of a cooling session.
     *
     * @param uniqueIds             A set of unique IDs to track added actions.
     * @param historyDataTs         The list of recent history events for the day.
     * @param innerHistoryActionMsg The current action message being processed.
     * @param deviceInfo            Information about the device, including its timezone.
     * @param context               The application context.
     * @return An {@link ActionCheckResult} indicating if the action should be added and,
     *         if so, the corresponding {@link HistoryDetailItem}.
     */
    private ActionCheckResult checkIfCoolStarted(TreeSet<String> uniqueIds,
                                                 ArrayList<HistoryDetailItem> historyDataTs,
                                                 ResHistory.Actions innerHistoryActionMsg, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        // Only cool entries stop the search; heat, fan, aux and others are passed over. There is
        // no day-end variant, so a cool run closed here always ends at the current action. No
        // working duration is written to the start entry.
        if (uniqueIds.size() == historyDataTs.size()) {
            for (int i = historyDataTs.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = historyDataTs.get(i);
                if (historyDetailVal == null) {
                    continue;
                }
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STARTED
                        || historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STOPPED) {
                    // The span and the stop item are prepared before the entry's kind is checked.
                    // So a newest COOL_STOPPED entry also gets its end timestamp set, and its
                    // detail item gets a new id and time, before the method reports that there is
                    // nothing to add.
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setActionTimeStamp((int) innerHistoryActionMsg.getActionTimeStamp());
                    historyDetailVal.setEndActionTs(innerHistoryActionMsg.getActionTimeStamp());
                    if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STARTED) {
                        histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.COOL_STOPPED);
                        historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                        historyDetailVal.setDurationInterval(durationInterval);
                        historyDataTs.set(i, historyDetailVal);
                        int durationInSeconds = (int) durationInMinute * 60;
                        // Duration is returned in seconds, rebuilt from rounded minutes. Example:
                        // a raw span of 1830 gives 31 minutes and 1860 seconds.
                        return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                    } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STOPPED) {
                        return new ActionCheckResult(false, 0, null, 0);
                    }
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Checks if a Fan start action has been recorded and calculates its duration.
     * This method searches backwards through the history list for a "Fan Started" or
     * "Fan Stopped" event. A fan run of 90 seconds or less is recorded with no duration.
     *
     * @param uniqueIds                 A set of unique IDs to track added actions.
     * @param historyDataTs             The list of recent history events for the day.
     * @param innerHistoryActionMsg     The current action message being processed.
     * @param willAddDayEndTs           A flag indicating if the action extends to the end of the day.
     * @param usageHistory              The usage history data.
     * @param deviceInfo                The device information.
     * @param context                   The application context.
     * @return An {@link ActionCheckResult} indicating if the action should be added and,
     *         if so, the corresponding {@link HistoryDetailItem}.
     */
    private ActionCheckResult checkIfFanStarted(TreeSet<String> uniqueIds,
                                                ArrayList<HistoryDetailItem> historyDataTs,
                                                ResHistory.Actions innerHistoryActionMsg,
                                                boolean willAddDayEndTs,
                                                UsageHistory usageHistory, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        // Only fan entries are considered: the first FAN_STARTED closes the run, and a FAN_STOPPED
        // met first ends the search with nothing to add. Cool, heat, aux and humidifier entries
        // are passed over.
        if (uniqueIds.size() == historyDataTs.size()) {
            long dayEndTs = getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName());
            for (int i = historyDataTs.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = historyDataTs.get(i);
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED || historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STARTED) {
                    if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STARTED) {
                        int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                        // With the day-end flag, only the span moves to the day end; the interval
                        // text below still ends at the current action. Every caller in this class
                        // passes false.
                        if (willAddDayEndTs) {
                            durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                        }
                        String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                        int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                        HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                        histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                        histModel.setActionTimeStamp((int) (!willAddDayEndTs ? innerHistoryActionMsg.getActionTimeStamp() : dayEndTs));
                        historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                        histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.FAN_STOPPED);
                        // Same 90 rule as the combined check. A short run is blanked and
                        // relabelled FAN_STOPPED, so it drops out of the display list and adds
                        // zero seconds.
                        if (durationInMinutes > FAN_DURATION_SKIP_SECOND_TIME) {
                            historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                            historyDetailVal.setDurationInterval(durationInterval);
                        } else {
                            historyDetailVal.setBarColor(ColorResources2.white);
                            historyDetailVal.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.FAN_STOPPED);
                            durationInMinute = 0;
                        }
                        int durationInSeconds = (int) durationInMinute * 60;
                        historyDetailVal.setWorkingDuration(durationInSeconds);
                        historyDataTs.set(i, historyDetailVal);
                        return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                    } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                        return new ActionCheckResult(false, 0, null, 0);
                    }
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Checks if a Heat start action has been recorded and calculates its duration.
     * This method scans the history list backwards to find the start of a heating session.
     *
     * @param uniqueIds             A set of unique IDs to track added actions.
     * @param historyDataTs         The list of recent history events for the day.
     * @param innerHistoryActionMsg The current action message being processed.
     * @param context               The application context.
     * @return An {@link ActionCheckResult} indicating if the action should be added and,
     *         if so, the corresponding {@link HistoryDetailItem}.
     */
    private ActionCheckResult checkIfHeatStarted(TreeSet<String> uniqueIds,
                                                 ArrayList<HistoryDetailItem> historyDataTs,
                                                 ResHistory.Actions innerHistoryActionMsg, Context context) {
        // Takes no device info and no day-end flag, so a heat run closed here always ends at the
        // current action. Runs left open at the day end are closed by the combined cool, heat and
        // fan check instead.
        if (uniqueIds.size() == historyDataTs.size()) {
            for (int i = historyDataTs.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = historyDataTs.get(i);
                if (historyDetailVal == null) {
                    continue;
                }
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STARTED) {
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setActionTimeStamp((int) innerHistoryActionMsg.getActionTimeStamp());
                    // The start entry gets its end time, interval and display duration but no
                    // working duration, matching the cool-only check.
                    historyDetailVal.setEndActionTs(innerHistoryActionMsg.getActionTimeStamp());
                    if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STARTED) {
                        histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.HEAT_STOPPED);
                        historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                        historyDetailVal.setDurationInterval(durationInterval);
                        historyDataTs.set(i, historyDetailVal);
                        int durationInSeconds = (int) durationInMinute * 60;
                        return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                    }
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Checks if a Humidifier action has been recorded and calculates its duration.
     * This method scans the history list backwards to find the start of a humidifier session.
     *
     * @param uniqueIds                 A set of unique IDs to track added actions.
     * @param historyDataTs             The list of recent history events for the day.
     * @param innerHistoryActionMsg     The current action message being processed.
     * @param willAddDayEndTs           A flag indicating if the action extends to the end of the day.
     * @param usageHistory              The usage history data.
     * @param deviceInfo                The device information.
     * @return An {@link ActionCheckResult} indicating if the action should be added and,
     *         if so, the corresponding {@link HistoryDetailItem}.
     */
    private ActionCheckResult checkIfHumidifier(TreeSet<String> uniqueIds,
                                                          ArrayList<HistoryDetailItem> historyDataTs,
                                                          ResHistory.Actions innerHistoryActionMsg, boolean willAddDayEndTs,
                                                          UsageHistory usageHistory, EntityDeviceBasicInfoCopy deviceInfo) {
        // Mirrors the aux check for humidifier runs. The first HUMIDIFIER_STARTED found backward
        // is closed at the current action or at the day end, while a HUMIDIFIER_STOPPED met first
        // means no run is open.
        if (uniqueIds.size() == historyDataTs.size()) {
            long dayEndTs = getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName());
            for (int i = historyDataTs.size() - 1; i >= 0; i--) {
                HistoryDetailItem historyDetailVal = historyDataTs.get(i);
                if (historyDetailVal == null) {
                    continue;
                }
                if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HUMIDIFIER_STARTED) {
                    int durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), innerHistoryActionMsg.getActionTimeStamp());
                    String durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                            + " - " + DateUtils.convertUnixToDate(innerHistoryActionMsg.getActionTimeStamp(), detailMsgTimeFormat);
                    if (willAddDayEndTs) {
                        durationInMinutes = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(historyDetailVal.getActionTimeStamp(), dayEndTs);
                        durationInterval = DateUtils.convertUnixToDate(historyDetailVal.getActionTimeStamp(), detailMsgTimeFormat)
                                + " - " + DateUtils.convertUnixToDate(dayEndTs, detailMsgTimeFormat);
                    }
                    int durationInMinute = convertSecondsToMinutes((int) durationInMinutes);
                    HistoryDetailItem histModel = historyDetailVal.getHistoryDetailM();
                    histModel.setActionTimeStamp(willAddDayEndTs ? (int) dayEndTs : (int) innerHistoryActionMsg.getActionTimeStamp());
                    historyDetailVal.setEndActionTs(histModel.getActionTimeStamp());
                    histModel.setActionId(CommonHelper.INSTANCE.generateActionIdForHistory());
                    histModel.setEnumThermostatHistoryAction(EnumThermostatHistoryAction.HUMIDIFIER_STOPPED);
                    historyDetailVal.setDurationDisplayMsg(AppUtils.formatMinutesForCumulative((int) durationInMinute, true));
                    historyDetailVal.setDurationInterval(durationInterval);
                    int durationInSeconds = (int) durationInMinute * 60;
                    // Humidifier time goes into its own field, so it is not added to equipment
                    // working time or aux time.
                    historyDetailVal.setHumidifierDuration(durationInSeconds);
                    historyDataTs.set(i, historyDetailVal);
                    return new ActionCheckResult(true, 0, histModel, durationInSeconds);
                } else if (historyDetailVal.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HUMIDIFIER_STOPPED) {
                    return new ActionCheckResult(false, 0, null, 0);
                }
            }
        }
        return new ActionCheckResult(false, 0, null, 0);
    }

    /**
     * Converts a span to whole minutes with half-up rounding and a one-day ceiling. Example: 89
     * gives round(1.48) = 1, 90 gives round(1.5) = 2, and 90000 gives 1500, capped to 1440.
     * Negative spans are not clamped at zero.
     */
    private int convertSecondsToMinutes(float durationInSeconds) {
        int durationInMinutes = Math.round(durationInSeconds / 60);
        return Math.min(durationInMinutes, 1440);
    }

    /**
     * Returns true, meaning restrict, unless a config is present whose appliance mode is exactly
     * "inc:dec" or "mode"; a null config restricts. The builders store the result through
     * setScreenLessWillApply for each day.
     */
    private boolean getApplianceRestrictedBubble(EntityAppliance applianceRemoteConfig) {
        boolean willRestrictBubble = true;
        if (applianceRemoteConfig != null) {
            if (applianceRemoteConfig.getApplianceMode().equals("inc:dec")) {
                willRestrictBubble = false;
            } else if (applianceRemoteConfig.getApplianceMode().equals("mode")) {
                willRestrictBubble = false;
            }
        }
        return willRestrictBubble;
    }

    /**
     * Maps a lowercased mode name to a bar colour. For cool and heat, an equipment stage of
     * exactly 1 picks the base colour and any other stage picks the equipment variant. Auto
     * follows heat colours when equipment status is 1 and cool colours otherwise. Aux chooses by
     * aux stage in the same way. "off" and any unlisted mode keep white.
     */
    private int getBgRoundedViaModeColor(ResHistory.Actions actionMsg, String mode) {
        int color = ColorResources2.white;
        switch (mode.toLowerCase()) {
            case "cool":
                color = actionMsg.getEquipmentStage() == 1 ? ColorResources2.ctrl_bg_cool : ColorResources2.ctrl_bg_cool_equipment;
                break;
            case "auto":
                if (actionMsg.getEquipmentStatus() == 1) {
                    color = actionMsg.getEquipmentStage() == 1 ? ColorResources2.ctrl_bg_heat : ColorResources2.ctrl_bg_heat_equipment;
                } else {
                    color = actionMsg.getEquipmentStage() == 1 ? ColorResources2.ctrl_bg_cool : ColorResources2.ctrl_bg_cool_equipment;
                }
                break;
            case "heat":
                color = actionMsg.getEquipmentStage() == 1 ? ColorResources2.ctrl_bg_heat : ColorResources2.ctrl_bg_heat_equipment;
                break;
            case "fan":
                color = ColorResources2.ctrl_bg_fan_alpha;
                break;
            case "aux":
                color = actionMsg.getAuxStage() == 1 ? ColorResources2.aux_state_0ne : ColorResources2.aux_state_two;
                break;
            case "humidifier":
                color = ColorResources2.fan;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Picks a tooltip icon by exact, case-sensitive mode name. Null, "cool" and any unlisted mode
     * get the cool icon, and "freezepoint" shares the heat icon.
     */
    private int getBubbleDrawable(String mode) {
        int bubbleDrawable = DrawableIds2.ic_svg_tooltip_cool_mode;
        if (mode != null) {
            switch (mode) {
                case "dry":
                    bubbleDrawable = DrawableIds2.ic_svg_tooltip_dry_mode;
                    break;
                case "heat":
                case "freezepoint":
                    bubbleDrawable = DrawableIds2.ic_svg_tooltip_heat_mode;
                    break;
                case "fan":
                    bubbleDrawable = DrawableIds2.ic_svg_tooltip_fan_mode;
                    break;
                case "auto":
                    bubbleDrawable = DrawableIds2.ic_svg_tooltip_auto_mode;
                    break;
            }
        }
        return bubbleDrawable;
    }

    /**
     * True when the device's type version equals either of two codes, compared without regard to
     * case. Both builders copy the result onto every entry.
     */
    private boolean getDeviceTypeVersion(EntityDeviceBasicInfoCopy device) {
        return device.getDeviceTypeVersion().equalsIgnoreCase("BI03")
                || device.getDeviceTypeVersion().equalsIgnoreCase("BI04");
    }

    /**
     * Creates a dummy power history action, online for a Smart remote and offline otherwise,
     * with default settings.
     *
     * @param addDeviceType Enum value representing the device type.
     * @param applianceConfig Appliance configuration model that contains device configuration.
     * @param lastActionTs The default timestamp to be applied to the dummy action.
     * @return A {@link ResHistory.Actions} object containing the dummy action details
     *         for the given device type.
     */
    private ResHistory.Actions getDummyHistoryMsg(EnumAddDeviceType addDeviceType, EntityAppliance applianceConfig, long lastActionTs) {
        ResHistory.Actions innerActionDummyMsg = new ResHistory.Actions();
        innerActionDummyMsg.setActionType("power");
        // A smart remote's default day opens as online with device status 1, and every other type
        // opens as offline with status 0. That status decides whether the builders count the
        // default action toward mode totals.
        innerActionDummyMsg.setActionValue(addDeviceType == EnumAddDeviceType.SMART_REMOTE ? "online" : "offline");
        // Marked as a carried-over action. The builders drop such an entry when its value is
        // offline or its power is off. Otherwise they label it with the running message and action
        // source index 30.
        innerActionDummyMsg.setLastInnerActionCheck(true);
        innerActionDummyMsg.setActionTimeStamp(lastActionTs);
        innerActionDummyMsg.setDeviceStatus(addDeviceType == EnumAddDeviceType.SMART_REMOTE ? 1 : 0);
        innerActionDummyMsg.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
        // applianceConfig is dereferenced here, so callers must pass one. A Fahrenheit flag of
        // exactly 1 selects the Fahrenheit default temperature.
        innerActionDummyMsg.setTemperature(applianceConfig.getIsFahrenheit() == 1 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : EnumDefaultSettingValue.TEMP.getDefaultValue());
        innerActionDummyMsg.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
        innerActionDummyMsg.setActionSource("DeviceAction");
        innerActionDummyMsg.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());
        return innerActionDummyMsg;
    }

    /**
     * Returns the opposite {@link EnumThermostatHistoryAction} for a given action type.
     * This is a helper method used to determine the corresponding "stopped" action
     * for a "started" action, and vice versa. For example, calling this method
     * with {@code AUX_STARTED} will return {@code AUX_STOPPED}.
     *
     * @param enumThermostatHistoryAction The action for which to find the opposite.
     * @return The opposite action, or {@code NONE} if a match is not found.
     */
    private EnumThermostatHistoryAction getOppositeAction(EnumThermostatHistoryAction enumThermostatHistoryAction){
        // Actions outside the five start/stop pairs, such as EQUIPMENT_MODE_OFF or NONE, have no
        // opposite and map to NONE.
        switch (enumThermostatHistoryAction){
            case AUX_STARTED: return EnumThermostatHistoryAction.AUX_STOPPED;
            case FAN_STARTED: return EnumThermostatHistoryAction.FAN_STOPPED;
            case HEAT_STARTED: return EnumThermostatHistoryAction.HEAT_STOPPED;
            case COOL_STARTED: return EnumThermostatHistoryAction.COOL_STOPPED;
            case HUMIDIFIER_STARTED: return EnumThermostatHistoryAction.HUMIDIFIER_STOPPED;
            case FAN_STOPPED:  return EnumThermostatHistoryAction.FAN_STARTED;
            case AUX_STOPPED:  return EnumThermostatHistoryAction.AUX_STARTED;
            case HEAT_STOPPED:  return EnumThermostatHistoryAction.HEAT_STARTED;
            case COOL_STOPPED:  return EnumThermostatHistoryAction.COOL_STARTED;
            case HUMIDIFIER_STOPPED: return EnumThermostatHistoryAction.HUMIDIFIER_STARTED;
        }
        return EnumThermostatHistoryAction.NONE;
    }

    /**
     * Creates a dummy thermostat history action with mode, equipment, aux and fan off
     * and default settings.
     * @param lastActionTs The default timestamp to be applied to the dummy action.
     * @return A {@link ResHistory.Actions} object containing the dummy action details.
     */
    private ResHistory.Actions getThermostatDummyHistoryMsg(long lastActionTs) {
        ResHistory.Actions innerActionDummyMsg = new ResHistory.Actions();
        innerActionDummyMsg.setActionType("mode");
        innerActionDummyMsg.setActionValue("off");
        innerActionDummyMsg.setEquipmentPower("off");
        innerActionDummyMsg.setAuxPower("off");
        innerActionDummyMsg.setFanRunning("off");
        innerActionDummyMsg.setLastInnerActionCheck(true);
        innerActionDummyMsg.setActionTimeStamp(lastActionTs);
        // Device status 0 sends this default down the parser's not-online branch. That branch
        // closes any open runs and adds an offline-coloured mode-off marker.
        innerActionDummyMsg.setDeviceStatus(0);
        // Unlike getDummyHistoryMsg, this default gets a generated id, because the thermostat
        // parser builds its detail items and de-duplication keys from action ids.
        innerActionDummyMsg.setActionId(CommonHelper.INSTANCE.generateActionIdForHistorySix());
        innerActionDummyMsg.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
        innerActionDummyMsg.setTemperature(EnumDefaultSettingValue.TEMP.getDefaultValue());
        innerActionDummyMsg.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
        innerActionDummyMsg.setActionSource("DeviceAction");
        innerActionDummyMsg.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());
        return innerActionDummyMsg;
    }

    /**
     * Calculates the timestamp for the very end of a day (23:59:59.999) for a specific date and timezone.
     *
     * @param timeStampMili   The Unix timestamp in seconds for the date to calculate the end of day for.
     * @param timezoneOffset  Not used in this method; placeholder for timezone offset.
     * @param timeZoneName    The name of the timezone (e.g., "America/New_York", "GMT+5")
     * to use for the calculation.
     * @return The Unix timestamp in seconds for the end of the specified day in the given timezone.
     */
    private long getTimeStampAtEndOfDay(long timeStampMili, String timezoneOffset, String timeZoneName) {
        // The input is in seconds and is scaled to milliseconds. The result is divided back, which
        // drops the .999, so the value is the last whole second of that day in the zone.
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneName));
        calendar.setTimeInMillis(timeStampMili * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime() / 1000L;
    }

    /**
     * Calculates the timestamp for the very beginning of a day (00:00:00.000) for a specific date and timezone.
     *
     * @param timeStampMili   The Unix timestamp in seconds for the date to calculate the start of day for.
     * @param timezone        Not used in this method; placeholder for timezone offset.
     * @param timeZoneName  The name of the timezone (e.g., "Europe/London", "GMT-3")
     * to use for the calculation.
     * @return The Unix timestamp in seconds for the start of the specified day in the given timezone.
     */
    private long getTimeStampAtStartOfDay(long timeStampMili, String timezone, String timeZoneName) {
        // Same conversion as the end-of-day helper but pinned to midnight. The builders use it
        // only to measure the left margin of the very first entry from the start of its day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneName));
        calendar.setTimeInMillis(timeStampMili * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime() / 1000L;
    }

    /**
     * Calculates the total duration in seconds across a list of history detail items for a single day.
     * This method sorts the items by their start time and then merges any overlapping time
     * intervals to ensure that the total calculated duration does not double-count time.
     *
     * @param history A list of {@link HistoryDetailItem} objects, each representing a
     *                recorded action with a start and end timestamp.
     * @return The total merged duration in seconds. Returns 0 if the list is empty or null.
     */
    private int getTotalDurationOfTheDay(List<HistoryDetailItem> history) {
        // A null or empty list gives 0, which the parser formats as a zero-minute day total.
        if (history == null || history.isEmpty()) return 0;

        // Sort by start time
        history.sort(Comparator.comparingLong(HistoryDetailItem::getActionTimeStamp));

        List<long[]> merged = new ArrayList<>();

        for (HistoryDetailItem item : history) {
            long start = item.getActionTimeStamp();
            long end = item.getEndActionTs();

            if (!merged.isEmpty()) {
                long[] last = merged.get(merged.size() - 1);
                long lastEnd = last[1];

                // Touching intervals are merged too, because an interval starting exactly at the
                // previous end passes the >= test. Example: [100,400], [300,500], [500,520] and
                // [600,700] merge into [100,520] and [600,700], totalling 420 + 100 = 520 seconds.
                if (lastEnd >= start) {
                    // Overlap, merge
                    last[1] = Math.max(lastEnd, end);
                } else {
                    // No overlap, add new interval
                    merged.add(new long[]{start, end});
                }
            } else {
                merged.add(new long[]{start, end});
            }
        }

        // Sum durations from merged intervals
        int totalDuration = 0;
        for (long[] interval : merged) {
            // Each merged span is narrowed to int before it is added. The parser then divides the
            // sum by 60 and caps it at 1440 minutes.
            totalDuration += (int) (interval[1] - interval[0]);
        }

        return totalDuration;
    }

    /**
     * Determines if the ComfyMax feature is enabled by checking the action's metadata.
     * This method inspects the {@code actionType} and {@code actionValue} of a history message
     * to detect an explicit "Comfy Max-" event. If found, it returns a status indicating
     * whether the feature was turned on or off.
     *
     * @param innerHistoryActionMsg The history action item to check.
     * @return 1 if ComfyMax was explicitly enabled.
     * 0 if ComfyMax was explicitly disabled.
     * -1 otherwise.
     */
    private int isComfyMaxEnabled(ResHistory.Actions innerHistoryActionMsg){
        int comfyMaxGen = -1;
        // Matches any action type that contains the marker text, and only the exact values
        // "Enabled" and "Disabled". The builders treat -1 as "keep the previous status".
        if(innerHistoryActionMsg.getActionType().contains("Comfy Max-")){
            if (innerHistoryActionMsg.getActionValue().equals("Enabled")) {
                comfyMaxGen = 1;
            } else if (innerHistoryActionMsg.getActionValue().equals("Disabled")) {
                comfyMaxGen = 0;
            }
        }
        return comfyMaxGen;
    }

    /**
     * Checks if a given action from the history log represents a device going offline.
     *
     * @param innerHistoryActionMsg The action item from the history response to check.
     * @return {@code true} if the action type is "DeviceStatus" and the device status is 0 (offline), {@code false} otherwise.
     */
    private boolean isDeviceOffline(ResHistory.Actions innerHistoryActionMsg) {
        return innerHistoryActionMsg.getActionType().equals("DeviceStatus")
                && innerHistoryActionMsg.getDeviceStatus() == 0;
    }

    /**
     * Checks if a given action from the history log represents a device coming online.
     *
     * @param innerHistoryActionMsg The action item from the history response to check.
     * @return {@code true} if the action type is "DeviceStatus" and the device status is 1 (online), {@code false} otherwise.
     */
    private boolean isDeviceOnline(ResHistory.Actions innerHistoryActionMsg) {
        return innerHistoryActionMsg.getActionType().equals("DeviceStatus")
                && innerHistoryActionMsg.getDeviceStatus() == 1;
    }

    /**
     * Checks if a given action from the history log represents a device status change, either
     * going online or going offline. This serves as a primary filter to identify status events.
     *
     * @param innerHistoryActionMsg The action item from the history response to check.
     * @return {@code true} if the action is a device status event, {@code false} otherwise.
     */
    private boolean isDeviceOnlineOrOffline(ResHistory.Actions innerHistoryActionMsg) {
        // Status codes other than 0 and 1 are not treated as status events, so the offline/online
        // filters leave such actions untouched.
        if (innerHistoryActionMsg.getActionType().equals("DeviceStatus")) {
            return innerHistoryActionMsg.getDeviceStatus() == 1
                    || innerHistoryActionMsg.getDeviceStatus() == 0;
        } else {
            return false;
        }
    }

    /**
     * Parses a list of raw history records and transforms them into a structured,
     * UI-ready list of {@link HistoryItem} objects.
     *
     * <p>This method performs several operations:
     * <ul>
     *  <li>Deserializes the JSON string in each {@link HistoryEntity} into a list of {@link ResHistory.Actions}.</li>
     *  <li>Filters out short online/offline status changes.</li>
     *  <li>Iterates through the actions for each day, identifying the start and stop of different
     *      thermostat modes (Heat, Cool, Fan, Aux, Humidifier).</li>
     *  <li>For each identified action period, it calculates the duration and stores it in a
     *      {@link HistoryDetailItem}.</li>
     *  <li>Aggregates all daily records into a {@link TreeMap} sorted in reverse chronological order.</li>
     *  <li>Generates a final list of {@link HistoryItem}, adding a section header whenever the header date changes.</li>
     * </ul></p>
     *
     * @param record   The list of raw {@link HistoryEntity} objects from the database query.
     * @param deviceInfo      The device model containing information about the device, such as timezone and name.
     * @param context         The application context, used for accessing resources.
     * @param hasHumidifier   Greater than 0 if the device has a humidifier.
     * @param hasAux          Greater than 0 if the device has an auxiliary heat source.
     * @return A single emitting the final, processed list of {@link HistoryItem} for the UI.
     */
    private Single parseHistoryMessages(List<HistoryEntity> record, EntityDeviceBasicInfoCopy deviceInfo, Context context, int hasHumidifier,int hasAux) {
        // Declared outside the day loop but overwritten on each day's last action. Every day has
        // at least one action after the head is inserted, so each day ends up storing its own
        // final status.
        boolean isLastRecordOnline = false;
        // Reverse key order puts the newest day first. The final list is built in that order, and
        // pollLastEntry then removes the oldest day.
        TreeMap<Long, UsageHistory> usageHistoryTreeMap = new TreeMap<>(Collections.reverseOrder());
        Gson jsonConverter = new Gson();
        AppUtils.getCurrentTimeStamp();
        // The action the previous processed day ended with. It is placed at the head of the next
        // day so that runs still open at midnight continue there.
        ResHistory.Actions lastActionDetails = null;
        for (HistoryEntity neurioEntry : record) {
            UsageHistory usageHistory = new UsageHistory();
            // leftSideTf must already be set; getThermostatHistoryWithNewStyle assigns it before
            // subscribing to the chain that calls this method.
            usageHistory.setStateDate(DateUtils.convertUnixToDate(neurioEntry.getTimeStamp(), leftSideTf));
            usageHistory.setTimeStamp(neurioEntry.getTimeStamp());
            List<HistoryDetailItem> historyModelList = new ArrayList<>();
            // Gson returns null for a null or empty JSON string, which leaves actionsList empty
            // instead of failing.
            ResHistory.Actions[] entries = jsonConverter.fromJson(neurioEntry.getActionJson(), ResHistory.Actions[].class);
            List<ResHistory.Actions> actionsList = new ArrayList<>();
            innerDisplayMsgList = new ArrayList<>();
            if (entries != null && entries.length > 0) {
                actionsList = new ArrayList<>(Arrays.asList(entries));
            }
            // Short offline/online pairs are removed before the head action is inserted, so the
            // inserted head never takes part in that filtering.
            applyOfflineOnlineFiltersToList(actionsList);
            // The carried action is given this day's timestamp, so its state is measured from the
            // day's first second. It is the same object that ended the previous day, so that
            // object is changed as well.
            if (lastActionDetails != null) {
                lastActionDetails.setActionTimeStamp(usageHistory.getTimeStamp());
                actionsList.add(0, lastActionDetails);
            } else {
                // On the first processed day nothing is carried. The day's first action, or an
                // off-mode default for an empty day, goes to parseLastActionDetail to rebuild the
                // state the day opened with.
                ResHistory.Actions lastActionDetailsDummyMsg = actionsList.size() > 0 ? actionsList.get(0) : getThermostatDummyHistoryMsg(neurioEntry.getTimeStamp());
                actionsList.add(0, parseLastActionDetail(lastActionDetailsDummyMsg, neurioEntry.getTimeStamp(), deviceInfo.getCreatedAt()));
            }
            ArrayList<HistoryDetailItem> historyDataTs = new ArrayList<>();
            // historyDataTs collects start, stop and marker entries and uniqueIds their keys.
            // thermostatAddMsgList keeps them in step, and every check method scans only while
            // their sizes match.
            TreeSet<String> uniqueIds = new TreeSet<>();
            int innerMsgCount = 0;
            for (ResHistory.Actions innerHistoryActionMsg : actionsList) {
                innerHistoryActionMsg.getActionId().equals("12cbp4");
                innerMsgCount++;
                // One timeline item per action is collected into historyModelList. The start/stop
                // pairs built by the checks go to historyDataTs instead.
                HistoryDetailItem historyModel = new HistoryDetailItem(innerHistoryActionMsg.getActionTimeStamp(), innerHistoryActionMsg.getActionId(), EnumThermostatHistoryAction.NONE);
                // The counter has already been incremented, so the next action sits at index
                // innerMsgCount. Example: with three actions, the first (count 1) measures up to
                // actionsList.get(1), while the third measures to the day end.
                if (innerMsgCount == actionsList.size()) {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                    historyModel.setWorkingDuration((int) durationInSeconds);
                    historyModel.setAuxWorkingDuration((int) durationInSeconds);
                    historyModel.setHumidifierDuration((int) durationInSeconds);
                } else {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), actionsList.get(innerMsgCount).getActionTimeStamp());
                    historyModel.setWorkingDuration((int) durationInSeconds);
                    historyModel.setAuxWorkingDuration((int) durationInSeconds);
                    historyModel.setHumidifierDuration((int) durationInSeconds);
                }
                // Device status 1 is the online path. Any other status, including the status-0
                // thermostat default, falls to the closing branch near the end of the loop.
                if (innerHistoryActionMsg.getDeviceStatus() == 1) {
                    // Mode off closes any open cool, heat or fan run, then aux and humidifier runs
                    // where the device has them, and records a mode-off marker.
                    if (innerHistoryActionMsg.getMode().equalsIgnoreCase("off")) {
                        ActionCheckResult fanStartedSecondTime = checkIfCoolHeatOrFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                        if (fanStartedSecondTime.isWillAddAction()) {
                            // A closed fan run adds to the fan total only above 90 seconds, while
                            // cool and heat runs always add their duration.
                            if (fanStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                                if (fanStartedSecondTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                    usageHistory.addModeDuration(fanStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedSecondTime.getDurationInMinutes());
                                }
                            } else {
                                usageHistory.addModeDuration(fanStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedSecondTime.getDurationInMinutes());
                            }
                            // Forced, so the stop item is appended even when
                            // checkIfActionWillInsertOrUpdate would refuse it.
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedSecondTime.getHistoryDetailM(), fanStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                        }
                        if(hasAux > 0) {
                            ActionCheckResult auxStartedSecondTime = checkIfAuxStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                            if(auxStartedSecondTime.isWillAddAction()){
                                usageHistory.addModeDuration("aux", auxStartedSecondTime.getDurationInMinutes());
                                thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,1);
                            }
                        }
                        historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "off"));
                        // Not forced, so the marker is appended only if its key is new, its raw id
                        // has six characters and checkIfActionWillInsertOrUpdate allows it.
                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.EQUIPMENT_MODE_OFF, false,0);
                        if(hasHumidifier > 0) {
                            ActionCheckResult auxStartedSecondTime = checkIfHumidifier(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo);
                            if (auxStartedSecondTime.isWillAddAction()) {
                                usageHistory.addModeDuration("humidifier", auxStartedSecondTime.getDurationInMinutes());
                                thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,2);
                            }
                            // If the first push added the marker, this second push changes nothing
                            // because its key is already present. If the first push was refused,
                            // the marker gets another chance now that the humidifier stop item may
                            // have been appended.
                            historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "off"));
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.EQUIPMENT_MODE_OFF, false,0);
                        }
                    } else {
                        // Aux mode on a device with aux: any open cool run is closed first,
                        // whatever the equipment state.
                        if(innerHistoryActionMsg.getMode().equalsIgnoreCase("aux") && hasAux > 0) {
                            ActionCheckResult coolStartedFirstTime = checkIfCoolStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, deviceInfo, context);
                            if (coolStartedFirstTime.isWillAddAction()) {
                                usageHistory.addModeDuration("cool", coolStartedFirstTime.getDurationInMinutes());
                                thermostatAddMsgList(context, uniqueIds, historyDataTs, coolStartedFirstTime.getHistoryDetailM(), coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                            }
                            // Equipment status 1 with a positive aux stage closes an open heat
                            // run, or failing that an open fan run. It then opens an aux run
                            // unless the newest aux entry is already a start.
                            if(innerHistoryActionMsg.getEquipmentStatus() == 1 && innerHistoryActionMsg.getAuxStage() > 0) {
                                historyModel.setAuxBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "aux"));
                                ActionCheckResult heatFirstTimeStartedSias = checkIfHeatStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, context);
                                if (heatFirstTimeStartedSias.isWillAddAction()) {
                                    usageHistory.addModeDuration(heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), heatFirstTimeStartedSias.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs,heatFirstTimeStartedSias.getHistoryDetailM(), heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction(), true, 0);
                                } else {
                                    ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                    if (fanStartedFirstTime.isWillAddAction()) {
                                        if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                            usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                        }
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(),fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true, 0);
                                    }
                                }
                                if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.AUX_STARTED)){
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.AUX_STARTED, false, 1);
                                }
                            } else {
                                ActionCheckResult auxStartedFirstTimeStartedSias = checkIfAuxStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                if(auxStartedFirstTimeStartedSias.isWillAddAction()){
                                    usageHistory.addModeDuration("aux", auxStartedFirstTimeStartedSias.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedFirstTimeStartedSias.getHistoryDetailM(), EnumThermostatHistoryAction.AUX_STOPPED, true, 1);
                                }
                                if(innerHistoryActionMsg.getFanRunning().equals("on")){
                                    historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "fan"));
                                    if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.FAN_STARTED)) {
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STARTED, false, 0);
                                    }
                                }else{
                                    ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                    if (fanStartedFirstTime.isWillAddAction()) {
                                        if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                            usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                        }
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                    }
                                }
                            }
                        }else {
                            // In the remaining modes, equipment status 1 is handled as heating
                            // (heat bar colour, HEAT_STARTED) and status 2 as cooling. An open fan
                            // run and an open cool run are closed before the heat stage is
                            // examined.
                            if (innerHistoryActionMsg.getEquipmentStatus() == 1) {
                                ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                if (fanStartedFirstTime.isWillAddAction()) {
                                    if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                        usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                    }
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STOPPED, true,0);
                                }
                                ActionCheckResult coolStartedFirstTime = checkIfCoolStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, deviceInfo, context);
                                if (coolStartedFirstTime.isWillAddAction()) {
                                    usageHistory.addModeDuration(coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), coolStartedFirstTime.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, coolStartedFirstTime.getHistoryDetailM(), coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                }
                                // A positive equipment stage opens a heat run unless one is
                                // already open. A zero stage closes heat and then opens or closes
                                // a fan run.
                                if (innerHistoryActionMsg.getEquipmentStage() > 0) {
                                    historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "heat"));
                                    if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.HEAT_STARTED)) {
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.HEAT_STARTED, false,0);
                                    }
                                } else {
                                    ActionCheckResult heatFirstTimeStartedSias = checkIfHeatStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, context);
                                    if (heatFirstTimeStartedSias.isWillAddAction()) {
                                        usageHistory.addModeDuration(heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), heatFirstTimeStartedSias.getDurationInMinutes());
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs,heatFirstTimeStartedSias.getHistoryDetailM(), heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                    }
                                    // This branch runs only with equipment status 1, so the
                                    // status-0 part of the test is false here and the else path
                                    // closes any open fan run.
                                    if (innerHistoryActionMsg.getFanRunning().equals("on") && innerHistoryActionMsg.getEquipmentStatus() == 0) {
                                        historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "fan"));
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STARTED, false, 0);
                                    } else {
                                        ActionCheckResult fanStartedSecondTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                        if (fanStartedSecondTime.isWillAddAction()) {
                                            if (fanStartedSecondTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                                usageHistory.addModeDuration("fan", fanStartedSecondTime.getDurationInMinutes());
                                            }
                                            thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedSecondTime.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STOPPED, true,0);
                                        }
                                    }
                                }
                            } else if (innerHistoryActionMsg.getEquipmentStatus() == 2) {
                                // Status 2 mirrors status 1 for cooling. With a positive stage,
                                // fan and heat are closed and a cool start is added unless one is
                                // open; a zero stage closes cool.
                                if (innerHistoryActionMsg.getEquipmentStage() > 0) {
                                    ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                    if (fanStartedFirstTime.isWillAddAction()) {
                                        if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                            usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                        }
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STOPPED, true,0);
                                    }
                                    ActionCheckResult heatFirstTimeStartedSias = checkIfHeatStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, context);
                                    if (heatFirstTimeStartedSias.isWillAddAction()) {
                                        usageHistory.addModeDuration(heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), heatFirstTimeStartedSias.getDurationInMinutes());
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs,heatFirstTimeStartedSias.getHistoryDetailM(), heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                    }
                                    historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "cool"));
                                    if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.COOL_STARTED)) {
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.COOL_STARTED, false,0);
                                    }
                                } else {
                                    ActionCheckResult coolStartedFirstTime = checkIfCoolStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, deviceInfo, context);
                                    if (coolStartedFirstTime.isWillAddAction()) {
                                        usageHistory.addModeDuration(coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), coolStartedFirstTime.getDurationInMinutes());
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, coolStartedFirstTime.getHistoryDetailM(), coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                    }
                                    if (innerHistoryActionMsg.getFanRunning().equals("on") && innerHistoryActionMsg.getEquipmentStatus() == 0) {
                                        historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "fan"));
                                        if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.FAN_STARTED)) {
                                            thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STARTED, false,0);
                                        }
                                    } else {
                                        ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                        if (fanStartedFirstTime.isWillAddAction()) {
                                            if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                                usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                            }
                                            thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STOPPED, true,0);
                                        }
                                    }
                                }
                            } else if (innerHistoryActionMsg.getEquipmentStage() == 0) {
                                ActionCheckResult coolStartedFirstTime = checkIfCoolStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, deviceInfo, context);
                                if (coolStartedFirstTime.isWillAddAction()) {
                                    usageHistory.addModeDuration("cool", coolStartedFirstTime.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, coolStartedFirstTime.getHistoryDetailM(), coolStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                }
                                ActionCheckResult heatFirstTimeStartedSias = checkIfHeatStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, context);
                                if (heatFirstTimeStartedSias.isWillAddAction()) {
                                    usageHistory.addModeDuration("heat", heatFirstTimeStartedSias.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, heatFirstTimeStartedSias.getHistoryDetailM(), heatFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                                }
                                if (innerHistoryActionMsg.getFanRunning().equals("on") && innerHistoryActionMsg.getEquipmentStatus() == 0) {
                                    historyModel.setBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "fan"));
                                    if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.FAN_STARTED)) {
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STARTED, false,0);
                                    }
                                } else {
                                    ActionCheckResult fanStartedFirstTime = checkIfFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                    if (fanStartedFirstTime.isWillAddAction()) {
                                        if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                            usageHistory.addModeDuration("fan", fanStartedFirstTime.getDurationInMinutes());
                                        }
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), EnumThermostatHistoryAction.FAN_STOPPED, true,0);
                                    }
                                }
                            }
                            // Aux tracking runs after the equipment branches. With status 1 and
                            // aux power on, checkIfCoolStarted closes any open cool run before an
                            // aux start is considered; otherwise an open aux run is closed.
                            if(hasAux > 0) {
                                if (innerHistoryActionMsg.getEquipmentStatus() == 1 && innerHistoryActionMsg.getAuxPower().equals("on")) {
                                    ActionCheckResult auxStartedFirstTime = checkIfCoolStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, deviceInfo, context);
                                    if (auxStartedFirstTime.isWillAddAction()) {
                                        usageHistory.addModeDuration(auxStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), auxStartedFirstTime.getDurationInMinutes());
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedFirstTime.getHistoryDetailM(), auxStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true, 0);
                                    }
                                    historyModel.setAuxBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "aux"));
                                    if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.AUX_STARTED)) {
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.AUX_STARTED, false, 1);
                                    }
                                } else {
                                    ActionCheckResult auxStartedFirstTimeStartedSias = checkIfAuxStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                                    if (auxStartedFirstTimeStartedSias.isWillAddAction()) {
                                        usageHistory.addModeDuration("aux", auxStartedFirstTimeStartedSias.getDurationInMinutes());
                                        thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedFirstTimeStartedSias.getHistoryDetailM(), auxStartedFirstTimeStartedSias.getHistoryDetailM().getEnumThermostatHistoryAction(), true, 1);
                                    }
                                }
                            }
                        }
                        // Humidifier state follows the accessory-running value. A positive value
                        // opens a run unless one is open, and zero or less closes any open run.
                        if(hasHumidifier > 0) {
                            if (innerHistoryActionMsg.getAccessoryRunning() > 0) {
                                historyModel.setHumidifierBarColor(getBgRoundedViaModeColor(innerHistoryActionMsg, "humidifier"));
                                if(!checkIfActionStarted(uniqueIds,historyDataTs,EnumThermostatHistoryAction.HUMIDIFIER_STARTED)) {
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.HUMIDIFIER_STARTED, false, 2);
                                }
                            }else{
                                ActionCheckResult auxStartedSecondTime = checkIfHumidifier(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo);
                                if (auxStartedSecondTime.isWillAddAction()) {
                                    usageHistory.addModeDuration("humidifier", auxStartedSecondTime.getDurationInMinutes());
                                    thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,2);
                                }
                            }
                        }
                    }
                } else {
                    // Not online: every open cool, heat or fan run is closed at this action, then
                    // aux and humidifier runs. After that, an offline-coloured mode-off marker is
                    // added.
                    ActionCheckResult fanStartedFirstTime = checkIfCoolHeatOrFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                    if (fanStartedFirstTime.isWillAddAction()) {
                        if (fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                            if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                usageHistory.addModeDuration(fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedFirstTime.getDurationInMinutes());
                            }
                        } else {
                            usageHistory.addModeDuration(fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedFirstTime.getDurationInMinutes());
                        }
                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                    }
                    if(hasAux > 0) {
                        ActionCheckResult auxStartedSecondTime = checkIfAuxStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo, context);
                        if(auxStartedSecondTime.isWillAddAction()){
                            usageHistory.addModeDuration("aux", auxStartedSecondTime.getDurationInMinutes());
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,1);
                        }
                    }
                    if(hasHumidifier > 0) {
                        ActionCheckResult auxStartedSecondTime = checkIfHumidifier(uniqueIds, historyDataTs, innerHistoryActionMsg, false, usageHistory, deviceInfo);
                        if (auxStartedSecondTime.isWillAddAction()) {
                            usageHistory.addModeDuration("humidifier", auxStartedSecondTime.getDurationInMinutes());
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,2);
                        }
                    }
                    historyModel.setBarColor(ColorResources2.offline_mode_color);
                    historyModel.setAuxBarColor(ColorResources2.white);
                    thermostatAddMsgList(context, uniqueIds, historyDataTs, historyModel.getHistoryDetailM(), EnumThermostatHistoryAction.EQUIPMENT_MODE_OFF, false,0);
                }
                // After the last action, any run still open is closed at the day end by passing
                // true for the day-end flag. That way no start entry is left without an end
                // timestamp.
                if (innerMsgCount == actionsList.size()) {
                    ActionCheckResult fanStartedFirstTime = checkIfCoolHeatOrFanStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, true, usageHistory, deviceInfo, context);
                    if (fanStartedFirstTime.isWillAddAction()) {
                        if (fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STOPPED) {
                            if (fanStartedFirstTime.getDurationInMinutes() > FAN_DURATION_SKIP_SECOND_TIME) {
                                usageHistory.addModeDuration(fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedFirstTime.getDurationInMinutes());
                            }
                        } else {
                            usageHistory.addModeDuration(fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction().getMode(), fanStartedFirstTime.getDurationInMinutes());
                        }
                        thermostatAddMsgList(context, uniqueIds, historyDataTs, fanStartedFirstTime.getHistoryDetailM(), fanStartedFirstTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,0);
                    }
                    if(hasAux > 0) {
                        ActionCheckResult auxStartedSecondTime = checkIfAuxStarted(uniqueIds, historyDataTs, innerHistoryActionMsg, true, usageHistory, deviceInfo, context);
                        if(auxStartedSecondTime.isWillAddAction()){
                            usageHistory.addModeDuration("aux", auxStartedSecondTime.getDurationInMinutes());
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,1);
                        }
                    }
                    if(hasHumidifier > 0) {
                        ActionCheckResult auxStartedSecondTime = checkIfHumidifier(uniqueIds, historyDataTs, innerHistoryActionMsg, true, usageHistory, deviceInfo);
                        if (auxStartedSecondTime.isWillAddAction()) {
                            usageHistory.addModeDuration("humidifier", auxStartedSecondTime.getDurationInMinutes());
                            thermostatAddMsgList(context, uniqueIds, historyDataTs, auxStartedSecondTime.getHistoryDetailM(), auxStartedSecondTime.getHistoryDetailM().getEnumThermostatHistoryAction(), true,2);
                        }
                    }
                    // Moved one second past the day end. If the action is carried into the next
                    // day, the parser then overwrites that time with the next day's timestamp.
                    innerHistoryActionMsg.setActionTimeStamp(getTimeStampAtEndOfDay(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()) + 1);
                    isLastRecordOnline = innerHistoryActionMsg.getDeviceStatus() == 1 ? true : false;
                }
                // For online/offline status events, the carried state is the action's
                // getActionDetail() rather than the bare status event. Every other action is
                // carried as itself.
                lastActionDetails = innerHistoryActionMsg.getActionValue().equals("online") || innerHistoryActionMsg.getActionValue().equals("offline") ? innerHistoryActionMsg.getActionDetail() : innerHistoryActionMsg;
                historyModelList.add(historyModel);
            }
            usageHistory.setHistoryModelSet(historyModelList);
            try {
                // Only start entries are kept for display. The check methods wrote each one's end
                // time, interval and duration when its run was closed. A short fan run relabelled
                // FAN_STOPPED drops out here.
                List<HistoryDetailItem> displayMsgList = historyDataTs.stream().filter(e -> e.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.AUX_STARTED
                        || e.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HEAT_STARTED
                        || e.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.FAN_STARTED
                        || e.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.COOL_STARTED
                        || e.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HUMIDIFIER_STARTED).collect(Collectors.toList());
                usageHistory.setHashMapInnerToDisplay(displayMsgList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Merged seconds of the displayed runs are divided by 60 and capped at 1440 minutes.
            // Example: merged runs totalling 5520 seconds give 92 minutes.
            usageHistory.setTotalDurationOfTheDay(AppUtils.formatMinutesForCumulative(Math.min((int) getTotalDurationOfTheDay(usageHistory.getHashMapInnerToDisplay()) / 60, 1440), true));
            usageHistory.setLastRecordWasOnline(isLastRecordOnline);
            usageHistory.setScreenLessWillApply(false);
            usageHistoryTreeMap.put(usageHistory.getTimeStamp(), usageHistory);
        }
        // Under reverse order the last entry is the oldest day, and only that single entry is
        // removed when more than 30 days are present.
        if (usageHistoryTreeMap.size() > 30) {
            usageHistoryTreeMap.pollLastEntry();
        }
        AppUtils.getCurrentTimeStamp();
        new TreeMap<>();
        List<HistoryItem> finalList = new ArrayList<>();
        // Keys iterate newest first. A header row of type 1 is inserted before a day whenever its
        // formatted header date differs from the label on the previous row, header or day. Day
        // rows use type 3 when willDisplayNoUsage is true and type 2 otherwise.
        for (Long timeStamp : usageHistoryTreeMap.keySet()) {
            UsageHistory usageHistory = usageHistoryTreeMap.get(timeStamp);
            String day = DateUtils.convertUnixToDateWithLanguage(usageHistory.getTimeStamp(), deviceInfo.getDeviceTimeZone(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(context));
            if (finalList.isEmpty()) {
                HistoryItem finalModel = new HistoryItem();
                finalModel.setTimestampOfTheDay(usageHistory.getTimeStamp());
                finalModel.setTitle(day);
                finalModel.setLasMonth(day);
                finalModel.setAdapterSectionType(1);
                finalList.add(finalModel);
            } else if (!finalList.get(finalList.size() - 1).getLasMonth().equals(day)) {
                HistoryItem finalModel = new HistoryItem();
                finalModel.setTimestampOfTheDay(usageHistory.getTimeStamp());
                finalModel.setTitle(day);
                finalModel.setLasMonth(day);
                finalModel.setAdapterSectionType(1);
                finalList.add(finalModel);
            }
            HistoryItem finalModel = new HistoryItem();
            finalModel.setTimestampOfTheDay(usageHistory.getTimeStamp());
            finalModel.setLasMonth(day);
            finalModel.setTitle(day);
            finalModel.setHistoryModel(usageHistory);
            finalModel.setAdapterSectionType(usageHistory.willDisplayNoUsage() ? 3 : 2);
            finalList.add(finalModel);
        }
        // Wrapped in Single.just so the result can be returned from flatMap in the caller's chain.
        return Single.just(finalList);
    }

    /**
     * Rebuilds the state a day opened with from an action's getLastActionDetails(). It falls back
     * to an off-mode thermostat default when the device was created at or after the day timestamp,
     * or when no details exist. Otherwise the details object takes the action's type, value and
     * source, a new six-character-style id and the day timestamp, and that same object is
     * returned.
     */
    private ResHistory.Actions parseLastActionDetail(ResHistory.Actions lastActionDetailsDummyMsg, long lastActionTs, long deviceCreatedAt) {
        ResHistory.Actions lastRecordOfThisDay = lastActionDetailsDummyMsg.getLastActionDetails();
        if (deviceCreatedAt >= lastActionTs) {
            return getThermostatDummyHistoryMsg(lastActionTs);
        }
        if (lastRecordOfThisDay == null) {
            return getThermostatDummyHistoryMsg(lastActionTs);
        }
        lastRecordOfThisDay.setActionValue(lastActionDetailsDummyMsg.getActionValue());
        lastRecordOfThisDay.setActionType(lastActionDetailsDummyMsg.getActionType());
        lastRecordOfThisDay.setActionSource(lastActionDetailsDummyMsg.getActionSource());
        lastRecordOfThisDay.setActionId(CommonHelper.INSTANCE.generateActionIdForHistorySix());
        lastRecordOfThisDay.setActionTimeStamp(lastActionTs);
        return lastRecordOfThisDay;
    }

    /**
     * Appends a start, stop or marker entry to the day's list, with de-duplication by key. The
     * action tag and a display message are written onto the item before any check, so even a
     * refused item is modified. Items with id "123456" are never added. The first entry and forced
     * entries are always appended. Other entries need a new key, a raw id of length 6 and approval
     * from checkIfActionWillInsertOrUpdate.
     */
    private void thermostatAddMsgList(Context context, TreeSet<String> uniqueIds,
                                      ArrayList<HistoryDetailItem> historyModelList,
                                      HistoryDetailItem innerMsgDisplay,
                                      EnumThermostatHistoryAction enumThermostatHistoryAction, boolean justForcePush, int auxOrHumidifier) {
        innerMsgDisplay.setEnumThermostatHistoryAction(enumThermostatHistoryAction);
        innerMsgDisplay.setDurationDisplayMsg(context.getString(enumThermostatHistoryAction.getTagMsg()) + " " + innerMsgDisplay.getActionId());
        if (innerMsgDisplay.getActionId().equals("123456")) {
            return;
        }
        String id = innerMsgDisplay.getActionId();
        // aux and humidifier entries share the action id, so they get their own suffix
        if(auxOrHumidifier == 1){
            id = id + "_aux";
        }else if(auxOrHumidifier == 2){
            id = id + "_hum";
        }
        if (uniqueIds.isEmpty()) {
            uniqueIds.add(id);
            historyModelList.add(innerMsgDisplay);
        } else if (justForcePush) {
            uniqueIds.add(id);
            historyModelList.add(innerMsgDisplay);
        } else if (!uniqueIds.contains(id)) {
            if (innerMsgDisplay.getActionId().length() != 6) {
                return;
            }
            ActionCheckResult actionCheckResult = checkIfActionWillInsertOrUpdate(uniqueIds, historyModelList, enumThermostatHistoryAction);
            if (actionCheckResult.isWillAddAction()) {
                uniqueIds.add(id);
                historyModelList.add(innerMsgDisplay);
            }
        }
    }

    public HistoryDao getHistoryNewDao() {
        return historyDao;
    }

    /**
     * Builds one HistoryItem2 per day, keyed by day timestamp with the newest first, synchronously
     * on the calling thread. It follows getHistoryWithNewStyle almost line for line: same
     * carry-over, bubble, ComfyMax and message rules. It differs in that thermostat-type devices
     * get the thermostat default action, the state date is the device name, and each day is
     * wrapped with a section type.
     */
    public TreeMap<Long, HistoryItem2> getCumulativeHistoryModal(EntityAppliance applianceRemoteConfig, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        HistoryMessageFormatter historyMessageFormatter = new HistoryMessageFormatter();
        List<HistoryEntity> historyList = historyDao.getHistoryWithNewStyle(deviceInfo.getDeviceId(), deviceInfo.getDeviceTimeZoneName(), 30);
        EnumAddDeviceType isCurDeviceType = deviceInfo.getIsCurDeviceType();
        TreeMap<Long, HistoryItem2> finalUsageHistoryTreeMap = new TreeMap<>(Collections.reverseOrder());
        Gson jsonConverter = new Gson();
        ResHistory.Actions lastActionDetails = null;
        // ComfyMax status carries across actions and days. An action without an explicit enable or
        // disable event inherits the last status seen, and the status starts at 0.
        int previousComfyMaxStatus = 0;
        for (HistoryEntity neurioEntry : historyList) {
            DeviceHistoryModel deviceHistoryModel = new DeviceHistoryModel();
            if (lastActionDetails != null) {
                // Flags the previous day's final action as a carry-over before it is reused as
                // this day's head, which changes how it is labelled and filtered below.
                lastActionDetails.setLastInnerActionCheck(true);
            }
            // Here the state date holds the device name. A day without recorded seconds shows it
            // as its left date.
            deviceHistoryModel.setStateDate(deviceInfo.getDeviceName());
            deviceHistoryModel.setTimeStamp(neurioEntry.getTimeStamp());
            List<ThermostatHistoryEntry> historyModelList = new ArrayList<>();
            ResHistory.Actions[] entries = jsonConverter.fromJson(neurioEntry.getActionJson(), ResHistory.Actions[].class);
            List<ResHistory.Actions> actionsList = new ArrayList<>();
            if (entries != null && entries.length > 0) {
                actionsList = new ArrayList<>(Arrays.asList(entries));
            }
            applyOfflineOnlineFiltersForAcDevices(actionsList);
            if (!actionsList.isEmpty()) {
                // The carried action is spliced in only when the day's first action comes after
                // the day timestamp. For two status events: both online puts the carried one in
                // place of the day's first, both offline keeps the day's own, and a change keeps
                // both. Any other pair keeps both.
                if (lastActionDetails != null && actionsList.get(0).getActionTimeStamp() > neurioEntry.getTimeStamp()) {
                    if (lastActionDetails.getActionType().equalsIgnoreCase("DeviceStatus")
                            && actionsList.get(0).getActionType().equalsIgnoreCase("DeviceStatus")) {
                        if (lastActionDetails.getDeviceStatus() == 1 && actionsList.get(0).getDeviceStatus() == 1) {
                            actionsList.set(0,lastActionDetails);
                        } else if (lastActionDetails.getDeviceStatus() == 0 && actionsList.get(0).getDeviceStatus() == 0) {
                            actionsList.set(0, actionsList.get(0));
                        } else {
                            actionsList.add(0, lastActionDetails);
                        }
                    } else {
                        actionsList.add(0, lastActionDetails);
                    }
                } else if (actionsList.get(0).getActionTimeStamp() != deviceHistoryModel.getTimeStamp()) {
                    if (isCurDeviceType == EnumAddDeviceType.THERMOSTAT) {
                        actionsList.add(0, lastActionDetails == null ? getThermostatDummyHistoryMsg(deviceHistoryModel.getTimeStamp()) : lastActionDetails);
                    } else {
                        actionsList.add(0, lastActionDetails == null ? getDummyHistoryMsg(isCurDeviceType, applianceRemoteConfig, deviceHistoryModel.getTimeStamp()) : lastActionDetails);
                    }
                }
            } else {
                // An empty day still gets one action, so the loop below always has a last action
                // with a day-end span.
                if (isCurDeviceType == EnumAddDeviceType.THERMOSTAT) {
                    actionsList.add(lastActionDetails == null ? getThermostatDummyHistoryMsg(deviceHistoryModel.getTimeStamp()) : lastActionDetails);
                } else {
                    actionsList.add(lastActionDetails == null ? getDummyHistoryMsg(isCurDeviceType, applianceRemoteConfig, deviceHistoryModel.getTimeStamp()) : lastActionDetails);
                }
            }
            int innerMsgCount = 0;
            boolean isLastRecordOnline = false;
            for (ResHistory.Actions innerHistoryActionMsg : actionsList) {
                innerMsgCount++;
                ThermostatHistoryEntry historyModel = new ThermostatHistoryEntry();
                int comfyMaxGen = isComfyMaxEnabled(innerHistoryActionMsg);
                if(comfyMaxGen == 1) {
                    innerHistoryActionMsg.setComfyMaxEnabled(1);
                    previousComfyMaxStatus = 1;
                }else if(comfyMaxGen == 0){
                    innerHistoryActionMsg.setComfyMaxEnabled(0);
                    previousComfyMaxStatus = 0;
                }else{
                    innerHistoryActionMsg.setComfyMaxEnabled(previousComfyMaxStatus);
                }
                historyModel.setBubbleDrawable(getBubbleDrawable(innerHistoryActionMsg.getMode()));
                historyModel.setMode(innerHistoryActionMsg.getMode());
                // Freeze-point temperatures are converted through a ThermostatConfigParser built
                // from the appliance's freeze-point config. This happens only when the config
                // enables freeze-point display and the mode equals that default value.
                if (applianceRemoteConfig != null && applianceRemoteConfig.getIsFreezePointDisplay() == 1) {
                    if(innerHistoryActionMsg.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())){
                        ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(applianceRemoteConfig.getFreezePointConfig()).build();
                        historyModel.setSetTemp(thermostatConfigParser.getFpHistoryTemp(innerHistoryActionMsg.getTemperature()));
                    } else {
                        historyModel.setSetTemp(innerHistoryActionMsg.getTemperature());
                    }
                } else {
                    historyModel.setSetTemp(innerHistoryActionMsg.getTemperature());
                }
                historyModel.setDeviceTypeVersion(getDeviceTypeVersion(deviceInfo));
                historyModel.setRoomTemp(innerHistoryActionMsg.getLatEnv() == null ? 0 : innerHistoryActionMsg.getLatEnv().getTemperature());
                historyModel.setPower(innerHistoryActionMsg.getPower());
                historyModel.setRuleType(innerHistoryActionMsg.getRuleType());
                historyModel.setFanSpeed(innerHistoryActionMsg.getFanSpeed() == null ? EnumDefaultSettingValue.FAN.getDefaultValue() : innerHistoryActionMsg.getFanSpeed());
                historyModel.setActionValue(innerHistoryActionMsg.getActionValue());
                historyModel.setActionSource(innerHistoryActionMsg.getActionSource());
                historyModel.setActionSourceIndex(innerHistoryActionMsg.getActionSourceIndex());
                historyModel.setTemplateName(innerHistoryActionMsg.getTemplateName());
                historyModel.setTemplateId(innerHistoryActionMsg.getTemplateId());
                historyModel.setActionTimestamp((int) innerHistoryActionMsg.getActionTimeStamp());
                historyModel.setDeviceStatus(innerHistoryActionMsg.getDeviceStatus());
                historyModel.setPreset(innerHistoryActionMsg.getPreset());
                historyModel.setEntityDeviceTimeZone(deviceInfo.getDeviceTimeZone());
                historyModel.setActionType(innerHistoryActionMsg.getActionType());
                // Bubble rule. The first kept entry shows a bubble when on and online, and so does
                // an entry after an off one. Between two on-and-online entries, the bubble is
                // hidden only if the target is unchanged, the previous entry had matched and its
                // mapped mode equals this mode. An empty list with an off or offline action hides
                // it. A non-empty list with such an action leaves both flags as constructed.
                if(historyModelList.size() == 0 && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1){
                    historyModel.setBubbleWillDisplay(true);
                    historyModel.setLastTempWasMatched(true);
                }else if(historyModelList.size() > 0){
                    if(historyModelList.get(historyModelList.size() -1).getPower().equals("off") && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1){
                        historyModel.setBubbleWillDisplay(true);
                        historyModel.setLastTempWasMatched(true);
                    }else if(historyModelList.get(historyModelList.size() -1).getPower().equals("on") && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1) {
                        if (historyModelList.get(historyModelList.size() - 1).getSetTemp().equals(innerHistoryActionMsg.getTemperature())) {
                            if(historyModelList.get(historyModelList.size() - 1).isLastTempWasMatched() && AppUtils.getModeStrAccordingToApplianceType(historyModelList.get(historyModelList.size() - 1).getMode(), applianceRemoteConfig.getIsScreenLess()).equals(innerHistoryActionMsg.getMode())){
                                historyModel.setBubbleWillDisplay(false);
                                historyModel.setLastTempWasMatched(true);
                            }else{
                                historyModel.setBubbleWillDisplay(true);
                                historyModel.setLastTempWasMatched(true);
                            }
                        }else{
                            historyModel.setBubbleWillDisplay(true);
                            historyModel.setLastTempWasMatched(true);
                        }
                    }
                }else{
                    historyModel.setBubbleWillDisplay(false);
                    historyModel.setLastTempWasMatched(false);
                }
                // Each entry's span ends at the next action, or at the day end for the last one.
                // The next action sits at index innerMsgCount because the counter was already
                // incremented.
                if (innerMsgCount == actionsList.size()) {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), getTimeStampAtEndOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                    historyModel.setWorkingDuration((int) durationInSeconds);
                } else {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), actionsList.get(innerMsgCount).getActionTimeStamp());
                    historyModel.setWorkingDuration((int) durationInSeconds);
                }
                if (innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1) {
                    // Only on-and-online entries count toward mode totals. ComfyMax time is
                    // recorded for fan mode, for cool with target at or above the room reading, or
                    // for heat with target at or below it. Example: cool with target 24 and room
                    // 22 counts; heat with the same numbers does not.
                    if(innerHistoryActionMsg.getComfyMaxEnabled() == 1 && (innerHistoryActionMsg.getMode().equals("fan") || (innerHistoryActionMsg.getMode().equals("cool") && innerHistoryActionMsg.getLatEnv() != null && AppUtils.convertStringToInt(innerHistoryActionMsg.getTemperature()) >= innerHistoryActionMsg.getLatEnv().getTemperature() || (innerHistoryActionMsg.getMode().equals("heat") && innerHistoryActionMsg.getLatEnv() != null && AppUtils.convertStringToInt(innerHistoryActionMsg.getTemperature()) <= innerHistoryActionMsg.getLatEnv().getTemperature()))) ) {
                        deviceHistoryModel.setTotalComfyMaxDuration(historyModel.getWorkingDuration());
                    }
                    deviceHistoryModel.addModeDuration(new ModeConfig(AppUtils.getModeStrAccordingToApplianceType(historyModel.getMode(), applianceRemoteConfig.getIsScreenLess()), historyModel.getWorkingDuration()));
                }
                // lastActionDetails is null only until the first action of the whole run is
                // processed. So only that single entry gets a left margin measured from the start
                // of its day.
                if (lastActionDetails == null) {
                    float marginDuration = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(getTimeStampAtStartOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()), innerHistoryActionMsg.getActionTimeStamp());
                    historyModel.setLeftBubbleMargin((int) marginDuration);
                }
                if (innerMsgCount == actionsList.size()) {
                    // Moved one second past the day end. This builder does not reset that time
                    // when the action becomes the next day's head.
                    innerHistoryActionMsg.setActionTimeStamp(getTimeStampAtEndOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()) + 1);
                    isLastRecordOnline = innerHistoryActionMsg.getDeviceStatus() == 1 ? true : false;
                }
                // lastDayRecord mirrors the carry-over flag, which is true for carried actions and
                // for the default actions built in this class.
                historyModel.setLastDayRecord(innerHistoryActionMsg.isLastInnerActionCheck());
                // Screen-less appliances get one fixed message and selection 1 on every kept
                // entry. A carry-over that is offline or powered off is not added.
                if (applianceRemoteConfig.getIsScreenLess() == 1) {
                    historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.is_screen_less));
                    if((innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("offline"))
                            || (innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getPower().equalsIgnoreCase("off"))){

                    }else{
                        historyModel.setInnerDisplaySelection(1);
                        historyModelList.add(historyModel);
                    }
                } else {
                    // Message choice for other appliances. An online status event shows the
                    // running text when powered on and carried over, the formatter's default when
                    // not powered on, and otherwise the came-online text with mode and temperature
                    // (no temperature in freeze-point mode). Any other carried action shows the
                    // running text, and the rest get the formatter default. Running-text entries
                    // get action source index 30.
                    if (innerHistoryActionMsg.getActionType().equalsIgnoreCase("DeviceStatus") && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("online")) {
                        if (innerHistoryActionMsg.getPower().equalsIgnoreCase("on") && innerHistoryActionMsg.isLastInnerActionCheck()) {
                            historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.ac_running_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                            historyModel.setActionSourceIndex(30);
                        } else if (!innerHistoryActionMsg.getPower().equalsIgnoreCase("on")) {
                            historyModel.setDisplayMsg(historyMessageFormatter.defaultViaMsg(deviceInfo, applianceRemoteConfig, historyModel, context, applianceRemoteConfig.getIsScreenLess(), applianceRemoteConfig.getApplianceMode()));
                        } else {
                            if(AppUtils.getModeStrAccordingToApplianceType(innerHistoryActionMsg.getMode(), applianceRemoteConfig.getIsScreenLess()).equalsIgnoreCase("freezepoint")){
                                historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.timeline_str_came_online_history) + ". "+ context.getResources().getString(StringResourceIds.timeline_str_running_at_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())));
                            }else {
                                historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.timeline_str_came_online_history) + ". "+ context.getResources().getString(StringResourceIds.timeline_str_running_at_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                            }
                        }
                    } else if (innerHistoryActionMsg.isLastInnerActionCheck()) {
                        historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.ac_running_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                        historyModel.setActionSourceIndex(30);
                    } else {
                        historyModel.setDisplayMsg(historyMessageFormatter.defaultViaMsg(deviceInfo, applianceRemoteConfig, historyModel, context, applianceRemoteConfig.getIsScreenLess(), applianceRemoteConfig.getApplianceMode()));
                    }
                    // A carry-over that is offline or powered off is not added, so it never
                    // appears as the day's opening entry; its time still counts in the spans
                    // computed above.
                    if((innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("offline"))
                            || (innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getPower().equalsIgnoreCase("off"))){
                    }else {
                        historyModelList.add(historyModel);
                    }
                }
                // Every processed action becomes the candidate carry-over, including ones excluded
                // from the list, and the day's last action is the one that remains.
                lastActionDetails = innerHistoryActionMsg;
            }
            deviceHistoryModel.setHistoryModelSet(historyModelList);
            // The summed mode durations are formatted into a number part and a unit part. Here the
            // number part is trimmed, parsed and capped at 1440.
            String[] valueNewStyle = AppUtils.formatMinutesForCumulativeNew(deviceHistoryModel.getTotalModeDurationInMinutesIntFormat());
            deviceHistoryModel.setTotalCalculatedHrsOfDevices(Math.min(AppUtils.convertStringToInt(valueNewStyle[0].trim()), 1440));
            deviceHistoryModel.setTotalHrsFormatOfDevice(valueNewStyle[1].trim());
            deviceHistoryModel.setLastRecordWasOnline(isLastRecordOnline);
            deviceHistoryModel.setScreenLessWillApply(getApplianceRestrictedBubble(applianceRemoteConfig));
            deviceHistoryModel.setDeviceType(isCurDeviceType.name());
            HistoryItem2 finalModel = new HistoryItem2();
            finalModel.setLastPreviousAt(neurioEntry.getPreviousSyncAt());
            finalModel.setTitle(deviceInfo.getDeviceName());
            // Days with any recorded seconds use section type 2. Others use type 3 and show the
            // left date, which in this builder is the device name.
            if (deviceHistoryModel.getTotalSeconds() > 0) {
                finalModel.setAdapterSectionType(2);
            } else {
                finalModel.setAdapterSectionType(3);
                finalModel.setLeftDate(deviceHistoryModel.getStateDate());
            }
            finalModel.setHistoryModel(deviceHistoryModel);
            finalUsageHistoryTreeMap.put(deviceHistoryModel.getTimeStamp(), finalModel);
        }
        // Removes only the single oldest day, the last key under reverse order, when more than 30
        // are present.
        if (finalUsageHistoryTreeMap.size() > 30) {
            finalUsageHistoryTreeMap.pollLastEntry();
        }
        return finalUsageHistoryTreeMap;
    }

    /**
     * Builds per-day DeviceHistoryModel timelines keyed newest first, synchronously on the calling
     * thread, with the same carry-over, bubble, ComfyMax and message rules as
     * getCumulativeHistoryModal. Differences: the state date is a localized formatted date, and
     * the head default always comes from getDummyHistoryMsg whatever the device type. The config's
     * freeze-point flag is also read without a null test, so callers must supply a config.
     */
    public TreeMap<Long, DeviceHistoryModel> getHistoryWithNewStyle(EntityAppliance applianceRemoteConfig, EntityDeviceBasicInfoCopy deviceInfo, Context context) {
        HistoryMessageFormatter historyMessageFormatter = new HistoryMessageFormatter();
        EnumAddDeviceType isCurDeviceType = deviceInfo.getIsCurDeviceType();
        List<HistoryEntity> historyList = historyDao.getHistoryWithNewStyle(deviceInfo.getDeviceId(), deviceInfo.getDeviceTimeZoneName(), 30);
        TreeMap<Long, DeviceHistoryModel> usageHistoryTreeMap = new TreeMap<>(Collections.reverseOrder());
        Gson jsonConverter = new Gson();
        ResHistory.Actions lastActionDetails = null;
        int previousComfyMaxStatus = 0;
        for (HistoryEntity neurioEntry : historyList) {
            DeviceHistoryModel deviceHistoryModel = new DeviceHistoryModel();
            // Flags the previous day's final action as a carry-over before it is considered as
            // this day's head.
            if (lastActionDetails != null) {
                lastActionDetails.setLastInnerActionCheck(true);
            }
            // The state date is the day timestamp formatted in the device's time zone with the app
            // language, unlike the device name used by the cumulative builder.
            deviceHistoryModel.setStateDate(DateUtils.convertUnixToDateWithLanguage(neurioEntry.getTimeStamp(), deviceInfo.getDeviceTimeZone(), EnumDateFormat.DISPLAY_NEW_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(context)));
            deviceHistoryModel.setTimeStamp(neurioEntry.getTimeStamp());
            List<ThermostatHistoryEntry> historyModelList = new ArrayList<>();
            ResHistory.Actions[] entries = jsonConverter.fromJson(neurioEntry.getActionJson(), ResHistory.Actions[].class);
            List<ResHistory.Actions> actionsList = new ArrayList<>();
            if (entries != null && entries.length > 0) {
                actionsList = new ArrayList<>(Arrays.asList(entries));
            }
            applyOfflineOnlineFiltersForAcDevices(actionsList);
            if (!actionsList.isEmpty()) {
                // Same splice rules as the cumulative builder: the carried action is used only
                // when the day's first action comes after the day timestamp, and two
                // same-direction status events are collapsed into one.
                if (lastActionDetails != null && actionsList.get(0).getActionTimeStamp() > neurioEntry.getTimeStamp()) {
                    if (lastActionDetails.getActionType().equalsIgnoreCase("DeviceStatus")
                            && actionsList.get(0).getActionType().equalsIgnoreCase("DeviceStatus")) {
                        if (lastActionDetails.getDeviceStatus() == 1 && actionsList.get(0).getDeviceStatus() == 1) {
                            actionsList.set(0,lastActionDetails);
                        } else if (lastActionDetails.getDeviceStatus() == 0 && actionsList.get(0).getDeviceStatus() == 0) {
                            actionsList.set(0, actionsList.get(0));
                        } else {
                            actionsList.add(0, lastActionDetails);
                        }
                    } else {
                        actionsList.add(0, lastActionDetails);
                    }
                } else if (actionsList.get(0).getActionTimeStamp() != deviceHistoryModel.getTimeStamp()) {
                    // Without a carried action, the default built by getDummyHistoryMsg opens the
                    // day, online only for a smart remote.
                    actionsList.add(0, lastActionDetails == null ? getDummyHistoryMsg(isCurDeviceType, applianceRemoteConfig, deviceHistoryModel.getTimeStamp()) : lastActionDetails);
                }
            } else {
                actionsList.add(lastActionDetails == null ? getDummyHistoryMsg(isCurDeviceType, applianceRemoteConfig, deviceHistoryModel.getTimeStamp()) : lastActionDetails);
            }
            int innerMsgCount = 0;
            boolean isLastRecordOnline = false;
            for (ResHistory.Actions innerHistoryActionMsg : actionsList) {
                innerMsgCount++;
                ThermostatHistoryEntry historyModel = new ThermostatHistoryEntry();
                int comfyMaxGen = isComfyMaxEnabled(innerHistoryActionMsg);
                if(comfyMaxGen == 1) {
                    innerHistoryActionMsg.setComfyMaxEnabled(1);
                    previousComfyMaxStatus = 1;
                }else if(comfyMaxGen == 0){
                    innerHistoryActionMsg.setComfyMaxEnabled(0);
                    previousComfyMaxStatus = 0;
                }else{
                    innerHistoryActionMsg.setComfyMaxEnabled(previousComfyMaxStatus);
                }
                historyModel.setBubbleDrawable(getBubbleDrawable(innerHistoryActionMsg.getMode()));
                historyModel.setMode(innerHistoryActionMsg.getMode());
                // Freeze-point temperatures are converted only when the config enables
                // freeze-point display and the action's mode equals the freeze-point default
                // value.
                if (applianceRemoteConfig.getIsFreezePointDisplay() == 1) {
                    if(innerHistoryActionMsg.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())){
                        ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(applianceRemoteConfig.getFreezePointConfig()).build();
                        historyModel.setSetTemp(thermostatConfigParser.getFpHistoryTemp(innerHistoryActionMsg.getTemperature()));
                    } else {
                        historyModel.setSetTemp(innerHistoryActionMsg.getTemperature());
                    }
                } else {
                    historyModel.setSetTemp(innerHistoryActionMsg.getTemperature());
                }
                historyModel.setDeviceTypeVersion(getDeviceTypeVersion(deviceInfo));
                historyModel.setRoomTemp(innerHistoryActionMsg.getLatEnv() == null ? 0 : innerHistoryActionMsg.getLatEnv().getTemperature());
                historyModel.setPower(innerHistoryActionMsg.getPower());
                historyModel.setRuleType(innerHistoryActionMsg.getRuleType());
                historyModel.setFanSpeed(innerHistoryActionMsg.getFanSpeed() == null ? EnumDefaultSettingValue.FAN.getDefaultValue() : innerHistoryActionMsg.getFanSpeed());
                historyModel.setActionValue(innerHistoryActionMsg.getActionValue());
                historyModel.setActionSource(innerHistoryActionMsg.getActionSource());
                historyModel.setActionSourceIndex(innerHistoryActionMsg.getActionSourceIndex());
                historyModel.setTemplateName(innerHistoryActionMsg.getTemplateName());
                historyModel.setTemplateId(innerHistoryActionMsg.getTemplateId());
                historyModel.setActionTimestamp((int) innerHistoryActionMsg.getActionTimeStamp());
                historyModel.setPreset(innerHistoryActionMsg.getPreset());
                historyModel.setDeviceStatus(innerHistoryActionMsg.getDeviceStatus());
                historyModel.setEntityDeviceTimeZone(deviceInfo.getDeviceTimeZone());
                historyModel.setActionType(innerHistoryActionMsg.getActionType());
                // Same bubble rule as the cumulative builder, written with isEmpty instead of size
                // comparisons.
                if(historyModelList.isEmpty() && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1){
                    historyModel.setBubbleWillDisplay(true);
                    historyModel.setLastTempWasMatched(true);
                }else if(!historyModelList.isEmpty()){
                    if(historyModelList.get(historyModelList.size() -1).getPower().equals("off") && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1){
                        historyModel.setBubbleWillDisplay(true);
                        historyModel.setLastTempWasMatched(true);
                    }else if(historyModelList.get(historyModelList.size() -1).getPower().equals("on") && innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1) {
                        if (historyModelList.get(historyModelList.size() - 1).getSetTemp().equals(innerHistoryActionMsg.getTemperature())) {
                            if(historyModelList.get(historyModelList.size() - 1).isLastTempWasMatched() && AppUtils.getModeStrAccordingToApplianceType(historyModelList.get(historyModelList.size() - 1).getMode(), applianceRemoteConfig.getIsScreenLess()).equals(innerHistoryActionMsg.getMode())){
                                historyModel.setBubbleWillDisplay(false);
                                historyModel.setLastTempWasMatched(true);
                            }else{
                                historyModel.setBubbleWillDisplay(true);
                                historyModel.setLastTempWasMatched(true);
                            }
                        }else{
                            historyModel.setBubbleWillDisplay(true);
                            historyModel.setLastTempWasMatched(true);
                        }
                    }
                }else{
                    historyModel.setBubbleWillDisplay(false);
                    historyModel.setLastTempWasMatched(false);
                }
                if (innerMsgCount == actionsList.size()) {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), getTimeStampAtEndOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()));
                    historyModel.setWorkingDuration((int) durationInSeconds);
                } else {
                    float durationInSeconds = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(innerHistoryActionMsg.getActionTimeStamp(), actionsList.get(innerMsgCount).getActionTimeStamp());
                    historyModel.setWorkingDuration((int) durationInSeconds);
                }
                // On-and-online entries add their span to the mode totals under the mode name
                // mapped for the appliance type. ComfyMax time uses the same fan, cool and heat
                // temperature rule as the cumulative builder.
                if (innerHistoryActionMsg.getPower().equals("on") && innerHistoryActionMsg.getDeviceStatus() == 1) {
                    if(innerHistoryActionMsg.getComfyMaxEnabled() == 1 && (innerHistoryActionMsg.getMode().equals("fan") || (innerHistoryActionMsg.getMode().equals("cool") && innerHistoryActionMsg.getLatEnv() != null && AppUtils.convertStringToInt(innerHistoryActionMsg.getTemperature()) >= innerHistoryActionMsg.getLatEnv().getTemperature() || (innerHistoryActionMsg.getMode().equals("heat") && innerHistoryActionMsg.getLatEnv() != null && AppUtils.convertStringToInt(innerHistoryActionMsg.getTemperature()) <= innerHistoryActionMsg.getLatEnv().getTemperature()))) ) {
                        deviceHistoryModel.setTotalComfyMaxDuration(historyModel.getWorkingDuration());
                    }
                    deviceHistoryModel.addModeDuration(new ModeConfig(AppUtils.getModeStrAccordingToApplianceType(historyModel.getMode(), applianceRemoteConfig.getIsScreenLess()), historyModel.getWorkingDuration()));
                }
                // Only the first action of the whole run, before any action has been carried, gets
                // a left margin from the start of its day.
                if (lastActionDetails == null) {
                    float marginDuration = AppUtils.getRemainingTimeInMinuteForHistoryCalculation(getTimeStampAtStartOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()), innerHistoryActionMsg.getActionTimeStamp());
                    historyModel.setLeftBubbleMargin((int) marginDuration);
                }
                if (innerMsgCount == actionsList.size()) {
                    // Moved one second past the day end. The final status of each day is taken
                    // from this last action.
                    innerHistoryActionMsg.setActionTimeStamp(getTimeStampAtEndOfDay(deviceHistoryModel.getTimeStamp(), deviceInfo.getDeviceTimeZone(), deviceInfo.getDeviceTimeZoneName()) + 1);
                    isLastRecordOnline = innerHistoryActionMsg.getDeviceStatus() == 1;
                }
                historyModel.setLastDayRecord(innerHistoryActionMsg.isLastInnerActionCheck());
                // Screen-less and regular message rules and the carry-over exclusion match the
                // cumulative builder exactly.
                if (applianceRemoteConfig.getIsScreenLess() == 1) {
                    historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.is_screen_less));
                    if((innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("offline"))
                            || (innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getPower().equalsIgnoreCase("off"))){

                    }else{
                        historyModel.setInnerDisplaySelection(1);
                        historyModelList.add(historyModel);
                    }
                } else {
                    if (innerHistoryActionMsg.getActionType().equalsIgnoreCase("DeviceStatus") && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("online")) {
                        if (innerHistoryActionMsg.getPower().equalsIgnoreCase("on") && innerHistoryActionMsg.isLastInnerActionCheck()) {
                            historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.ac_running_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                            historyModel.setActionSourceIndex(30);
                        } else if (!innerHistoryActionMsg.getPower().equalsIgnoreCase("on")) {
                            historyModel.setDisplayMsg(historyMessageFormatter.defaultViaMsg(deviceInfo, applianceRemoteConfig, historyModel, context, applianceRemoteConfig.getIsScreenLess(), applianceRemoteConfig.getApplianceMode()));
                        } else {
                            if(AppUtils.getModeStrAccordingToApplianceType(innerHistoryActionMsg.getMode(), applianceRemoteConfig.getIsScreenLess()).equalsIgnoreCase("freezepoint")){
                                historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.timeline_str_came_online_history) + ". "+ context.getResources().getString(StringResourceIds.timeline_str_running_at_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())));
                            }else {
                                historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.timeline_str_came_online_history) + ". "+ context.getResources().getString(StringResourceIds.timeline_str_running_at_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                            }
                        }
                    } else if (innerHistoryActionMsg.isLastInnerActionCheck()) {
                        historyModel.setDisplayMsg(context.getResources().getString(StringResourceIds.ac_running_history_new) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, innerHistoryActionMsg.getMode())) + ", " + innerHistoryActionMsg.getTemperature());
                        historyModel.setActionSourceIndex(30);
                    } else {
                        historyModel.setDisplayMsg(historyMessageFormatter.defaultViaMsg(deviceInfo, applianceRemoteConfig, historyModel, context, applianceRemoteConfig.getIsScreenLess(), applianceRemoteConfig.getApplianceMode()));
                    }
                    if((innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getActionValue().equalsIgnoreCase("offline"))
                            || (innerHistoryActionMsg.isLastInnerActionCheck() && innerHistoryActionMsg.getPower().equalsIgnoreCase("off"))){
                    }else {
                        historyModelList.add(historyModel);
                    }
                }
                // The day's last action, even one excluded from the list, becomes the head
                // candidate for the next processed day.
                lastActionDetails = innerHistoryActionMsg;
            }
            deviceHistoryModel.setHistoryModelSet(historyModelList);
            String[] valueNewStyle = AppUtils.formatMinutesForCumulativeNew(deviceHistoryModel.getTotalModeDurationInMinutesIntFormat());
            // Unlike the cumulative builder, the number part is parsed without trimming or
            // capping.
            deviceHistoryModel.setTotalCalculatedHrsOfDevices(AppUtils.convertStringToInt(valueNewStyle[0]));
            deviceHistoryModel.setTotalHrsFormatOfDevice(valueNewStyle[1].trim());
            deviceHistoryModel.setLastRecordWasOnline(isLastRecordOnline);
            deviceHistoryModel.setScreenLessWillApply(getApplianceRestrictedBubble(applianceRemoteConfig));
            usageHistoryTreeMap.put(deviceHistoryModel.getTimeStamp(), deviceHistoryModel);
        }
        // Removes only the single oldest day when more than 30 are present.
        if(usageHistoryTreeMap.size() > 30) {
            usageHistoryTreeMap.pollLastEntry();
        }
        return usageHistoryTreeMap;
    }

    /**
     * Fetches, parses and formats history data for thermostat devices.
     *
     * <p>This method performs the following steps:
     * <ol>
     *     <li>Sets up date formatters for the device's timezone and the app language.</li>
     *     <li>Fetches raw {@link HistoryEntity} data from the {@link HistoryDao}.</li>
     *     <li>Passes the data to {@code parseHistoryMessages} to create a structured list of {@link HistoryItem} objects.</li>
     *     <li>Subscribes on the computation scheduler.</li>
     *     <li>Delivers the final list to the provided callback on the main thread, or an empty list on error.</li>
     * </ol></p>
     *
     * @param deviceInfo    The model object containing details about the device, such as timezone and name.
     * @param context       The application context, used for resources and formatting.
     * @param initialRefresh A flag passed back to the listener together with the list.
     * @param hasHumidifier Greater than 0 if the device has a humidifier.
     * @param hasAux        Greater than 0 if the device has an auxiliary heat source.
     * @param listener      The callback that will receive the final processed list of {@link HistoryItem}s.
     */
    public void getThermostatHistoryWithNewStyle(EntityDeviceBasicInfoCopy deviceInfo, Context context, boolean initialRefresh, int hasHumidifier,int hasAux, HistoryListCallback listener) {
        // The phone's 24-hour setting picks the clock pattern for interval text. Both formatters
        // are rebuilt on every call and then read by the check methods during parsing.
        boolean is24Hrs = DateFormat.is24HourFormat(context);
        String timeFormat = is24Hrs ? EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat() : EnumDateFormat.TIME_WITH_HRS_AND_MINUTES_12.getFormat();
        detailMsgTimeFormat = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
        // The zone is built as "GMT" followed by the device's offset string. An offset that
        // TimeZone cannot parse yields plain GMT.
        detailMsgTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT" + deviceInfo.getDeviceTimeZone()));

        // French is used only when the app language is exactly "fr"; every other language formats
        // day labels in English.
        leftSideTf = new SimpleDateFormat(EnumDateFormat.DISPLAY_THERMOSTAT_NEW_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(context).equals("fr") ? Locale.FRENCH : Locale.ENGLISH);
        leftSideTf.setTimeZone(TimeZone.getTimeZone("GMT" + deviceInfo.getDeviceTimeZone()));

        // Passes the device id, its zone name and 30 to the DAO. The raw-typed result is cast to a
        // list of HistoryEntity inside flatMap.
        Single singleResult = historyDao.getHistory(deviceInfo.getDeviceId(), deviceInfo.getDeviceTimeZoneName(), 30);

        // subscribeOn starts the query subscription and the parsing in flatMap on a computation
        // thread, unless the DAO's Single moves threads itself. observeOn hands the result to the
        // main thread. Any error, from the query or the parser, reaches the listener as an empty
        // list with the same refresh flag, so the listener is called once either way.
        compositeDisposable.add(singleResult.flatMap(result -> parseHistoryMessages((List<HistoryEntity>) result, deviceInfo, context, hasHumidifier, hasAux))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
                .subscribe(resultList -> {
                            listener.onListReceived((List<HistoryItem>) resultList, initialRefresh);
                        }, exception -> listener.onListReceived(new ArrayList<>(), initialRefresh)

                ));
    }
}
