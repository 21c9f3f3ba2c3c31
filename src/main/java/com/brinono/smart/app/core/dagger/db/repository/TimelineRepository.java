/*
 * Turns the stored timeline rows for one appliance into display-ready entries keyed by their
 * action timestamp. For the mini-split path, getTimeline reads rows from TimelineDao
 * synchronously. adjustMessages then fills in the day, month and formatted times, and builds each
 * message through defaultViaMsg and translateTimelineMsg. For thermostats, getThermostatTimeline
 * subscribes to a DAO Single, builds the messages in parseMsgToObject on a computation thread, and
 * hands the map to an ITimelineDataList on the main thread. Both paths end in
 * applyOfflineOnlineFiltersToList, which drops redundant or short-lived offline/online entries and
 * returns the map newest first.
 */
package com.brinono.smart.app.core.dagger.db.repository;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.icu.util.Calendar;
import android.text.format.DateFormat;

import androidx.lifecycle.MutableLiveData;

import com.brinono.smart.app.core.R;
import app.core.TimelineDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityTimeline;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.timeline.ITimelineDataList;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.KAppUtils;
import com.brinono.smart.app.core.utils.TimeAgoUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Apart from the injected DAO, the instance keeps per-call state in fields. getTimeline and
 * adjustMessages set the controller and appliance fields, and the mini-split message helpers read
 * them later. So those helpers give correct results only within a getTimeline call.
 */
public class TimelineRepository {

    /**
     * Single data source for both the mini-split and thermostat paths; getTimelineDao also exposes
     * it to callers.
     */
    private TimelineDao timelineDao;
    private MutableLiveData<TreeMap<Long, EntityTimeline>> timeline;
    /**
     * Holds the thermostat timeline subscriptions. Each observer removes itself on success or
     * error, so finished observers are not kept.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Used only by getPoweredString, to parse a power entry's action detail JSON into
     * ResTimeline.ActionDetails.
     */
    private Gson gson = new Gson();
    /**
     * Assigned at the start of getTimeline. getPoweredString reads it to check the device type, so
     * power messages depend on getTimeline having run first.
     */
    private ApplianceRulesController cieloMiniSplitDeviceModel;
    /**
     * Reassigned on every getTimeline call to match the system 12/24-hour setting.
     */
    SimpleDateFormat df;
    SimpleDateFormat dfParent;
    boolean is24HourFormat = false;
    /**
     * Replaced by adjustMessages for each entry. actionWithType reads its freeze point flag and
     * config; if it is null, their catch blocks turn the resulting exception into an empty string.
     */
    private EntityAppliance entityAppliance;


    /**
     * Dagger supplies only the DAO; the controller and appliance fields stay null until
     * getTimeline sets them.
     */
    @Inject
    TimelineRepository(TimelineDao timelineDao) {
        // Created here but not read or written anywhere else in this class.
        timeline = new MutableLiveData<>();
        this.timelineDao = timelineDao;
    }

    //get timeline
    public TreeMap<Long, EntityTimeline> getTimeline(Context context, ApplianceRulesController cieloMiniSplitDeviceModel, EntityAppliance entityAppliance) {



        // The system clock preference picks the pattern; for example, 14:05 renders as "14:05" in
        // 24-hour mode and "02:05 PM" otherwise.
        is24HourFormat = DateFormat.is24HourFormat(context);
        if (DateFormat.is24HourFormat(context)) {
            df = new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("HH:mm \n" + "MMM dd, yyyy", Locale.ENGLISH);
        } else {
            df = new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("hh:mm a" + " \n" + "MMM dd, yyyy", Locale.ENGLISH);
        }


        // Must be stored before the loop below, because adjustMessages reaches getPoweredString,
        // which reads this field.
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel;

        // Runs the DAO query on the calling thread, filtered by this controller's device id.
        List<EntityTimeline> timelineList = timelineDao.getTimeline(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceId());
        TreeMap<Long, EntityTimeline> timelineTreemap = new TreeMap<>();
        // Each row is enriched in place, then keyed by its timestamp in seconds. Rows that share a
        // second overwrite each other, so the later row in the list wins.
        for (EntityTimeline entityTimeline : timelineList) {
            adjustMessages(entityTimeline, cieloMiniSplitDeviceModel, entityAppliance, context);
            // Time-ago text is computed against the current time, so it is only valid at the
            // moment of this call.
            entityTimeline.setCalculatedTime(TimeAgoUtils.getTimeDifference(context, entityTimeline.getActionTimeStamp()));
            timelineTreemap.put(entityTimeline.getActionTimeStamp(), entityTimeline);
        }

        // An empty map skips the filter and keeps ascending key order. A non-empty result comes
        // back from the filter as a new map in descending order.
        if (!timelineTreemap.isEmpty())
            return applyOfflineOnlineFiltersToList(timelineTreemap, cieloMiniSplitDeviceModel.deviceBasicInfo.getUserId(), cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress());
        return timelineTreemap;
    }

    /**
     * Fills the day and month names, the child and parent time strings, and the message of one
     * mini-split entry. It also records the appliance for the actionWithType helpers, which run
     * later inside this same call.
     */
    private void adjustMessages(EntityTimeline entityTimeline, ApplianceRulesController cieloMiniSplitDeviceModel, EntityAppliance entityAppliance, Context context) {

        this.entityAppliance = entityAppliance;
        // Timestamps are stored in seconds and Date needs milliseconds; for example, 1700000000
        // becomes 1700000000000.
        Date date = new Date(entityTimeline.getActionTimeStamp() * 1000L);
        // The English "MMMM-EEEE" pattern yields text such as "March-Tuesday"; index 0 after the
        // split is the month and index 1 the weekday.
        SimpleDateFormat dfDayName = new SimpleDateFormat("MMMM-EEEE", Locale.ENGLISH);
        String sDate = dfDayName.format(date);
        if (sDate != null) {
            String[] dateSplit = sDate.split("-");
            entityTimeline.setDayName(dateSplit[1]);
            entityTimeline.setMonthName(dateSplit[0]);
        }

        SimpleDateFormat dfFinal = null;
        SimpleDateFormat dfParent = null;

        // Unlike the ENGLISH formatters in getTimeline, these use the device's default locale. The
        // child string is one line, while the parent string puts the time above the date.
        if (DateFormat.is24HourFormat(context)) {
            dfFinal = new SimpleDateFormat("MMM dd, yyyy, HH:mm");
            dfParent = new SimpleDateFormat("HH:mm \n" + "MMM dd, yyyy");

        } else {
            dfFinal = new SimpleDateFormat("MMM dd, yyyy, hh:mm a");
            dfParent = new SimpleDateFormat("hh:mm a" + " \n" + "MMM dd, yyyy");
        }

        dfParent.setTimeZone(TimeZone.getDefault());

        String finalChildTime = dfFinal.format(date);
        String finalParentTime = dfParent.format(date);

        entityTimeline.setChildDateAndTime(finalChildTime);
        entityTimeline.setParentDateAndTime(finalParentTime);

        // The message depends on the appliance's screenless flag and mode string, so
        // entityAppliance must not be null here.
        entityTimeline.setMessage(defaultViaMsg(entityTimeline, context, entityAppliance.getIsScreenLess(),entityAppliance.getApplianceMode()));
    }

    //get thermostat timeline
    public void getThermostatTimeline(Context context, CieloThermostatDeviceModel cieloDeviceModel, boolean isJustGotDeviceList, ITimelineDataList iTimelineDataList) {

        // The device id selects the rows. The rest of the model supplies unit, UI version, user
        // and MAC for the later steps.
        String deviceId = cieloDeviceModel.deviceBasicInfo.getDeviceId();

        // The Single is lazy, so the query runs only once subscribeWith below subscribes.
        Single<List<EntityTimeline>> dataTest = timelineDao.getTimelineThermostat(deviceId);
        // Query and message building run on a computation thread and the result is delivered on
        // the main thread. The disposable keeps the subscription until it finishes.
        disposable.add(dataTest
                .flatMap(new Function<List<EntityTimeline>, SingleSource<TreeMap<Long, EntityTimeline>>>() {
                    @Override
                    public SingleSource<TreeMap<Long, EntityTimeline>> apply(List<EntityTimeline> entityTimelines) throws Throwable {
                        return parseMsgToObject(entityTimelines, cieloDeviceModel, context);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TreeMap<Long, EntityTimeline>>() {
                    @Override
                    public void onSuccess(TreeMap<Long, EntityTimeline> treeMap) {
                        // Removing the observer on completion keeps the CompositeDisposable from
                        // growing with every request.
                        disposable.delete(this);
                        iTimelineDataList.onTimelineDataListReceived(treeMap, isJustGotDeviceList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On any failure the caller still gets exactly one callback, with an empty
                        // map and the same isJustGotDeviceList flag.
                        disposable.delete(this);
                        iTimelineDataList.onTimelineDataListReceived(new TreeMap<>(), isJustGotDeviceList);
                    }
                }));


    }

    /**
     * Formats every thermostat row and keys it by timestamp, then applies the offline/online
     * filter when there are rows. The formatters are built once and shared across the batch. The
     * result is wrapped in an already-completed Single so it fits the flatMap in
     * getThermostatTimeline.
     */
    public Single<TreeMap<Long, EntityTimeline>> parseMsgToObject(List<EntityTimeline> entityTimelines, final CieloThermostatDeviceModel cieloDeviceModel, Context context) {

        TreeMap<Long, EntityTimeline> timelineTreemap = new TreeMap<>();
        // The default-locale "MMM-EEEE-dd" pattern gives text such as "Mar-Tuesday-05";
        // adjustThermostatMessages uses it both to compare dates and to build labels.
        SimpleDateFormat dfDayName = new SimpleDateFormat("MMM-EEEE-dd", Locale.getDefault());


        SimpleDateFormat dfFinal = null;
        SimpleDateFormat dfParent = null;

        if (DateFormat.is24HourFormat(context)) {
            dfFinal = new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("HH:mm \n" + "MMM dd, yyyy", Locale.ENGLISH);

        } else {
            dfFinal = new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("hh:mm a" + " \n" + "MMM dd, yyyy", Locale.ENGLISH);
        }

        // Chooses which fan-control string set getThermostatFanControlMsg resolves against.
        boolean isNewUI = cieloDeviceModel.deviceBasicInfo.isDeviceThermostatWithNewVersion();
        for (EntityTimeline entity : entityTimelines) {
            adjustThermostatMessages(dfDayName, dfFinal, dfParent, entity, context, cieloDeviceModel.deviceBasicInfo.getIsFahrenheit(), isNewUI);
            timelineTreemap.put(entity.getActionTimeStamp(), entity);
        }

        // Same rule as getTimeline: only a non-empty batch is filtered and returned in descending
        // order.
        if (!entityTimelines.isEmpty())
            return Single.just(applyOfflineOnlineFiltersToList(timelineTreemap, cieloDeviceModel.deviceBasicInfo.getUserId(), cieloDeviceModel.deviceBasicInfo.getMacAddress()));

        return Single.just(timelineTreemap);
    }

    /**
     * Sets the day label relative to today, the month name, both time strings and the message for
     * one thermostat row. All formatters come from the caller.
     */
    private void adjustThermostatMessages(SimpleDateFormat dfDayName, SimpleDateFormat dfFinal, SimpleDateFormat dfParent, EntityTimeline entity, Context context, int isF, boolean isNewUI) {

        Date d = new Date(entity.getActionTimeStamp() * 1000L);
        Date dNow = new Date();


        // The entry date and the current date are formatted with the same pattern, so they can be
        // compared as plain strings.
        String date = dfDayName.format(d);
        String nowDate = dfDayName.format(dNow);

        String[] dateSplit = date.split("-");
        String[] nowSplit = nowDate.split("-");

        // Calendar arithmetic gives the previous day correctly across month and year boundaries;
        // for example, March 1 minus one day is the last day of February.
        Calendar c = Calendar.getInstance();
        c.setTime(dNow); // Using today's date
        c.add(Calendar.DAY_OF_YEAR, -1); // Yesterday

        String yesterdaySplit = dfDayName.format(c.getTime());

        // Equal strings mean the same month, weekday and day of month. Any other date becomes, for
        // example, "tuesday, Mar 05", built from the split parts.
        if (date.equalsIgnoreCase(nowDate)) {
            entity.setDayName(context.getResources().getString(R.string.today));
        } else if (date.equalsIgnoreCase(yesterdaySplit)) {
            entity.setDayName(context.getResources().getString(R.string.timeline_ago_full_yesterday_at));
        } else {
            entity.setDayName(dateSplit[1].toLowerCase() + ", " + dateSplit[0] + " " + dateSplit[2]);
        }

        // The month is the first part of the split, such as "Mar".
        entity.setMonthName(dateSplit[0]);

        dfParent.setTimeZone(TimeZone.getDefault());

        String finalChildTime = dfFinal.format(d);
        String finalParentTime = dfParent.format(d);

        entity.setChildDateAndTime(finalChildTime);
        entity.setParentDateAndTime(finalParentTime);

        entity.setMessage(defaultViaMsgThermostat(entity, context, isF, isNewUI));
    }

    /**
     * Lets callers run their own queries against the same DAO instance.
     */
    public TimelineDao getTimelineDao() {
        return timelineDao;
    }

    /**
     * Removes through the key-set iterator, which writes through to the map. A key that is absent
     * leaves the map unchanged, so duplicate timestamps in a delete list do no harm.
     */
    private void deleteValueFromTreeMap(Long timeStamp, TreeMap<Long, EntityTimeline> tree) {
        Iterator<Long> iterator = tree.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(timeStamp)) {
                iterator.remove();
            }
        }
    }

    /**
     * Joins four parts: the resolved action type, the raw action value, the "detected on" text and
     * the device name. No source suffix is added.
     */
    private String actionSourceIndexWithHeartBeat(EntityTimeline entityTimeline, Context context) {

        String finalMsg = "";

        // The action type is used as a resource identifier and resolved to localized text.
        String errorMessage = AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType());

        finalMsg = AppUtils.mergeFourStrings(errorMessage, entityTimeline.getActionValue(), context.getResources().getString(R.string.timeline_str_detected_on), entityTimeline.getDeviceName());
        return finalMsg;
    }

    /**
     * Returns the same upgrade text whatever the entry holds.
     */
    private String actionSourceIndexWithFotaUpgrade(EntityTimeline entityTimeline, Context context) {
        return context.getResources().getString(R.string.timeline_str_msg_upgrade);
    }

    /**
     * Only "on", in any case, gives the turned-on text; every other value, including unknown ones,
     * gives turned-off. The group or device name is put in front.
     */
    private String getLightMsg(Context context, String groupSourceName, String type) {
        if (type.equalsIgnoreCase("on")) {
            return AppUtils.mergeTwoStrings(groupSourceName, context.getResources().getString(R.string.timeline_light_turned_on));
        } else {
            return AppUtils.mergeTwoStrings(groupSourceName, context.getResources().getString(R.string.timeline_light_turned_off));
        }
    }


    /**
     * Power-on text depends on the device type and on the mode parsed from the entry's detail
     * JSON. Any value other than "on" is treated as off.
     */
    private String getPoweredString(String type, Context context, String webhook) {
        String msg = "";

        if (type.equalsIgnoreCase("on")) {

            try {
                // For a BreezEdge device the parsed mode is resolved and inserted into the
                // powered-on-in-mode text; other devices get plain powered-on text.
                ResTimeline.ActionDetails timelineObj = gson.fromJson(webhook, ResTimeline.ActionDetails.class);
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge())
                    msg = String.format(context.getResources().getString(R.string.timeline_powered_on_in_mode), AppUtils.getResourceIdentifierValue(context, timelineObj.getMode()));
                else msg = context.getResources().getString(R.string.timeline_powered_on);
            } catch (Exception e) {
                // Any exception in parsing, in the model lookup or in formatting falls back to the
                // mode template with an empty mode.
                msg = String.format(context.getResources().getString(R.string.timeline_powered_on_in_mode), "");
            }
        } else {
            msg = context.getResources().getString(R.string.timeline_powered_off);

        }

        return msg;
    }

    /**
     * The action value is converted to an int fan id, which ThermostatBaseSettings maps to a
     * string resource for the old or new UI.
     */
    private String getThermostatFanControlMsg(EntityTimeline entityTimeline, Context context, boolean isNew) {
        return String.format(context.getResources().getString(R.string.timeline_thermostat_fan_control), context.getResources().getString(ThermostatBaseSettings.getFanControlStringValueById(AppUtils.convertStringToInt(entityTimeline.getActionValue()), isNew)));
    }

    /**
     * Only the exact value "0" means cancelled; anything else reads as applied.
     */
    private String getThermostatHoldMsg(EntityTimeline entityTimeline, Context context) {

        String finalMsg = context.getResources().getString(R.string.timeline_thermostat_hold_applied);

        if (entityTimeline.getActionValue().equals("0"))
            finalMsg = context.getResources().getString(R.string.timeline_thermostat_hold_cancelled);

        return finalMsg;
    }


    /**
     * Reuses the cool-temperature template with a "mode" label. The mode id maps through the Modes
     * enum to an upper-cased name, which is resolved and capitalized.
     */
    private String getThermostatModeName(Context context, int modeId) {
        String finalMsg = context.getResources().getString(R.string.timeline_thermostat_temp_cool);
        String modeName = ThermostatBaseSettings.Modes.getMoodTypeViaId(modeId).getName().toUpperCase();
        finalMsg = String.format(finalMsg, context.getResources().getString(R.string.mode), AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, modeName)));
        return finalMsg;
    }


    /**
     * Only "online", in any case, gives came-online text; every other value reads as offline.
     */
    private String getThermostatDeviceStatus(EntityTimeline entityTimeline, Context context) {
        String msg = String.format(context.getResources().getString(R.string.timeline_thermostat_went_offline));

        if (entityTimeline.getActionValue().equalsIgnoreCase("online"))
            msg = String.format(context.getResources().getString(R.string.timeline_thermostat_came_online));

        return msg;
    }

    /**
     * Returns text only for screenless appliances (flag 1) and an empty string otherwise. "inc"
     * and "dec" get their own templates, and any other value uses the generic mode template.
     */
    private String getFanSpeedMsg(EntityTimeline entityTimeline, Context context, int isScreenless) {
        String msg = "";

        if (isScreenless == 1) {

            if (entityTimeline.getActionValue().equalsIgnoreCase("inc")) {
                msg = context.getResources().getString(R.string.timeline_fan_speed_inc);
                msg = String.format(msg, context.getResources().getString(R.string.fanspeed));
            } else if (entityTimeline.getActionValue().equalsIgnoreCase("dec")) {
                msg = context.getResources().getString(R.string.timeline_fan_speed_dec);
                msg = String.format(msg, context.getResources().getString(R.string.fanspeed));
            } else {
                msg = context.getResources().getString(R.string.timeline_mode);
                msg = String.format(msg, context.getResources().getString(R.string.fanspeed));
            }

        }
        return msg;
    }

    /**
     * "on", in any case, gives the enabled wording in upper case; any other value gives disabled.
     */
    private String getFollowMeMsg(EntityTimeline entityTimeline, Context context) {

        String finalMsg;
        if (entityTimeline.getActionValue().equalsIgnoreCase("on"))
            finalMsg = String.format(context.getResources().getString(R.string.timeline_follow_me_msg), context.getResources().getString(R.string.enabled).toUpperCase());
        else
            finalMsg = String.format(context.getResources().getString(R.string.timeline_follow_me_msg), context.getResources().getString(R.string.disabled).toUpperCase());
        return finalMsg;
    }

    /**
     * The action type is resolved as a resource, but the value is inserted as stored.
     */
    private String getTempMsg(EntityTimeline entityTimeline, Context context) {
        return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), entityTimeline.getActionValue());
    }

    /**
     * Same on/off rule as the mini-split power text, using the history strings.
     */
    private String getPoweredStringThermostat(String type, Context context) {
        String msg = "";

        if (type.equalsIgnoreCase("on"))
            msg = context.getResources().getString(R.string.timeline_powered_on_history);
        else
            msg = context.getResources().getString(R.string.timeline_powered_off_history);

        return msg;
    }

    /**
     * Resolves a stored value as a resource identifier and upper-cases it, so the fallback and
     * preset branches show values in capitals.
     */
    private String getActionValue(Context context, String actionString) {
        actionString = AppUtils.getResourceIdentifierValue(context, actionString);
        return actionString.toUpperCase();
    }

    /**
     * Branch order decides the message: the action type is checked first, and the action-source
     * preset checks run only if no type matched. sourceName is appended only when isDisableSource
     * is false, except in the Preferences and device-preset branches, which always include it.
     */
    private String translateTimelineMsg(EntityTimeline entityTimeline, Context context, int isScreenless, String sourceName, String applianceMode, boolean isDisableSource) {

        String finalMsg = "";

        // With the source disabled, a screenless fan-speed entry shows the message without a source.
        if (entityTimeline.getActionType().equalsIgnoreCase("fanspeed") && isScreenless == 1) {

            // The source-less message is built first; when the source is enabled it is rebuilt
            // with the source appended.
            finalMsg = getFanSpeedMsg(entityTimeline, context, isScreenless);

            if (!isDisableSource)
                finalMsg = AppUtils.mergeTwoStrings(getFanSpeedMsg(entityTimeline, context, isScreenless), sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("mode") && isScreenless == 1 && (applianceMode.contains("mode") || applianceMode.contains("inc:dec"))) {

            // A mode change gets this generic text only for screenless appliances whose mode
            // string contains "mode" or "inc:dec". Other mode entries fall through to the fallback
            // branch.
            finalMsg = context.getResources().getString(R.string.timeline_mode);
            finalMsg = String.format(finalMsg, context.getResources().getString(R.string.mode));
            if (!isDisableSource)
                finalMsg = AppUtils.mergeTwoStrings(finalMsg, sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("power")) {

            // The power message reads the entry's detail JSON and the device-type field set in
            // getTimeline.
            finalMsg = getPoweredString(entityTimeline.getActionValue(), context, entityTimeline.getActionDetail());

            if (!isDisableSource)
                finalMsg = AppUtils.mergeTwoStrings(finalMsg, sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("light")) {

            // The light message starts with the device name, not the source.
            finalMsg = getLightMsg(context, entityTimeline.getDeviceName(), entityTimeline.getActionValue());

            if (!isDisableSource)
                finalMsg = AppUtils.mergeTwoStrings(finalMsg, sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("temp")) {

            // Temperature text shows the raw stored value after the resolved type label.
            finalMsg = getTempMsg(entityTimeline, context);

            if (!isDisableSource)
                finalMsg = AppUtils.mergeTwoStrings(finalMsg, sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("followme")) {
            // Follow-me, device-status and appliance-changed messages never carry a source,
            // whatever isDisableSource says.
            finalMsg = getFollowMeMsg(entityTimeline, context);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("devicestatus")) {

            if (entityTimeline.getActionValue().equalsIgnoreCase("online"))
                finalMsg = context.getResources().getString(R.string.timeline_thermostat_came_online);
            else
                finalMsg = context.getResources().getString(R.string.timeline_thermostat_went_offline);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("appliancechanged")) {
            finalMsg = context.getResources().getString(R.string.chnge_appliencemessage);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("Preferences")) {
            // Both the type and the upper-cased value are resolved as resources. The source goes
            // in as a third format argument even when the source is disabled.
            finalMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_preferences), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue().toUpperCase()), sourceName);
        } else if (entityTimeline.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {

            // The app-updated preset passes an empty source argument and the device-updated one
            // passes sourceName. Both resolve the lower-cased preset as a resource.
            finalMsg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), AppUtils.getResourceIdentifierValue(context, entityTimeline.getPreset().toLowerCase()), "");

        } else if (entityTimeline.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {

            finalMsg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), AppUtils.getResourceIdentifierValue(context, entityTimeline.getPreset().toLowerCase()), sourceName);

        } else if (entityTimeline.getActionType().equalsIgnoreCase("custom_dry_percentage") || entityTimeline.getActionType().equalsIgnoreCase("fan_speed_percentage")) {
            // The percentage is appended to the stored number; for example, "40" becomes "40%".
            String value = entityTimeline.getActionValue() + "%";
            finalMsg = actionWithType(AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), value, context);
            if (!isDisableSource)
                finalMsg = actionWithType(AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), value, sourceName, context);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("breeze_away") || entityTimeline.getActionType().equalsIgnoreCase("eco_mode") || entityTimeline.getActionType().equalsIgnoreCase("custom_dry")) {
            // Only the exact value "1" counts as enabled; any other value, including "0" or an
            // empty string, shows disabled.
            String msgValue = context.getString(R.string.disabled);
            if (entityTimeline.getActionValue().equals("1"))
                msgValue = context.getString(R.string.enabled);

            finalMsg = String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), msgValue);

            if (!isDisableSource)
                finalMsg = String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), msgValue + " " + sourceName);

        }else if(entityTimeline.getActionType().equalsIgnoreCase("active_clean")){
            // Active cleaning shows only started or stopped, with no source; "1" means started.
            finalMsg = context.getString(R.string.active_cleaning_stopped);
            if(entityTimeline.getActionValue().equals("1"))
                finalMsg = context.getString(R.string.active_cleaning_started);
        } else {
            // Fallback for any other type: the type and the resolved, upper-cased value, with the
            // source appended by the four-argument overload when it is enabled.
            finalMsg = actionWithType(entityTimeline.getActionType(), getActionValue(context, entityTimeline.getActionValue()), context);

            if (!isDisableSource) {
                finalMsg = actionWithType(AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType()), getActionValue(context, entityTimeline.getActionValue()), sourceName, context);
            }
        }

        return finalMsg;
    }

    //action with type
    private String actionWithType(String type, String value, Context context) {
        // Failures of any kind, including a null entityAppliance, return an empty message instead
        // of throwing.
        try {

            // When the appliance displays freeze point and the value equals the upper-cased
            // default Freeze_Point value, the message shows the mode name built from the
            // appliance's freeze point config instead of the raw value.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {

                String modeValue = AppUtils.getResourceIdentifierValue(context, type);
                return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),modeValue,new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
            }

            String modeValue = AppUtils.getResourceIdentifierValue(context, type);
            // This overload upper-cases the value during formatting; the four-argument overload
            // inserts it unchanged.
            return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history),modeValue,value.toUpperCase());

        } catch (Exception e) {
            return "";
        }
    }

    //action with type, source name
    private String actionWithType(String type, String value, String via, Context context) {
        // Same freeze point rule as the three-argument overload, with the source text appended
        // after a space. Exceptions are printed and an empty message is returned.
        try {

            if (entityAppliance.getIsFreezePointDisplay() == 1 && value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {

                String modeValue = AppUtils.getResourceIdentifierValue(context, type);
                String finalValue = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),modeValue,new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
                return finalValue+" "+via;
            }

            String modeValue = AppUtils.getResourceIdentifierValue(context, type);
            String finalValue = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history),modeValue,value);
            return finalValue+" "+via;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null entry or a null action value gives an empty message. Otherwise the comfy label, the
     * template name (or the default label) and the resolved value fill the geofencing template.
     */
    private String actionOfComfyViaLocation(EntityTimeline entityTimeline, Context context) {

        if (entityTimeline == null)
            return "";

        if (entityTimeline.getActionValue() == null)
            return "";

        String msg = String.format(context.getResources().getString(R.string.timeline_str_comfy_geofencing), context.getResources().getString(R.string.e_saver_str_my_comfy_mode), getComfyName(context, entityTimeline.getTemplateName()), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));

        return msg;
    }

    /**
     * A null or whitespace-only template name falls back to the localized default comfy label.
     */
    private String getComfyName(Context context, String templateName) {

        if (templateName == null)
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);

        if (templateName.trim().isEmpty())
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);

        return templateName;
    }

    /**
     * Walks entries in ascending time order and tracks whether the last status entry was offline
     * or online. It collects timestamps to remove, deletes them from the input map, then copies
     * the rest into a new descending map.
     */
    private TreeMap<Long, EntityTimeline> applyOfflineOnlineFiltersToList(TreeMap<Long, EntityTimeline> timelineTreemap, String userId, String mac) {

        List<Long> timelineIdToDelete = new ArrayList<>();
        List<Long> timelineIdToDeletePre = new ArrayList<>();
        int size = timelineTreemap.size();
        boolean currentOffline = false;
        boolean currentOnline = false;

        // The input map is ascending, so each offline entry is seen before the online entry that
        // follows it.
        for (Map.Entry<Long, EntityTimeline> entry : timelineTreemap.entrySet()) {

            EntityTimeline timeline = entry.getValue();

            if (isDeviceOnlineOrOffline(timeline)) {

                // Two offline entries in a row: the earlier pending offline is marked for deletion
                // and the new one becomes pending. For example, offline entries at 1000 and 2000
                // leave only 2000.
                if (isDeviceOffline(timeline)) {
                    currentOnline =false;
                    if (currentOffline) {

                        if (timelineIdToDeletePre.size() > 0) {
                            timelineIdToDelete.add(timelineIdToDeletePre.get(0));
                            timelineIdToDeletePre.clear();
                        }
                    }

                    // The latest offline waits here until a later online entry decides whether the
                    // pair is removed.
                    timelineIdToDeletePre.add(timeline.getActionTimeStamp());
                    currentOffline = true;

                } else if (isDeviceOnline(timeline)) {

                    // Two online entries in a row: the later one is removed. For example, online
                    // entries at 4000 and 5000 leave only 4000.
                    if (currentOnline)
                        timelineIdToDelete.add(timeline.getActionTimeStamp());

                    if (currentOffline) {
                        if (timelineIdToDeletePre.size() > 0) {
                            // drop offline/online pairs that are less than 15 minutes apart
                            if (timeline.getActionTimeStamp() - timelineIdToDeletePre.get(0) < 15 * 60) {
                                // Timestamps are in seconds, so the limit is 900. For example,
                                // offline at 1000 then online at 1500 differ by 500, so both are
                                // removed; offline at 1000 then online at 2000 differ by 1000, so
                                // both stay.
                                timelineIdToDelete.add(timeline.getActionTimeStamp());
                                timelineIdToDelete.add(timelineIdToDeletePre.get(0));
                            }
                            // The pending offline is cleared whether or not the pair was removed,
                            // so it can be paired at most once.
                            timelineIdToDeletePre.clear();

                        }
                        currentOffline = false;
                    }
                    currentOnline = true;
                }
            }
        }


        // Deletion is deferred until after the loop, because removing keys while iterating the
        // entry set would fail.
        for (Long ts : timelineIdToDelete) {
            deleteValueFromTreeMap(ts, timelineTreemap);
        }

        // Callers receive a new map that iterates newest first; the input map has only lost the
        // filtered keys.
        TreeMap<Long, EntityTimeline> data = new TreeMap<>(Collections.reverseOrder());
        data.putAll(timelineTreemap);

        return data;
    }

    /**
     * The type must be exactly "DeviceStatus" (case-sensitive), while the value is compared
     * ignoring case. Entries that differ only in the type's case are not filtered.
     */
    private boolean isDeviceOnlineOrOffline(EntityTimeline timeline) {
        return timeline.getActionType().equals("DeviceStatus") && (timeline.getActionValue().equalsIgnoreCase("offline") || timeline.getActionValue().equalsIgnoreCase("online"));
    }

    private boolean isDeviceOnline(EntityTimeline timeline) {
        return timeline.getActionType().equals("DeviceStatus") && timeline.getActionValue().equalsIgnoreCase("online");
    }

    private boolean isDeviceOffline(EntityTimeline timeline) {
        return timeline.getActionType().equals("DeviceStatus") && timeline.getActionValue().equalsIgnoreCase("offline");
    }

    /**
     * Each action source index picks the source suffix passed to translateTimelineMsg, or a
     * dedicated builder. Any index not listed returns an empty message.
     */
    private String defaultViaMsg(EntityTimeline entityTimeline, Context context, int isScreenless, String applianceMode) {

        switch (entityTimeline.getActionSourceIndex()) {
            case 0:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_remote), applianceMode, false);
            case 5:
                context.getResources().getString(R.string.timeline_str_via_remote);
                // Heartbeat entries use their own message, with no source.
                return actionSourceIndexWithHeartBeat(entityTimeline, context);
            case 6:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.viaswitch), applianceMode, false);
            case 9:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.viaparential_control), applianceMode, false);
            case 24:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_timer), applianceMode, false);
            case 7:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_schedule), applianceMode, false);
            case 2:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_loc_sensing), applianceMode, false);
            case 13:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_alexa), applianceMode, false);
            case 14:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_google), applianceMode, false);
            case 3:
            case 8:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_breez_btn), applianceMode, false);
            case 1:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_collective), applianceMode, false);
            case 17:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_ifttt), applianceMode, false);
            case 10:
                // Upgrade entries use a fixed message, whatever the action.
                return actionSourceIndexWithFotaUpgrade(entityTimeline, context);
            case 18:
                return translateTimelineMsg(entityTimeline, context, isScreenless,AppUtils.mergeTwoStrings(context.getResources().getString(R.string.timeline_str_via), context.getResources().getString(R.string.state_sync)), applianceMode, false);

            case 31:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_multi_zone), applianceMode, false);
            case 12:
            case 15:
            case 11:
                // These indexes return only the "via" prefix joined with an empty string, with no
                // action text.
                return AppUtils.mergeTwoStrings(context.getResources().getString(R.string.timeline_str_via), "");

            case 16:
                // The source text comes from the entry's action source, with spaces replaced by
                // underscores, resolved as a resource identifier; for example, "Some Source" is
                // looked up as "Some_Source".
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via) + " " + AppUtils.getResourceIdentifierValue(context, AppUtils.replace(entityTimeline.getActionSource(), " ", "_")), applianceMode, false);

            case 25:
                // Comfy-by-location entries skip translateTimelineMsg and format their own
                // geofencing text.
                return actionOfComfyViaLocation(entityTimeline, context);

            case 27:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_linked), applianceMode, false);
            case 28:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_max), applianceMode, false);
            case 37:
                return translateTimelineMsg(entityTimeline, context, isScreenless, String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getResources().getString(R.string.e_saver_str_range_control)), applianceMode, false);
            case 26:
            case 29:
                // Both indexes build the comfy message from the action type and the rule type.
                return setComfyMsg(context, entityTimeline.getActionType(), entityTimeline);
            case 19:
            case 20:
                // The comfy template gets the entry's template name, or the default label when the
                // name is blank.
                return translateTimelineMsg(entityTimeline, context, isScreenless, String.format(context.getResources().getString(R.string.timeline_str_via_comfy), getComfyName(context, entityTimeline.getTemplateName())), applianceMode, false);
            case 36:
                return translateTimelineMsg(entityTimeline, context, isScreenless, String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getResources().getString(R.string.motion_detection_enable)), applianceMode, false);
            case 22:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_smart), applianceMode, false);
                 case 23:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_vacation_mode), applianceMode, false);
            case 35:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_breez_btn), applianceMode, false);
            case 21:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_sire), applianceMode, false);
            case 33:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.via_test_command), applianceMode, false);
            case 32:
                return translateTimelineMsg(entityTimeline, context, isScreenless, context.getResources().getString(R.string.timeline_str_via_multi_zone), applianceMode, false);
            case 34:
                // Source is enabled but empty, so the branches that append the source add an empty
                // suffix.
                return translateTimelineMsg(entityTimeline, context, isScreenless, "", applianceMode, false);
            case 4:
            case 38:
                // Source is disabled, so translateTimelineMsg leaves the suffix out where it
                // checks the flag.
                return translateTimelineMsg(entityTimeline, context, isScreenless, "", applianceMode, true);
            default:
                return "";
        }
    }

    /**
     * Thermostat messages always get an empty via string, so every branch of
     * actionSourceIndexWithThermostat builds its text without a source.
     */
    private String defaultViaMsgThermostat(EntityTimeline entityTimeline, Context context, int isF, boolean isNewUI) {

        String finalMsg = actionSourceIndexWithThermostat(entityTimeline, context, "", isF, isNewUI);
        return finalMsg;
    }

    /**
     * Chooses the template from the action type, ignoring case. Set points are converted for the
     * unit flag isF, and an unknown type returns an empty string.
     */
    private String actionSourceIndexWithThermostat(EntityTimeline entityTimeline, Context context, String via, int isF, boolean isNewUI) {

        String finalMsg = "";
        if (entityTimeline.getActionType().equalsIgnoreCase("fan_cool")) {
            finalMsg = AppUtils.mergeTwoStrings(getThermostatFanControlMsg(entityTimeline, context, isNewUI), via);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("hold")) {
            finalMsg = AppUtils.mergeTwoStrings(getThermostatHoldMsg(entityTimeline, context), via);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("fan_heat")) {
            finalMsg = AppUtils.mergeTwoStrings(getThermostatFanControlMsg(entityTimeline, context, isNewUI), via);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("mode")) {
            finalMsg = getThermostatModeName(context, AppUtils.convertStringToInt(entityTimeline.getActionValue()));
        } else if (entityTimeline.getActionType().equalsIgnoreCase("cool_set_point")) {
            // Cool and heat set points share the same template and differ only in the stored
            // value.
            finalMsg = String.format(context.getResources().getString(R.string.timeline_thermostat_temp_cool), context.getResources().getString(R.string.temp), KAppUtils.INSTANCE.getThermostatSetPoint(isF, entityTimeline.getActionValue()));
        } else if (entityTimeline.getActionType().equalsIgnoreCase("heat_set_point")) {
            finalMsg = String.format(context.getResources().getString(R.string.timeline_thermostat_temp_cool), context.getResources().getString(R.string.temp), KAppUtils.INSTANCE.getThermostatSetPoint(isF, entityTimeline.getActionValue()));
        } else if (entityTimeline.getActionType().equalsIgnoreCase("setpoint_range")) {
            String temp = "";
            if (!entityTimeline.getActionValue().isEmpty()) {
                // A non-empty value is expected in the form "low-high"; for example, "20-24" is
                // split into "20" and "24", each converted through getThermostatSetPoint and
                // joined with " - ". An empty value gives an empty range.
                String[] split = entityTimeline.getActionValue().split("-");

                String low = split[0].trim();
                String high = split[1].trim();

                temp = KAppUtils.INSTANCE.getThermostatSetPoint(isF, low) + " - " + KAppUtils.INSTANCE.getThermostatSetPoint(isF, high);
            }
            finalMsg = String.format(context.getResources().getString(R.string.timeline_thermostat_temp_range), temp);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("comfort_settings")) {
            // The comfort value is resolved, capitalized and followed by the via text, which is
            // empty on this path.
            String comfortModeValue = AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue())) + " " + via;
            finalMsg = String.format(context.getResources().getString(R.string.timeline_thermostat_comfort_setting), comfortModeValue);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("equipment_power")) {
            finalMsg = getPoweredStringThermostat(entityTimeline.getActionValue(), context);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("DeviceStatus")) {
            finalMsg = getThermostatDeviceStatus(entityTimeline, context);
        } else if (entityTimeline.getActionType().equalsIgnoreCase("preset")) {
            // The preset type is resolved and capitalized, then resolved again inside
            // thermostatActionWithType. The value is resolved and upper-cased by getActionValue.
            finalMsg = thermostatActionWithType(AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionType())), getActionValue(context, entityTimeline.getActionValue()), via, context);
        }


        return finalMsg;
    }

    /**
     * Capitalizes the value and appends the via text, then fills the history template with the
     * resolved type. Any exception is printed and gives an empty string.
     */
    public String thermostatActionWithType(String type, String value, String via, Context context) {
        try {
            String modeValue = AppUtils.getResourceIdentifierValue(context, type);
            String givenString = AppUtils.capFirstCharacter(value) + " " + via;

            return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history), modeValue, givenString);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null or blank type returns the default comfy label. Otherwise the text depends on the
     * entry's rule type, with a via suffix when the action source mentions a schedule or a
     * location.
     */
    private String setComfyMsg(Context context, String type, EntityTimeline entityTimeline) {


        if (type == null)
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);

        if (type.trim().isEmpty())
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);


        String viaStr = "";
        String msg = "";

        // The match is a case-insensitive substring check; a source containing neither word gives
        // no suffix.
        if (entityTimeline.getActionSource().toLowerCase().contains("schedule")) {
            viaStr = context.getResources().getString(R.string.timeline_str_via_schedule);
        } else if (entityTimeline.getActionSource().toLowerCase().contains("location")) {
            viaStr = context.getResources().getString(R.string.timeline_str_via_loc_sensing_history);
        }

        // Rule type 1 resolves the template name as a resource; both sub-branches format the same
        // way, and only the suffix differs.
        if (entityTimeline.getRuleType() == 1) {

            String locationName = entityTimeline.getTemplateName();

            if (viaStr.isEmpty())
                msg = String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), context.getResources().getString(R.string.e_saver_str_my_comfy_mode), AppUtils.getResourceIdentifierValue(context, locationName), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));
            else {
                msg = String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), context.getResources().getString(R.string.e_saver_str_my_comfy_mode), AppUtils.getResourceIdentifierValue(context, locationName), AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));
                msg = msg + " " + viaStr;
            }
        } else if (entityTimeline.getRuleType() == 3) {
            // Rule type 3 inserts the template name unresolved. With a via suffix it switches to
            // the humidity template, which takes the suffix as a fourth format argument.
            String humidityTemplateName = entityTimeline.getTemplateName();
            if (viaStr.isEmpty()) {
                msg = String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), context.getResources().getString(R.string.e_saver_str_my_comfy_mode), humidityTemplateName, AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));
            } else {
                msg = String.format(context.getResources().getString(R.string.str_comfy_humidity_timeline_msg), context.getResources().getString(R.string.e_saver_str_my_comfy_mode), humidityTemplateName, AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()), viaStr);
            }
        } else {
            // Other rule types expect a type such as "A-B": part 0 is resolved as a resource and
            // part 1 is inserted as is. A type with fewer than two parts leaves the message empty.
            String[] valueSplitted = type.split("-");
            if (valueSplitted.length >= 2) {
                if (viaStr.isEmpty()) {
                    msg = String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), AppUtils.getResourceIdentifierValue(context, valueSplitted[0]), valueSplitted[1], AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));
                } else {
                    msg = String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), AppUtils.getResourceIdentifierValue(context, valueSplitted[0]), valueSplitted[1], AppUtils.getResourceIdentifierValue(context, entityTimeline.getActionValue()));
                    msg = msg + " " + viaStr;
                }
            }


        }

        // An empty string here means the rule-type branch could not build a message.
        return msg;
    }

}
