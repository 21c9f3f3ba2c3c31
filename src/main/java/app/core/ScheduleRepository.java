/*
 * Reads stored schedules through the DAO and fills in the display fields of each one before it is
 * shown. adjustDays handles general schedules. It turns the seven comma-separated day flags into a
 * label such as every day, weekdays, weekend or a list of day names. It resolves one-time
 * schedules to a concrete day in the device's time zone, and it derives a time-of-day timestamp
 * and a 12- or 24-hour time string. adjustThermostatSchedule does the same labelling for
 * thermostat schedules and attaches the resolved comfort settings. The fetch methods query the DAO
 * and pass every row through the matching adjuster, except fetchScheduleRecordV2, which returns
 * rows untouched.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.text.TextUtils;

import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleRepository {

    /**
     * Protected so subclasses can reach it. deleteAllSchedule tolerates null, but the fetch
     * methods dereference it directly and so need a non-null DAO.
     */
    protected ScheduleDao scheduleDao;

    public ScheduleRepository(ScheduleDao scheduleDao) {
        this.scheduleDao = scheduleDao;
    }

    /**
     * Removes every schedule stored for the given MAC address, and does nothing when the
     * repository was built without a DAO.
     */
    public void deleteAllSchedule(String macAddress) {
        if (scheduleDao != null)
            scheduleDao.deleteAll(macAddress);
    }

    /**
     * Fills the display fields of one schedule in place and returns the same object. deviceEntity
     * supplies the device time zone offset and name used to pick the date of a one-time schedule.
     * When days is null nothing is touched and the entity comes back unchanged.
     */
    private ScheduleEntity adjustDays(Context context, ScheduleEntity scheduleEntity, ApplianceRulesController deviceEntity) {
        scheduleEntity.setScheduleTime(scheduleEntity.getScheduleTime());
        if (scheduleEntity.getDays() != null) {
            // Reset first so every branch below starts from an empty label.
            scheduleEntity.setScheduleDisplayWeek("");
            // apiVersion 0 rows are treated as repeating whenever any day is set. For other
            // versions the stored isRepeat flag decides whether the label ends with the repeat
            // text or the one-time text.
            if (scheduleEntity.getApiVersion() == 0) {
                // days holds seven comma-separated 0/1 flags and any 1 means the schedule has
                // chosen days. A string with no 1, such as 0,0,0,0,0,0,0, is handled as one-time
                // and gets a date resolved below.
                if (scheduleEntity.getDays().contains("1")) {
                    // The three exact patterns get a single-word label. trim tolerates surrounding
                    // spaces, but spaces between flags make the match fail, so such a pattern
                    // falls through to the per-day list.
                    if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,1,1")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(context.getString(R.string.schedule_str_every_day),context.getResources().getString(R.string.schedule_str_repeat_with)));
                    } else if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,0,0")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(context.getString(R.string.schedule_str_week_days),context.getResources().getString(R.string.schedule_str_repeat_with)));
                    } else if (scheduleEntity.getDays().trim().equals("0,0,0,0,0,1,1")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(context.getString(R.string.schedule_str_week_end),context.getResources().getString(R.string.schedule_str_repeat_with)));
                    } else {
                        // Flag position i maps to dayArray[i], so the array resource must hold at
                        // least as many entries as there are flags. For example, 1,0,1,0,0,0,0
                        // collects dayArray[0] and dayArray[2] and joins the two names with a
                        // comma and space before the repeat text is appended.
                        String[] dayArray = context.getResources().getStringArray(ArrayResources.schedule_arr_days);
                        String[] strArray = AppUtils.splitConversion(scheduleEntity.getDays(), ",");
                        int index = 0;
                        List<String> days = new ArrayList<>();
                        for (String s : strArray) {
                            if (s.trim().equals("1")) {
                                days.add(dayArray[index]);
                            }
                            index++;
                        }
                        String weekDays = TextUtils.join(", ", days);
                        scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(weekDays,context.getResources().getString(R.string.schedule_str_repeat_with)));
                    }
                    // Version 0 rows with chosen days are forced to repeating here, overwriting
                    // whatever isRepeat was stored.
                    scheduleEntity.setIsRepeat(1);
                } else {
                    // One-time schedule: the day it applies to is worked out from lastUpdatedAt,
                    // read in the device's time zone.
                    String scheduleDate = "";
                    if (scheduleEntity.getIsEnabled() == 1) {
                        // inFormatDate is the calendar date of lastUpdatedAt in the device zone.
                        // nextDayDate comes from the Plus variant and is the fallback date.
                        // timeStamp combines inFormatDate with the schedule time.
                        String inFormatDate = DateTimeUtils2.getDateWithDeviceTimeZone(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        String nextDayDate = DateTimeUtils2.getDateWithDeviceTimeZonePlus(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT.getFormat(),
                                deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        long timeStamp = DateTimeUtils2.getTimStampWithTimeZoneId(inFormatDate + " " + scheduleEntity.getScheduleTime(), EnumDateFormat.CUR_DATE_TIME.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());

                        // If the schedule time on that date is still after lastUpdatedAt, the day
                        // of lastUpdatedAt is used; otherwise the fallback date is used. For
                        // example, lastUpdatedAt at 18:00 device time with a schedule time of
                        // 09:00 gives a timeStamp earlier than lastUpdatedAt, so the else branch
                        // is taken. The comparison needs both values in the same time unit.
                        if (timeStamp > scheduleEntity.getLastUpdatedAt()) {
                            scheduleDate = DateTimeUtils2.getDayWithTimestamp(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        } else {
                            scheduleDate = DateTimeUtils2.getDayWithStringDate(nextDayDate, EnumDateFormat.DEFAULT.getFormat(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        }
                    } else {
                        // A disabled one-time schedule keeps the day of lastUpdatedAt without
                        // checking whether its time has passed.
                        scheduleDate = DateTimeUtils2.getDayWithTimestamp(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                    }
                    String datePattern = AppUtils.getSelectedDaysWithShortName(scheduleDate);
                    scheduleEntity.setDays(datePattern);
                    scheduleEntity.setIsRepeat(0);
                    // days is overwritten with the resolved pattern. disabledDays copies that
                    // pattern only while the schedule is enabled and is set to all zeros
                    // otherwise.
                    scheduleEntity.setDisabledDays(scheduleEntity.getIsEnabled() == 1 ? datePattern : "0,0,0,0,0,0,0");
                    // The label is the localized name looked up for scheduleDate, followed by the
                    // one-time text.
                    scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(AppUtils.getResourceIdentifierValue(context, scheduleDate), context.getResources().getString(R.string.schedule_str_one_time)));
                }
            } else {
                if (scheduleEntity.getDays().contains("1")) {
                    if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,1,1")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils
                                .mergeTwoStrings(context.getString(R.string.schedule_str_every_day), scheduleEntity.getIsRepeat() == 1
                                        ? context.getResources().getString(R.string.schedule_str_repeat_with) : context.getResources().getString(R.string.schedule_str_one_time)));
                    } else if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,0,0")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils
                                .mergeTwoStrings(context.getString(R.string.schedule_str_week_days), scheduleEntity.getIsRepeat() == 1
                                        ? context.getResources().getString(R.string.schedule_str_repeat_with) : context.getResources().getString(R.string.schedule_str_one_time)));
                    } else if (scheduleEntity.getDays().trim().equals("0,0,0,0,0,1,1")) {
                        scheduleEntity.setScheduleDisplayWeek(AppUtils
                                .mergeTwoStrings(context.getString(R.string.schedule_str_week_end), scheduleEntity.getIsRepeat() == 1
                                        ? context.getResources().getString(R.string.schedule_str_repeat_with) : context.getResources().getString(R.string.schedule_str_one_time)));
                    } else {
                        // Same flag-to-name mapping as the version 0 branch, with the suffix
                        // chosen by isRepeat.
                        String[] dayArray = context.getResources().getStringArray(ArrayResources.schedule_arr_days);
                        int index = 0;
                        List<String> days = new ArrayList<>();
                        String[] strArray = AppUtils.splitConversion(scheduleEntity.getDays(), ",");
                        for (String s : strArray) {
                            if (s.trim().equals("1")) {
                                days.add(dayArray[index]);
                            }
                            index++;
                        }
                        String weekDays = TextUtils.join(", ", days);
                        scheduleEntity.setScheduleDisplayWeek(AppUtils
                                .mergeTwoStrings(weekDays, scheduleEntity.getIsRepeat() == 1
                                        ? context.getResources().getString(R.string.schedule_str_repeat_with) : context.getResources().getString(R.string.schedule_str_one_time)));
                    }
                } else {
                    // Same date resolution as the version 0 one-time branch, except isRepeat is
                    // left as stored.
                    String scheduleDate = "";
                    if (scheduleEntity.getIsEnabled() == 1) {
                        String inFormatDate = DateTimeUtils2.getDateWithDeviceTimeZone(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        String nextDayDate = DateTimeUtils2.getDateWithDeviceTimeZonePlus(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        long timeStamp = DateTimeUtils2.getTimStampWithTimeZoneId(inFormatDate + " " + scheduleEntity.getScheduleTime(), EnumDateFormat.CUR_DATE_TIME.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());

                        if (timeStamp > scheduleEntity.getLastUpdatedAt()) {
                            scheduleDate = DateTimeUtils2.getDayWithTimestamp(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        } else {
                            scheduleDate = DateTimeUtils2.getDayWithStringDate(nextDayDate, EnumDateFormat.DEFAULT.getFormat(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                        }
                    } else {
                        scheduleDate = DateTimeUtils2.getDayWithTimestamp(scheduleEntity.getLastUpdatedAt(), EnumDateFormat.DEFAULT_DATE_DAY.getFormat(), deviceEntity.deviceBasicInfo.getDeviceTimeZone(), deviceEntity.deviceBasicInfo.getDeviceTimeZoneName());
                    }
                    String datePattern = AppUtils.getSelectedDaysWithShortName(scheduleDate);
                    scheduleEntity.setDays(datePattern);
                    scheduleEntity.setDisabledDays(scheduleEntity.getIsEnabled() == 1 ? datePattern : "0,0,0,0,0,0,0");
                    scheduleEntity.setScheduleDisplayWeek(AppUtils.mergeTwoStrings(AppUtils.getResourceIdentifierValue(context, scheduleDate), context.getResources().getString(R.string.schedule_str_one_time)));
                }
            }
            // Parsing only HH:mm yields a Date on 1 January 1970 in the default time zone, so
            // dateTimeStamp orders schedules by time of day. For example, 07:30 with a UTC default
            // zone gives 27,000,000 ms. A time that does not match HH:mm throws ParseException,
            // which is logged to Crashlytics and leaves dateTimeStamp as it was.
            try {
                DateFormat f = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                // Any app language whose code contains es switches the format to the es_ES locale;
                // every other language uses English.
                if (LocaleUtils.getLanguage(context).contains("es")) {
                    Locale spanish = new Locale("es", "ES");
                    f = new SimpleDateFormat("HH:mm", spanish);
                }
                String scheduleTimeForParser = scheduleEntity.getScheduleTime();
                Date d = f.parse(scheduleTimeForParser);
                scheduleEntity.setDateTimeStamp(d.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Follows the device's 12/24-hour setting. In 12-hour mode the stored HH:mm time is
            // rewritten as hh:mm a, so with the English locale 18:05 becomes 06:05 PM. Every
            // exception is caught, so a bad time does not abort the adjustment.
            if (!android.text.format.DateFormat.is24HourFormat(context)) {
                try {
                    Locale loc = Locale.ENGLISH;
                    if (LocaleUtils.getLanguage(context).contains("es")) {
                        loc = new Locale("es", "ES");
                    }

                    String scheduleTimeForParser = scheduleEntity.getScheduleTime();
                    DateFormat sdf = new SimpleDateFormat("HH:mm", loc);
                    DateFormat outputFormat = new SimpleDateFormat("hh:mm a", loc);
                    Date date = sdf.parse(scheduleTimeForParser);
                    System.out.println(date);
                    System.out.println(outputFormat.format(date));
                    scheduleEntity.setTimeAmPm(outputFormat.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // In 24-hour mode the stored time is shown as is.
                scheduleEntity.setTimeAmPm(scheduleEntity.getScheduleTime());
            }
        }
        return scheduleEntity;
    }

    /**
     * Labels one thermostat schedule in place and returns it. The passed comfort settings must be
     * non-null, because their Fahrenheit flag is overwritten from the device info. The same object
     * is then attached to the schedule, so a settings object shared by several schedules carries
     * the last flag written.
     */
    public ScheduleEntity adjustThermostatSchedule(Context context, EntityDeviceBasicInfoCopy deviceBasicInfo, ScheduleEntity scheduleEntity, ResThermostatComfortSettings resThermostatComfortSettings) {
        scheduleEntity.setScheduleTime(scheduleEntity.getScheduleTime());

        resThermostatComfortSettings.setFahrenheit(deviceBasicInfo.getIsFahrenheit());
        scheduleEntity.setResThermostatComfortSettings(resThermostatComfortSettings);

        if (scheduleEntity.getDays() != null) {
            scheduleEntity.setScheduleDisplayWeek("");
            // Unlike adjustDays, there is no any-day check and no repeat or one-time suffix. A
            // pattern with no 1 falls into the per-day list and produces an empty label.
            if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,1,1")) {
                scheduleEntity.setScheduleDisplayWeek(context.getString(R.string.schedule_str_every_day));
            } else if (scheduleEntity.getDays().trim().equals("1,1,1,1,1,0,0")) {
                scheduleEntity.setScheduleDisplayWeek(context.getString(R.string.schedule_str_week_days));
            } else if (scheduleEntity.getDays().trim().equals("0,0,0,0,0,1,1")) {
                scheduleEntity.setScheduleDisplayWeek(context.getString(R.string.schedule_str_week_end));
            } else {
                String[] dayArray = context.getResources().getStringArray(ArrayResources.schedule_arr_days);
                int index = 0;
                List<String> days = new ArrayList<>();
                String[] strArray = AppUtils.splitConversion(scheduleEntity.getDays(), ",");
                for (String s : strArray) {
                    if (s.trim().equals("1")) {
                        days.add(dayArray[index]);
                    }
                    index++;
                }
                String weekDays = TextUtils.join(", ", days);
                scheduleEntity.setScheduleDisplayWeek(weekDays);
            }
            // Same HH:mm parse into a 1970 time-of-day timestamp as adjustDays; on failure
            // dateTimeStamp is left unchanged.
            try {
                Locale loc = Locale.ENGLISH;
                if (LocaleUtils.getLanguage(context).contains("es")) {
                    loc = new Locale("es", "ES");
                }

                String scheduleTimeForParser = scheduleEntity.getScheduleTime();
                DateFormat sdf = new SimpleDateFormat("HH:mm", loc);
                Date date = sdf.parse(scheduleTimeForParser);
                scheduleEntity.setDateTimeStamp(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Same 12/24-hour formatting as adjustDays, with the raw time used in 24-hour mode.
            if (!android.text.format.DateFormat.is24HourFormat(context)) {
                try {
                    Locale loc = Locale.ENGLISH;
                    if (LocaleUtils.getLanguage(context).contains("es")) {
                        loc = new Locale("es", "ES");
                    }

                    String scheduleTimeForParser = scheduleEntity.getScheduleTime();
                    DateFormat sdf = new SimpleDateFormat("HH:mm", loc);
                    DateFormat outputFormat = new SimpleDateFormat("hh:mm a", loc);
                    Date date = sdf.parse(scheduleTimeForParser);
                    System.out.println(date);
                    System.out.println(outputFormat.format(date));
                    scheduleEntity.setTimeAmPm(outputFormat.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                scheduleEntity.setTimeAmPm(scheduleEntity.getScheduleTime());
            }
        }
        return scheduleEntity;
    }

    /**
     * Loads the device's schedules and runs each through adjustDays. For a mini-stat the query
     * uses the given macAddress with the device id. Otherwise both values come from deviceEntity
     * and the macAddress argument is ignored. Because adjustDays returns the entity it received,
     * the list holds the same objects after formatting.
     */
    public List<ScheduleEntity> fetchScheduleRecord(Context context, String macAddress, ApplianceRulesController deviceEntity, boolean isMiniStat) {
        List<ScheduleEntity> scheduleList = new ArrayList<>();
        if (isMiniStat)
            scheduleList = scheduleDao.getScheduleViaDeviceIdForMiniStat(macAddress, deviceEntity.deviceBasicInfo.getDeviceId());
        else
            scheduleList = scheduleDao.getScheduleViaMacAddress(deviceEntity.deviceBasicInfo.getMacAddress(), deviceEntity.deviceBasicInfo.getDeviceId());
        int i = 0;
        for (ScheduleEntity scheduleEntity : scheduleList) {
            // i tracks the iterator position, so each entry is replaced at its own index; set
            // swaps an element without adding or removing one.
            scheduleList.set(i, adjustDays(context, scheduleEntity, deviceEntity));
            i++;
        }
        return scheduleList;
    }

    /**
     * Makes the same query choice as fetchScheduleRecord but returns the rows without display
     * formatting, so the display fields keep whatever values were stored.
     */
    public List<ScheduleEntity> fetchScheduleRecordV2(String macAddress, ApplianceRulesController deviceEntity, boolean isMiniStat) {
        List<ScheduleEntity> scheduleList = new ArrayList<>();
        if (isMiniStat)
            scheduleList = scheduleDao.getScheduleViaDeviceIdForMiniStat(macAddress, deviceEntity.deviceBasicInfo.getDeviceId());
        else
            scheduleList = scheduleDao.getScheduleViaMacAddress(deviceEntity.deviceBasicInfo.getMacAddress(), deviceEntity.deviceBasicInfo.getDeviceId());
        return scheduleList;
    }

    /**
     * Loads the thermostat's schedules by the device's own MAC address and device id, ignoring the
     * macAddress argument, and formats each with adjustThermostatSchedule. The device's thermostat
     * data, comfort list and preference settings must all be present, since they are read before
     * the loop.
     */
    public List<ScheduleEntity> fetchThermostatScheduleList(Context context, String macAddress, CieloThermostatDeviceModel entityDevice) {
        List<ScheduleEntity> scheduleEntities = new ArrayList<>();
        List<ResThermostatComfortSettings> resThermostatComfortSettings = entityDevice.deviceThermostat.getResThermostatComfortSettingsList();
        ResThermostatComfortSettings resThermostatComfortSettings1 = entityDevice.deviceThermostat.getResThermostatPreferenceSettings().getManualSettings();
        scheduleEntities = scheduleDao.getScheduleViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getDeviceId());
        int i = 0;
        for (ScheduleEntity scheduleEntity : scheduleEntities) {
            // ComfortSettingHelper receives the manual settings, the full comfort list and the
            // schedule's preset id, and its result becomes that schedule's comfort settings. That
            // result must not be null, because adjustThermostatSchedule writes to it.
            scheduleEntities.set(i, adjustThermostatSchedule(context, entityDevice.deviceBasicInfo, scheduleEntity, ComfortSettingHelper.INSTANCE.getComfortSetting(resThermostatComfortSettings1, resThermostatComfortSettings, scheduleEntity.getPresetSettingsId())));
            i++;
        }
        return scheduleEntities;
    }

    /**
     * Exposes the DAO, which may be null if the repository was built without one.
     */
    public ScheduleDao getScheduleDao() {
        return scheduleDao;
    }
}
