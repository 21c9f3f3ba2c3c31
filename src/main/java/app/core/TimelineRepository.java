/*
 * Turns the stored timeline entries for a device into display items. Each entry gets day and month
 * labels, a one-line and a two-line date-time string and a localized message. Status entries are
 * then filtered, and the rest are returned in a TreeMap keyed by timestamp, newest first.
 * getTimeline does this synchronously for an appliance and picks text by action source index
 * through defaultViaMsg and translateTimelineMsg. getThermostatTimeline does it on an RxJava
 * Single and picks text by action type through actionSourceIndexWithThermostat. getTimeline stores
 * the device model and adjustMessages stores the appliance in fields that getPoweredString and
 * actionWithType read later, so those builders depend on that order.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.icu.util.Calendar;
import android.text.format.DateFormat;

import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResTimeline;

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
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The fields below hold state from the most recent call only: every getTimeline call replaces the
 * stored device model, and every adjustMessages call replaces the stored appliance, so message
 * builders for one device must run inside the same pass that set them.
 */
public class TimelineRepository {

    /**
     * Device model from the latest getTimeline call; getPoweredString reads its deviceBasicInfo to
     * choose the powered-on wording, so this is null until getTimeline has run at least once.
     */
    private ApplianceRulesController cieloMiniSplitDeviceModel;
    private MutableLiveData timeline;
    private TimelineDao timelineDao;
    /**
     * A single Gson instance parses the JSON action-detail strings into ResTimeline.ActionDetails
     * for the power, humidity and accessory messages.
     */
    private Gson gson = new Gson();
    SimpleDateFormat df, dfParent;
    boolean is24HourFormat = false;
    /**
     * Holds thermostat timeline subscriptions while they are running; each observer removes itself
     * with delete on success or on error, which takes it out of the group without disposing the
     * others.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Appliance from the most recent adjustMessages call; both actionWithType overloads read its
     * freeze-point flag and config, so text for an appliance entry must be built after this field
     * is set for that same appliance.
     */
    private EntityAppliance entityAppliance;

    /**
     * Package-private; the DAO passed in backs both the synchronous appliance read and the
     * Single-based thermostat read.
     */
    TimelineRepository(TimelineDao timelineDao) {
        this.timeline = new MutableLiveData();
        this.timelineDao = timelineDao;
    }

    /**
     * Walks the map in ascending timestamp order and looks only at DeviceStatus online and offline
     * entries, so other entries neither change the state nor get removed. A non-status entry
     * between two offlines does not separate them. Of a run of consecutive offlines only the last
     * is kept, an online right after another online is dropped, and an offline followed by an
     * online less than 900 seconds later is dropped as a pair. Timestamps to drop are collected
     * first and removed afterwards.
     */
    private TreeMap<Long, TimelineEntry> applyOfflineOnlineFiltersToList(TreeMap<Long, TimelineEntry> treeMap, String userId, String deviceMac) {
        ArrayList<Long> mTempTimeStampList = new ArrayList<>();
        List<Long> mOfflineDeviceMessageList = new ArrayList<>();
        int mListSize = treeMap.size();
        boolean isAdjacentOnline = false;
        boolean isAdjacentOffline = false;
        // Example, all DeviceStatus: offline 100, offline 400, online 700, online 5000. At 400 the
        // pending 100 is marked. At 700 the gap to 400 is 300, so 700 and 400 are marked. At 5000
        // the previous status was online, so 5000 is marked too, and none of the four remain.
        for (Map.Entry<Long, TimelineEntry> currentEntry : treeMap.entrySet()) {
            TimelineEntry model = currentEntry.getValue();
            // Only this branch touches the flags and the pending list; power, mode and other
            // entries pass through untouched.
            if (isDeviceOnlineOrOffline(model)) {
                if (isDeviceOffline(model)) {
                    // A second offline with no online in between replaces the pending one: the
                    // older timestamp is marked for removal and the slot is emptied before the new
                    // timestamp is stored.
                    if (isAdjacentOffline) {
                        if (mOfflineDeviceMessageList.size() > 0) {
                            mTempTimeStampList.add(mOfflineDeviceMessageList.get(0));
                            mOfflineDeviceMessageList.clear();
                        }
                    }
                    // The pending list holds at most one timestamp, the latest offline still
                    // waiting for a matching online.
                    isAdjacentOffline = true;
                    isAdjacentOnline = false;
                    mOfflineDeviceMessageList.add(model.getActionTimeStamp());
                } else if (isDeviceOnline(model)) {
                    // An online whose previous status entry was also online is a repeat and is
                    // marked.
                    if (isAdjacentOnline) {
                        mTempTimeStampList.add(model.getActionTimeStamp());
                    }
                    if (isAdjacentOffline) {
                        if (mOfflineDeviceMessageList.size() > 0) {
                            // drop offline/online pairs that are less than 15 minutes apart
                            if ((model.getActionTimeStamp() - mOfflineDeviceMessageList.get(0)) < 900L) {
                                // Timestamps are in seconds, so a gap of exactly 900 is not below
                                // the limit and the pair stays; a gap of 899 removes both the
                                // online and its offline.
                                mTempTimeStampList.add(model.getActionTimeStamp());
                                mTempTimeStampList.add(mOfflineDeviceMessageList.get(0));
                            }
                            // The slot is emptied whether or not the pair was dropped, so a later
                            // offline starts a fresh pending entry.
                            mOfflineDeviceMessageList.clear();
                            isAdjacentOffline = false;
                        }
                    }
                    // This flag stays true until the next offline, so a further online is marked
                    // as a repeat, including one that follows a dropped pair.
                    isAdjacentOnline = true;
                }
            }
        }
        // Removal waits until the loop ends because removing keys while the for-each iterates the
        // entry set would throw ConcurrentModificationException.
        if (mTempTimeStampList.size() > 0) {
            for (Long item : mTempTimeStampList) {
                deleteValueFromTreeMap(item, treeMap);
            }
        }
        // Copying into a reverse-ordered map makes iteration newest first; an offline still
        // pending at the end of the loop is kept.
        TreeMap<Long, TimelineEntry> tempTree = new TreeMap(Collections.reverseOrder());
        tempTree.putAll(treeMap);

        return tempTree;
    }

    /**
     * Matches only entries whose type is exactly "DeviceStatus", compared case-sensitively, with
     * the value online or offline in any letter case.
     */
    private boolean isDeviceOnlineOrOffline(TimelineEntry model) {
        if (model.getActionType().equals("DeviceStatus")) {
            return model.getActionValue().equalsIgnoreCase("offline") ||
                    model.getActionValue().equalsIgnoreCase("online");
        }
        return false;
    }

    private boolean isDeviceOffline(TimelineEntry model) {
        if (model.getActionType().equals("DeviceStatus")) {
            return model.getActionValue().equalsIgnoreCase("offline");

        }
        return false;
    }

    private boolean isDeviceOnline(TimelineEntry model) {
        if (model.getActionType().equals("DeviceStatus")) {
            return model.getActionValue().equalsIgnoreCase("online");
        }
        return false;
    }


    /**
     * Walks every key and removes the one equal to item through the iterator. TreeMap keys are
     * unique, so at most one entry goes, and a timestamp listed twice in the removal list finds
     * nothing the second time.
     */
    private void deleteValueFromTreeMap(Long item, TreeMap<Long, TimelineEntry> treeMap) {
        Iterator<Long> iterator = treeMap.keySet().iterator();
        while (iterator.hasNext()) {
            Long key = iterator.next();
            if (key.equals(item)) {
                iterator.remove();
            }
        }
    }

    public TimelineDao getTimelineDao() {
        return timelineDao;
    }

    /**
     * Reads the device's entries, decorates each with labels, relative time and message, and
     * returns them filtered and newest first. It also records the 24-hour setting and the device
     * model in fields; getPoweredString later reads that model.
     */
    public TreeMap<Long, TimelineEntry> getTimeline(Context context, ApplianceRulesController cieloMiniSplitDeviceModel, EntityAppliance applianceEntity) {
        is24HourFormat = DateFormat.is24HourFormat(context);
        if (is24HourFormat) {
            df = new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("HH:mm \n MMM dd, yyyy", Locale.ENGLISH);
        } else {
            df = new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("hh:mm a \n MMM dd, yyyy", Locale.ENGLISH);
        }
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel;
        // The DAO read runs synchronously on the caller's thread, unlike the Single used by the
        // thermostat path.
        List<TimelineEntry> timelineModel = timelineDao.getTimeline(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceId());
        TreeMap<Long, TimelineEntry> treeMap = new TreeMap<>();
        // Entries are keyed by their timestamp in seconds, so two entries in the same second
        // collapse to the one that comes later in the DAO list.
        for (TimelineEntry model : timelineModel) {
            // This fills the day, date and message text that the filtered entries carry, and
            // stores applianceEntity in the field read by actionWithType.
            adjustMessages(model, cieloMiniSplitDeviceModel, applianceEntity, context);
            // Relative "time ago" text is computed from the raw second timestamp by
            // TimeAgoFormatter.
            model.setCalculatedTime(TimeAgoFormatter.getTimeDifference(context, model.getActionTimeStamp()));
            treeMap.put(model.getActionTimeStamp(), model);
        }

        if (!treeMap.isEmpty()) {
            return applyOfflineOnlineFiltersToList(
                    treeMap,
                    cieloMiniSplitDeviceModel.deviceBasicInfo.getUserId(),
                    cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress()
            );
        }

        return treeMap;
    }

    /**
     * Asynchronous counterpart of getTimeline for thermostats. Results reach the caller only
     * through listener, and isReset is handed back unchanged alongside the map.
     */
    public void getThermostatTimeline(Context context, CieloThermostatDeviceModel model, boolean isReset, TimelineDataListener listener) {
        // The DAO read and the message building run on the computation scheduler, and the listener
        // is called on the main thread. On any error the listener still gets a callback, with an
        // empty map and the same isReset. The subscription is held in the disposable group until
        // it finishes.
        disposable.add(timelineDao.getTimelineThermostat(model.deviceBasicInfo.getDeviceId()).flatMap(timeline -> parseMsgToObject(timeline, model, context)).
                subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TreeMap<Long, TimelineEntry>>() {
                    @Override
                    public void onSuccess(TreeMap<Long, TimelineEntry> timelineList) {
                        // Removing the finished observer keeps the group from growing by one entry
                        // per request.
                        disposable.delete(this);
                        listener.onTimelineDataListReceived(timelineList, isReset);
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposable.delete(this);
                        listener.onTimelineDataListReceived(new TreeMap<>(), isReset);
                    }
                }));
    }

    /**
     * Builds every thermostat entry's labels and message, keys the entries by timestamp and
     * applies the status filter when there is at least one entry. The work is already done when
     * Single.just wraps the map, so the returned Single only carries the finished result into the
     * flatMap chain.
     */
    public Single<TreeMap<Long, TimelineEntry>> parseMsgToObject(List<TimelineEntry> timelineModelList, CieloThermostatDeviceModel model, Context context) {
        // This default-locale pattern gives the month abbreviation, the full weekday name and the
        // two-digit day joined by '-'. adjustThermostatMessages compares whole strings in this
        // form to spot today and yesterday, and splits them on '-' into those three parts.
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM-EEEE-dd", Locale.getDefault());
        SimpleDateFormat dfParent, df;

        // The formats are local, so each call has its own SimpleDateFormat instances; that matters
        // because the class is not thread-safe and this method runs on a background scheduler.
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        if (is24HourFormat) {
            df = new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("HH:mm \n MMM dd, yyyy", Locale.ENGLISH);
        } else {
            df = new SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.ENGLISH);
            dfParent = new SimpleDateFormat("hh:mm a \n MMM dd, yyyy", Locale.ENGLISH);
        }
        TreeMap<Long, TimelineEntry> treeMap = new TreeMap<>();
        // This is read once and passed to every entry because fan-control wording depends on it.
        boolean isNewVersion = model.deviceBasicInfo.isDeviceThermostatWithNewVersion();
        for (TimelineEntry timelineModel : timelineModelList) {
            adjustThermostatMessages(currentDate, df, dfParent, timelineModel, context, model.deviceBasicInfo.getIsFahrenheit(), isNewVersion);
            treeMap.put(timelineModel.getActionTimeStamp(), timelineModel);
        }

        return Single.just(timelineModelList.isEmpty() ? treeMap : applyOfflineOnlineFiltersToList(
                treeMap,
                model.deviceBasicInfo.getUserId(),
                model.deviceBasicInfo.getMacAddress()
        ));
    }

    /**
     * Fills the labels and message for one appliance entry. It stores applianceEntity in a field
     * first, because actionWithType, reached through defaultViaMsg, reads it from there rather
     * than from a parameter.
     */
    private void adjustMessages(TimelineEntry model, ApplianceRulesController cieloMiniSplitDeviceModel, EntityAppliance applianceEntity, Context context) {
        entityAppliance = applianceEntity;

        long timeStamp = model.getActionTimeStamp();
        // Timestamps are whole seconds; multiplying by 1000 gives the millisecond value Date
        // expects, so 90 becomes 90000 ms after the epoch.
        Date netDate = (new Date(timeStamp * 1000L));

        // The English full month and weekday are joined by '-' and split, so index 0 is the month
        // name and index 1 is the day name.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM-EEEE", Locale.ENGLISH);
        String date = outputFormat.format(netDate);
        if (date != null) {
            String[] ary = date.split("-");
            model.setDayName(ary[1]);
            model.setMonthName(ary[0]);
        }
        SimpleDateFormat dfParent, df;
        // These formats use the device's default locale, while the thermostat path fixes English.
        // The child string shows date then time on one line; the parent string shows the time, a
        // line break, then the date.
        if (DateFormat.is24HourFormat(context)) {
            df = new SimpleDateFormat("MMM dd, yyyy, HH:mm");
            dfParent = new SimpleDateFormat("HH:mm \n MMM dd, yyyy");
        } else {
            df = new SimpleDateFormat("MMM dd, yyyy, hh:mm a");
            dfParent = new SimpleDateFormat("hh:mm a \n MMM dd, yyyy");
        }
        dfParent.setTimeZone(TimeZone.getDefault());
        final String childDateTime = df.format(netDate);
        final String parentDateTime = dfParent.format(netDate);
        model.setChildDateAndTime(childDateTime);
        model.setParentDateAndTime(parentDateTime);
        // The screenless flag changes the fan-speed, swing and mode wording, and the mode string
        // decides whether mode entries get the short mode message.
        model.setMessage(defaultViaMsg(model, context, applianceEntity.getIsScreenLess(), applianceEntity.getApplianceMode()));
    }


    /**
     * Sets the thermostat entry's day label, relative to today and yesterday, its month
     * abbreviation, both date-time strings and its message. The shared formats come from
     * parseMsgToObject, so every entry in one call uses the same pattern and 24-hour choice.
     */
    private void adjustThermostatMessages(SimpleDateFormat currentDate, SimpleDateFormat df, SimpleDateFormat dfParent,
                                          TimelineEntry model, Context context, int isFahrenheit, boolean isThermostatWithNewVersion) {

        long timeStamp = model.getActionTimeStamp();
        Date netDate = (new Date(timeStamp * 1000L));
        Date today = new Date();
        String todayDate = currentDate.format(today);
        String entryDate = currentDate.format(netDate);
        String[] entryDateParts = entryDate.split("-");
        String[] ary = todayDate.split("-");
        // Yesterday is found by stepping the calendar back one day of the year, which crosses
        // month and year boundaries correctly, then formatting it with the same pattern for a
        // string comparison.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        Date previousDate = calendar.getTime();
        String yester = currentDate.format(previousDate);
        // Older entries get the weekday in lower case, a comma, then the month abbreviation and
        // the two-digit day, taken from parts 1, 0 and 2 of the split.
        if (entryDate.equalsIgnoreCase(todayDate)) {
            model.setDayName(context.getResources().getString(R.string.today));
        } else if (entryDate.equalsIgnoreCase(yester)) {
            model.setDayName(context.getResources().getString(R.string.timeline_ago_full_yesterday_at));
        } else {
            model.setDayName(entryDateParts[1].toLowerCase() + ", " + entryDateParts[0] + " " + entryDateParts[2]);
        }
        // Unlike the appliance path, the month label here is the locale's abbreviation, not the
        // full English month name.
        model.setMonthName(entryDateParts[0]);

        dfParent.setTimeZone(TimeZone.getDefault());

        final String childDateTime = df.format(netDate);
        final String parentDateTime = dfParent.format(netDate);
        model.setChildDateAndTime(childDateTime);
        model.setParentDateAndTime(parentDateTime);
        model.setMessage(defaultViaMsgThermostat(model, context, isFahrenheit, isThermostatWithNewVersion));
    }

    /**
     * Formats "title value" for an appliance entry, with the value uppercased. When the stored
     * appliance shows freeze points and the value equals the uppercased Freeze_Point default, the
     * value is replaced by the mode name parsed from the appliance's freeze-point config. Any
     * exception thrown while choosing or formatting the text yields an empty string.
     */
    private String actionWithType(String title, String value, Context context) {
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                ThermostatConfigParser thermostatConfig = new ThermostatConfigParser
                        .ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getFreezePointConfig())
                        .build();
                return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, title), thermostatConfig.getFpModeName());
            } else {
                return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history), AppUtils.getResourceIdentifierValue(context, title), value.toUpperCase());
            }
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Chooses how an appliance entry is described from its action source index. Most cases pick a
     * localized "via" phrase for that source and let translateTimelineMsg describe the action with
     * that phrase attached. A few cases build a fixed or comfy-specific text instead.
     */
    private String defaultViaMsg(TimelineEntry model, Context context, int screenLess, String modes) {

        String message = "";
        switch (model.getActionSourceIndex()) {
            case 0:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_remote),
                        modes, false
                );
                break;
            case 1:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_collective),
                        modes, false
                );
                break;
            case 2:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_loc_sensing),
                        modes, false
                );
                break;
            case 3:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_breez_btn),
                        modes, false
                );
                break;
            case 4:
            // Sources 4 and 38 pass no via text and set the flag, so translateTimelineMsg returns
            // the bare action message with no suffix.
            case 38:
                message = translateTimelineMsg(
                        model, context, screenLess, "",
                        modes, true
                );
                break;
            // Source 10 ignores the action and returns the fixed upgrade message.
            case 10:
                message =
                        actionSourceIndexWithFotaUpgrade(
                                model, context
                        );
                break;
            // Source 5 ends with the heartbeat text built from the action type, value, a
            // detected-on phrase and the device name.
            case 5:
                message = context.getResources().getString(R.string.timeline_str_via_remote);
                message =
                        actionSourceIndexWithHeartBeat(
                                model, context

                        );
                break;
            case 6:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.viaswitch),
                        modes, false
                );
                break;
            case 7:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_schedule),
                        modes, false
                );
                break;
            case 8:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_breez_btn),
                        modes, false
                );
                break;

            case 9:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.viaparential_control),
                        modes, false
                );
                break;
            // Sources 11, 12 and 15 show only the via word merged with an empty string; the action
            // itself is not described.
            case 11:
            case 12:
            case 15:
                message = AppUtils.mergeTwoStrings(
                        context.getResources().getString(R.string.timeline_str_via),
                        ""
                );
                break;
            case 13:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_alexa),
                        modes, false
                );
                break;
            case 14:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_google),
                        modes, false
                );
                break;
            // Source 16 names the source itself: actionSource has ' ' replaced by '_' through
            // AppUtils.replace before the resource lookup, and the result follows the via word.
            case 16:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via) + " "
                                + AppUtils.getResourceIdentifierValue(context, AppUtils.replace(model.getActionSource(), " ", "_")),
                        modes, false
                );
                break;
            case 17:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_ifttt),
                        modes, false
                );
                break;
            case 18:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        AppUtils.mergeTwoStrings(
                                context.getResources().getString(R.string.timeline_str_via),
                                context.getResources().getString(R.string.state_sync)),
                        modes, false
                );
                break;
            case 21:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_sire),
                        modes, false
                );
                break;
            case 22:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_smart),
                        modes, false
                );
                break;
            case 24:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_timer),
                        modes, false
                );
                break;
            case 23:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_vacation_mode),
                        modes, false
                );
                break;
            // Sources 19 and 20 name the comfy template through getComfyName, which falls back to
            // the default comfy name when the name is null or blank; template id 6 replaces the
            // name with the freeze-protection label.
            case 19:
            case 20:
                String msg = String.format(context.getResources().getString(R.string.timeline_str_via_comfy), getComfyName(context, model.getTemplateName()));
                if (model.getTemplateId() == 6) {
                    msg = String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getString(R.string.str_freeze_protection));
                }
                message = translateTimelineMsg(
                        model, context, screenLess,
                        msg,
                        modes, false
                );
                break;
            // Source 25 builds a location comfy message directly and skips translateTimelineMsg.
            case 25:
                message = actionOfComfyViaLocation(model, context);
                break;

            // Sources 26 and 29 depend on rule type and template rather than on the action value
            // alone, so setComfyMsg builds them.
            case 26:
            case 29:
                message = setComfyMsg(context, model.getActionType(), model);
                break;
            case 27:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_linked),
                        modes, false
                );
                break;
            case 28:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_max),
                        modes, false
                );
                break;
            case 31:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_multi_zone),
                        modes, false
                );
                break;
            case 32:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_multi_zone),
                        modes, false
                );
                break;

            case 33:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.via_test_command),
                        modes, false
                );
                break;

            // Source 34 goes through translateTimelineMsg with an empty via and the flag false, so
            // the branches that add a suffix append an empty via.
            case 34:
                message = translateTimelineMsg(
                        model, context, screenLess, "",
                        modes, false
                );
                break;

            case 35:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_breez_btn),
                        modes, false
                );
                break;
            case 36:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getResources().getString(R.string.motion_detection_enable)),
                        modes, false
                );
                break;
            case 37:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getResources().getString(R.string.e_saver_str_range_control)),
                        modes, false
                );
                break;
            case 40:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        String.format(context.getResources().getString(R.string.timeline_str_via_comfy), context.getResources().getString(R.string.home_assistance)),
                        modes, false
                );
                break;
            case 41:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        context.getResources().getString(R.string.timeline_str_via_humidity_control),
                        modes, false
                );
                break;

            case 42:
                message = translateTimelineMsg(
                        model, context, screenLess,
                        String.format(context.getResources().getString(R.string.timeline_via_msg_format), context.getString(R.string.str_jarvis)),
                        modes, false
                );
                break;
        }
        // Any index without a case, such as 30 or 39, leaves the message empty.
        return message;

    }

    /**
     * This is the method to show message for thermostat
     **/
    private String defaultViaMsgThermostat
    (TimelineEntry model, Context context, int isFahrenheit, boolean isThermostatWithNewVersion) {
        // This caller always passes an empty type, so whatever actionSourceIndexWithThermostat
        // merges or appends after its message is empty.
        return actionSourceIndexWithThermostat(
                model, context, "", isFahrenheit, isThermostatWithNewVersion
        );
    }

    private String actionSourceIndexWithFotaUpgrade(TimelineEntry model, Context context) {
        return context.getResources().getString(R.string.timeline_str_msg_upgrade);
    }

    /**
     * Joins four parts with AppUtils.mergeFourStrings: the resolved action type, the raw action
     * value, the detected-on phrase and the device name.
     */
    private String actionSourceIndexWithHeartBeat(TimelineEntry model, Context context) {
        return AppUtils.mergeFourStrings(
                AppUtils.getResourceIdentifierValue(context, model.getActionType()),
                model.getActionValue(),
                context.getResources().getString(R.string.timeline_str_detected_on),
                model.getDeviceName()
        );

    }

    /**
     * Picks the thermostat message by action type, compared case-insensitively, and the first
     * match wins; any unmatched type returns an empty string. Set-point types convert the stored
     * value with CommonHelper using the Fahrenheit flag before formatting.
     */
    private String actionSourceIndexWithThermostat(TimelineEntry model, Context context, String type, int isFahrenheit, boolean isThermostatWithNewVersion) {
        if (model.getActionType().equalsIgnoreCase("fan_cool")) {
            return AppUtils.mergeTwoStrings(
                    getThermostatFanControlMsg(
                            model, context, isThermostatWithNewVersion
                    ),
                    type
            );
        } else if (model.getActionType().equalsIgnoreCase("hold")) {
            return AppUtils.mergeTwoStrings(
                    getThermostatHoldMsg(model, context),
                    type
            );
        } else if (model.getActionType().equalsIgnoreCase("fan_heat")) {
            return AppUtils.mergeTwoStrings(
                    getThermostatFanControlMsg(model, context, isThermostatWithNewVersion),
                    type
            );
        } else if (model.getActionType().equalsIgnoreCase("mode")) {
            // The mode value is parsed to an int and mapped through ThermostatBaseSettings.Modes
            // to a name, which is uppercased, resolved as a resource and capitalized.
            return getThermostatModeName(context, AppUtils.convertStringToInt(model.getActionValue()));
        } else if (model.getActionType().equalsIgnoreCase("cool_set_point")) {
            return String.format(context.getResources().getString(R.string.timeline_thermostat_temp_cool),
                    context.getResources().getString(R.string.temp),
                    CommonHelper.INSTANCE.getThermostatSetPoint(isFahrenheit, model.getActionValue()));
        } else if (model.getActionType().equalsIgnoreCase("heat_set_point")) {
            return String.format(context.getResources().getString(R.string.timeline_thermostat_temp_cool),
                    context.getResources().getString(R.string.temp),
                    CommonHelper.INSTANCE.getThermostatSetPoint(isFahrenheit, model.getActionValue()));
        } else if (model.getActionType().equalsIgnoreCase("setpoint_range")) {
            // The value must be two endpoints joined by '-': "68-72" is trimmed to "68" and "72",
            // each is converted, and they are rejoined as "<low> - <high>". An empty value formats
            // an empty range.
            String value = "";
            if (!model.getActionValue().isEmpty()) {
                String[] ary = model.getActionValue().split("-");
                String startModel = ary[0].trim();
                String endModel = ary[1].trim();
                value = CommonHelper.INSTANCE.getThermostatSetPoint(isFahrenheit, startModel) + " - " + CommonHelper.INSTANCE.getThermostatSetPoint(isFahrenheit, endModel);
            }
            return String.format(context.getResources().getString(R.string.timeline_thermostat_temp_range),
                    value);
        } else if (model.getActionType().equalsIgnoreCase("comfort_settings")) {
            return String.format(context.getResources().getString(R.string.timeline_thermostat_comfort_setting),
                    AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, model.getActionValue())) + " " + type);
        } else if (model.getActionType().equalsIgnoreCase("equipment_power")) {
            //Translate ON and OFF
            return getPoweredStringThermostat(model.getActionValue(), context);
        } else if (model.getActionType().equalsIgnoreCase("DeviceStatus")) {
            return getThermostatDeviceStatus(model, context);
        } else if (model.getActionType().equalsIgnoreCase("preset")) {
            return thermostatActionWithType(AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, model.getActionType())), getActionValue(context, model.getActionValue()), type, context);
        } else if (model.getActionType().equalsIgnoreCase("accessory_action")) {
            // With value "1" the humidity target is read from the JSON detail and shown as e.g.
            // "45%" in the set-point template; any other value shows the humidity-control label as
            // disabled in the comfy template.
            String value = context.getString(R.string.disabled);
            String uni = context.getString(R.string.humidity_control);
            String mainM = context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history);
            if (model.getActionValue().equals("1")) {
                ResTimeline.ActionDetails actionDetails = gson.fromJson(model.getActionDetail(), ResTimeline.ActionDetails.class);
                value = actionDetails.getHumidity() + "%";
                uni = context.getString(R.string.control_str_unit_humidity);
                mainM = context.getString(R.string.timeline_thermostat_temp_cool);
            }
            return String.format(mainM,
                    uni, value);
        } else if (model.getActionType().equalsIgnoreCase("humidity")) {
            // Humidity is taken from the JSON detail, not from the action value.
            ResTimeline.ActionDetails actionDetails = gson.fromJson(model.getActionDetail(), ResTimeline.ActionDetails.class);
            String value = actionDetails.getHumidity() + "%";
            return String.format(context.getString(R.string.timeline_thermostat_temp_cool),
                    context.getString(R.string.control_str_unit_humidity), value);
        }
        return "";
    }

    private String getTempMsg(TimelineEntry model, Context context) {
        return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history),
                AppUtils.getResourceIdentifierValue(context, model.getActionType()),
                model.getActionValue());
    }

    /**
     * Formats "mode: <name>" in the set-point template; the name comes from the mode enum and goes
     * through resource lookup and capitalization.
     */
    private String getThermostatModeName(Context context, int value) {
        return String.format(context.getResources().getString(R.string.timeline_thermostat_temp_cool),
                context.getResources().getString(R.string.mode),
                AppUtils.capFirstCharacter(
                        AppUtils.getResourceIdentifierValue(
                                context,
                                ThermostatBaseSettings.Modes.getMoodTypeViaId(value).getName().toUpperCase())));
    }

    /**
     * Any value other than "online", in any case, is reported as having gone offline.
     */
    private String getThermostatDeviceStatus(TimelineEntry model, Context context) {
        if (model.getActionValue().equalsIgnoreCase("online")) {
            return String.format(context.getResources().getString(R.string.timeline_thermostat_came_online));
        } else {
            return String.format(
                    context.getResources().getString(R.string.timeline_thermostat_went_offline));
        }
    }

    /**
     * ThermostatBaseSettings takes the parsed value and the new-version flag and returns a string
     * resource id, whose text fills the fan-control template.
     */
    private String getThermostatFanControlMsg(TimelineEntry model, Context context, boolean isThermostatWithNewVersion) {
        return String.format(context.getResources().getString(R.string.timeline_thermostat_fan_control),
                context.getResources().getString(
                        ThermostatBaseSettings.getFanControlStringValueById(
                                AppUtils.convertStringToInt(model.getActionValue()),
                                isThermostatWithNewVersion
                        )
                )
        );
    }

    /**
     * Only the exact value "0" means cancelled; every other value, including an empty one, reads
     * as applied.
     */
    private String getThermostatHoldMsg(TimelineEntry model, Context context) {
        String msg = context.getResources().getString(R.string.timeline_thermostat_hold_applied);
        if (model.getActionValue().equals("0")) {
            msg = context.getResources().getString(R.string.timeline_thermostat_hold_cancelled);
        }
        return msg;
    }

    /**
     * Only "on", in any case, gives powered on; every other value gives powered off.
     */
    private String getPoweredStringThermostat(String value, Context context) {
        if (value.equalsIgnoreCase("on")) {
            return context.getResources().getString(R.string.timeline_powered_on_history);
        } else {
            return context.getResources().getString(R.string.timeline_powered_off_history);
        }
    }

    /**
     * The device name comes first, then the turned-on text for "on" in any case, or the turned-off
     * text for anything else.
     */
    private String getLightMsg(Context context, String deviceName, String actionValue) {
        if (actionValue.equalsIgnoreCase("on")) {
            return AppUtils.mergeTwoStrings(
                    deviceName,
                    context.getResources().getString(R.string.timeline_light_turned_on)
            );
        } else {
            return AppUtils.mergeTwoStrings(
                    deviceName,
                    context.getResources().getString(R.string.timeline_light_turned_off)
            );
        }
    }

    /**
     * Any value other than "on" shows follow-me as disabled; both labels are uppercased.
     */
    private String getFollowMeMsg(TimelineEntry model, Context context) {
        if (model.getActionValue().equalsIgnoreCase("on")) {
            return String.format(
                    context.getResources().getString(R.string.timeline_follow_me_msg),
                    context.getResources().getString(R.string.enabled).toUpperCase());
        } else {
            return String.format(
                    context.getResources().getString(R.string.timeline_follow_me_msg),
                    context.getResources().getString(R.string.disabled).toUpperCase());
        }
    }

    /**
     * For "on", the detail JSON is parsed, and when the stored device model reports
     * isDeviceBreezEdge the mode from that detail is named in the message; otherwise a plain
     * powered-on text is used. Any exception while parsing or reading the mode falls back to the
     * in-mode text with an empty mode. Any other value gives powered off.
     */
    private String getPoweredString(String actionValue, Context context, String actionDetail) {
        if (actionValue.equalsIgnoreCase("on")) {
            try {
                ResTimeline.ActionDetails actionDetails = gson.fromJson(actionDetail, ResTimeline.ActionDetails.class);
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
                    return String.format(
                            context.getResources().getString(R.string.timeline_powered_on_in_mode),
                            AppUtils.getResourceIdentifierValue(context, actionDetails.getMode())
                    );
                }
                return context.getResources().getString(R.string.timeline_powered_on);
            } catch (Exception e) {
                return String.format(
                        context.getResources().getString(R.string.timeline_powered_on_in_mode),
                        ""
                );
            }
        } else {
            return context.getResources().getString(R.string.timeline_powered_off);
        }
    }

    /**
     * Resolves the raw value as a resource key and uppercases the result, so callers get display
     * text rather than the stored code.
     */
    private String getActionValue(Context context, String actionValue) {
        return AppUtils.getResourceIdentifierValue(context, actionValue).toUpperCase();
    }

    /**
     * A null or blank template name is replaced by the default comfy name; any other name is
     * returned untrimmed.
     */
    private String getComfyName(Context context, String templateName) {
        if (templateName == null) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }
        if (templateName.trim().isEmpty()) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }
        return templateName;
    }

    /**
     * Builds comfy-rule text from the rule type, template and action value, with an optional
     * source phrase. A null or blank action type returns the default comfy name before the source
     * is checked.
     */
    private String setComfyMsg(Context context, String actionType, TimelineEntry model) {
        if (actionType == null) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }
        if (actionType.trim().isEmpty()) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }
        String source = "";
        // The source phrase is chosen by substring, case-insensitively, with schedule checked
        // before location; any other source leaves it empty and no suffix is added.
        if (model.getActionSource().toLowerCase().contains("schedule")) {
            source = context.getResources().getString(R.string.timeline_str_via_schedule);
        } else if (model.getActionSource().toLowerCase().contains("location")) {
            source = context.getResources().getString(R.string.timeline_str_via_loc_sensing_history);
        }

        // Rule type 1 uses the resolved template name, and template id 6 uses the
        // freeze-protection label instead. Rule type 3 uses the template name as stored and
        // switches to a four-argument template when a source is present. Rule type 5 is humidity
        // control. Any other type is parsed from the action type.
        if (model.getRuleType() == 1) {
            if (model.getTemplateId() == 6) {
                String comfyName = context.getString(R.string.str_freeze_protection);
                if (source.isEmpty()) {
                    return String.format(context.getResources().getString(R.string.str_timeline_humidity_control), comfyName,
                            AppUtils.getResourceIdentifierValue(context, model.getActionValue()));
                } else {
                    return String.format(context.getResources().getString(R.string.str_timeline_humidity_control), comfyName,
                            AppUtils.getResourceIdentifierValue(context, model.getActionValue())) + " " + source;
                }
            }
            String comfyModeType = model.getTemplateName();
            if (source.isEmpty()) {
                return String.format(
                        context.getResources().getString(R.string.str_comfy_timeline_msg),
                        context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                        AppUtils.getResourceIdentifierValue(context, comfyModeType),
                        AppUtils.getResourceIdentifierValue(context, model.getActionValue())
                );
            } else {
                return String.format(
                        context.getResources().getString(R.string.str_comfy_timeline_msg),
                        context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                        AppUtils.getResourceIdentifierValue(context, comfyModeType),
                        AppUtils.getResourceIdentifierValue(context, model.getActionValue())
                ) + " " + source;
            }
        } else if (model.getRuleType() == 3) {
            if (source.isEmpty()) {
                return String.format(
                        context.getResources().getString(R.string.str_comfy_timeline_msg),
                        context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                        model.getTemplateName(),
                        AppUtils.getResourceIdentifierValue(context, model.getActionValue())
                );
            } else {
                return String.format(
                        context.getResources().getString(R.string.str_comfy_humidity_timeline_msg),
                        context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                        model.getTemplateName(),
                        AppUtils.getResourceIdentifierValue(context, model.getActionValue()),
                        source);
            }
        } else if (model.getRuleType() == 5) {
            return String.format(context.getResources().getString(R.string.str_timeline_humidity_control), context.getResources().getString(R.string.humidity_control), AppUtils.getResourceIdentifierValue(context, model.getActionValue()));
        } else {
            // The action type must hold a rule name and a zone joined by '-': "Away-Zone2" gives
            // rule "Away", resolved as a resource, and zone "Zone2". Parts after the second are
            // ignored, and fewer than two parts return an empty string.
            String[] ruleZone = actionType.split("-");
            if (ruleZone.length >= 2) {
                String ruleName = ruleZone[0];
                if (source.isEmpty()) {
                    return String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), AppUtils.getResourceIdentifierValue(context, ruleName),
                            ruleZone[1], AppUtils.getResourceIdentifierValue(context, model.getActionValue())
                    );
                } else {
                    return String.format(context.getResources().getString(R.string.str_comfy_timeline_msg), AppUtils.getResourceIdentifierValue(context, ruleName),
                            ruleZone[1], AppUtils.getResourceIdentifierValue(context, model.getActionValue())) + " " + source;
                }

            }
            return "";
        }
    }

    /**
     * A null model or a null action value yields an empty string; otherwise it formats the default
     * comfy name, the template name via getComfyName and the resolved value.
     */
    private String actionOfComfyViaLocation(TimelineEntry model, Context context) {
        if (model == null || model.getActionValue() == null) {
            return "";
        }
        return String.format(context.getResources().getString(R.string.timeline_str_comfy_geofencing),
                context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                getComfyName(context, model.getTemplateName()), AppUtils.getResourceIdentifierValue(context, model.getActionValue()));
    }

    /**
     * Produces text only for screenless appliances (flag 1): "inc" and "dec" get the increase and
     * decrease wording, and any other value the generic template. Any other flag returns an empty
     * string.
     */
    private String getFanSpeedMsg(TimelineEntry model, Context context, int screenLess) {
        if (screenLess == 1) {
            if (model.getActionValue().equalsIgnoreCase("inc")) {
                return String.format(
                        context.getResources().getString(R.string.timeline_fan_speed_inc),
                        context.getResources().getString(R.string.fanspeed));
            } else if (model.getActionValue().equalsIgnoreCase("dec")) {
                return String.format(
                        context.getResources().getString(R.string.timeline_fan_speed_dec),
                        context.getResources().getString(R.string.fanspeed));
            } else return String.format(
                    context.getResources().getString(R.string.timeline_mode),
                    context.getResources().getString(R.string.fanspeed));
        }
        return "";
    }

    private String getSwingMsg(TimelineEntry model, Context context, int screenLess) {
        if (screenLess == 1) {
            if (model.getActionValue().equalsIgnoreCase("inc")) {
                return String.format(
                        context.getResources().getString(R.string.timeline_fan_speed_inc),
                        context.getResources().getString(R.string.swing));
            } else if (model.getActionValue().equalsIgnoreCase("dec")) {
                return String.format(
                        context.getResources().getString(R.string.timeline_fan_speed_dec),
                        context.getResources().getString(R.string.swing));
            } else return String.format(
                    context.getResources().getString(R.string.timeline_mode),
                    context.getResources().getString(R.string.swing));
        }
        return "";
    }

    /**
     * The title is resolved as a resource, and the value is capitalized and followed by a space
     * and type; any exception is printed and yields an empty string.
     */
    public String thermostatActionWithType(String title, String value, String type, Context context) {
        try {
            return String.format(
                    context.getResources().getString(R.string.timeline_str_type_with_value_history),
                    AppUtils.getResourceIdentifierValue(context, title),
                    AppUtils.capFirstCharacter(value) + " " + type
            );
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same choice as the two-argument overload, except that the value is used as given and a space
     * plus type, the via text, is appended; any exception is printed and yields an empty string.
     */
    private String actionWithType(String title, String value, String type, Context context) {
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                ThermostatConfigParser thermostatConfig = new ThermostatConfigParser
                        .ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getFreezePointConfig())
                        .build();
                return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, title), thermostatConfig.getFpModeName()) + " " + type;
            } else {
                return String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history), AppUtils.getResourceIdentifierValue(context, title), value) + " " + type;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Describes an appliance action and, unless the flag is set, attaches the via text. Branches
     * are tested in order and the first match wins. Followme, devicestatus, appliancechanged and
     * active_clean never carry the via text.
     */
    private String translateTimelineMsg(
            TimelineEntry model, Context context, int screenLess, String via, String modes, boolean isCollectiveOrIFTTTOrThirdPartyApp) {
        // Fan speed and swing take these branches only for the values inc, dec or their own type
        // name; other values fall through to the generic branch at the end.
        if (model.getActionType().equalsIgnoreCase("fanspeed") && (model.getActionValue().equalsIgnoreCase("inc") || model.getActionValue().equalsIgnoreCase("dec") || model.getActionValue().equalsIgnoreCase("fanspeed"))) {
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        getFanSpeedMsg(model, context, screenLess),
                        via
                );
            } else {
                return getFanSpeedMsg(model, context, screenLess);
            }
        } else if (model.getActionType().equalsIgnoreCase("swing") && (model.getActionValue().equalsIgnoreCase("inc") || model.getActionValue().equalsIgnoreCase("dec") || model.getActionValue().equalsIgnoreCase("swing"))) {
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        getSwingMsg(model, context, screenLess),
                        via
                );
            } else {
                return getSwingMsg(model, context, screenLess);
            }
        } else if (model.getActionType().equalsIgnoreCase("mode") && screenLess == 1 && (modes.contains("mode") || modes.contains("inc:dec"))) {
            // Mode gets the short mode message only for screenless appliances whose mode string
            // contains "mode" or "inc:dec"; otherwise it falls through to the generic branch.
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        String.format(
                                context.getResources().getString(R.string.timeline_mode),
                                context.getResources().getString(R.string.mode)),
                        via
                );
            } else {
                return String.format(
                        context.getResources().getString(R.string.timeline_mode),
                        context.getResources().getString(R.string.mode));
            }
        } else if (model.getActionType().equalsIgnoreCase("power")) {
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        getPoweredString(model.getActionValue(), context, model.getActionDetail()),
                        via
                );
            } else {
                return getPoweredString(model.getActionValue(), context, model.getActionDetail());
            }
        } else if (model.getActionType().equalsIgnoreCase("light")) {
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        getLightMsg(context, model.getDeviceName(), model.getActionValue()),
                        via
                );
            } else {
                return getLightMsg(context, model.getDeviceName(), model.getActionValue());
            }
        } else if (model.getActionType().equalsIgnoreCase("temp")) {
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return AppUtils.mergeTwoStrings(
                        getTempMsg(model, context),
                        via
                );
            } else {
                return getTempMsg(model, context);
            }
        } else if (model.getActionType().equalsIgnoreCase("followme")) {
            return getFollowMeMsg(model, context);
        } else if (model.getActionType().equalsIgnoreCase("devicestatus")) {
            if (model.getActionValue().equalsIgnoreCase("online")) {
                return context.getResources().getString(R.string.timeline_thermostat_came_online);
            } else {
                return context.getResources().getString(R.string.timeline_thermostat_went_offline);
            }
        } else if (model.getActionType().equalsIgnoreCase("appliancechanged")) {
            return context.getResources().getString(R.string.chnge_appliencemessage);
        } else if (model.getActionType().equalsIgnoreCase("Preferences")) {
            // Preferences always passes via as a format argument, even when the flag is set.
            return String.format(
                    context.getResources().getString(R.string.timeline_str_type_with_value_preferences),
                    AppUtils.getResourceIdentifierValue(context, model.getActionType()),
                    AppUtils.getResourceIdentifierValue(context, model.getActionValue().toUpperCase()),
                    via
            );
        } else if (model.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {
            // From here the test is on actionSource rather than type, so these two sources take
            // precedence over the type checks below. The app-side update passes an empty via; the
            // device-side update passes the real one.
            return String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), AppUtils.getResourceIdentifierValue(context, model.getPreset().toLowerCase()), "");
        } else if (model.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {
            return String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), AppUtils.getResourceIdentifierValue(context, model.getPreset().toLowerCase()), via);
        } else if (model.getActionType().equalsIgnoreCase("custom_dry_percentage") || model.getActionType().equalsIgnoreCase("fan_speed_percentage")) {
            // The value gets a percent sign, so "40" is shown as "40%". The flag picks the
            // overload with via or the one without it.
            String value = model.getActionValue() + "%";
            String msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), value, context);
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), value, via, context);
            } else {
                return msg;
            }
        } else if (model.getActionType().equalsIgnoreCase("breeze_away") ||
                model.getActionType().equalsIgnoreCase("eco_mode")
                || model.getActionType().equalsIgnoreCase("custom_dry")) {

            // Only the value "1" counts as enabled; when via is attached, it is appended to the
            // status inside the format argument.
            String status = context.getString(R.string.disabled);
            if (model.getActionValue().equals("1")) {
                status = context.getString(R.string.enabled);
            }
            String msg = String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history), AppUtils.getResourceIdentifierValue(context, model.getActionType()), status);
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history), AppUtils.getResourceIdentifierValue(context, model.getActionType()), status + " " + via);
            } else {
                return msg;
            }
        } else if (model.getActionType().equalsIgnoreCase("active_clean")) {
            // "1" means cleaning started. Any other value reports completed when the source is
            // "Device" and stopped otherwise.
            if (model.getActionValue().equals("1")) {
                return context.getString(R.string.active_cleaning_started);
            } else if (model.getActionSource().equalsIgnoreCase("Device")) {
                return context.getString(R.string.active_cleaning_completed);
            }
            return context.getString(R.string.active_cleaning_stopped);
        } else {
            // Generic case: the value is resolved and uppercased by getActionValue. The
            // two-argument result, built from the raw type, is returned only when the flag is set.
            String msg = actionWithType(model.getActionType(), getActionValue(context, model.getActionValue()), context);
            if (!isCollectiveOrIFTTTOrThirdPartyApp) {
                return actionWithType(
                        AppUtils.getResourceIdentifierValue(context, model.getActionType()),
                        getActionValue(context, model.getActionValue()), via, context
                );
            } else {
                return msg;
            }
        }
    }

}
