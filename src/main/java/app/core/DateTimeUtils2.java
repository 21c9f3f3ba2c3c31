/*
 * Static helpers that convert between epoch seconds, Date objects and formatted strings. Each call
 * builds its own SimpleDateFormat and Calendar. The zone comes from a zone ID or from a
 * "GMT"+offset string. Many methods compare the given zone ID with getCurTimeZoneName and override
 * the zone only when the two differ. The device-string builders join date, weekday index and time
 * with colons or commas. convertUnixToDate and convertStringDateToTimeStamp form a
 * format-then-parse pair that shifts a timestamp by the gap between an offset and the device zone.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.EnumDateFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils2 {

    /**
     * The DateUtils helper turns the seconds into a Date, which is then read in timeZoneId with
     * hour, minute, second and millisecond zeroed. Any moment of a day maps to that day's midnight
     * in the zone; for example 15:30 becomes 00:00 of the same date, returned as epoch seconds. An
     * ID that TimeZone cannot resolve falls back to GMT.
     */
    public static long getTimeStampAtStartOfDay(long tsInSeconds, String timeZoneId, String timeZoneOffset) {
        Date dateObj = DateUtils.convertTimeStampToDateObjectOks(tsInSeconds, timeZoneId, timeZoneOffset, EnumDateFormat.DEFAULT.getFormat());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        calendar.setTime(dateObj);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime() / 1000;
    }

    /**
     * Adds one day through DAY_OF_MONTH before zeroing the clock fields, which gives the next
     * midnight in timeZoneId. The add rolls the month or year over, so the last day of a month
     * leads to the first of the next.
     */
    public static long getTimeStampAtNextStartOfDay(long tsInSeconds, String timeZoneId, String timeZoneOffset) {
        Date dateObj = DateUtils.convertTimeStampToDateObjectOks(tsInSeconds, timeZoneId, timeZoneOffset, EnumDateFormat.DEFAULT.getFormat());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        calendar.setTime(dateObj);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime() / 1000;
    }

    /**
     * Steps back one day before zeroing, so any time of a day yields midnight at the start of the
     * previous day in timeZoneId.
     */
    public static long getPreviousDayFromTimeStamp(long tsInSeconds, String timeZoneId, String timeZoneOffset) {
        Date dateObj = DateUtils.convertTimeStampToDateObjectOks(tsInSeconds, timeZoneId, timeZoneOffset, EnumDateFormat.DEFAULT.getFormat());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        calendar.setTime(dateObj);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime() / 1000;
    }

    /**
     * Takes epoch seconds directly, without the DateUtils conversion, and scales them by 1000 to
     * milliseconds. It returns the start of the previous day in timeZoneId as epoch seconds.
     */
    public static long getPreviousTimeStamp(long baseTimeStamp, String timeZoneId, String timeZoneOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        calendar.setTimeInMillis(baseTimeStamp * 1000);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Uses the device's default zone and locale, so EEEE or MMMM in the pattern print names in the
     * device language.
     */
    public static String getCurrentDate(String format) {
        Date sysDate = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String sysDateString = dateFormat.format(sysDate);
        return sysDateString;
    }

    /**
     * Formats now in the device zone and splits the result on its two commas into date, weekday
     * and time. The weekday becomes a Monday-based index, and the parts are rejoined as
     * date:index,time,zoneId,value,dstFlag. For a Wednesday at 14:05:09 outside daylight time, the
     * tail reads ":3,14:05:09,<zoneId>,<value>,0". timeZoneId is only copied into the text and
     * never used for formatting.
     */
    public static String getDateFormatForMax(String timeZoneId, int value) {
        String timeStampFormat = "yy:MM:dd,EEEE,HH:mm:ss";
        // Locale.ENGLISH keeps EEEE an English day name; a name in any other language would miss
        // every switch case and map to 7.
        SimpleDateFormat sdf = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // The flag is 1 only when the device's own zone is in daylight time at this instant.
        boolean isDaylightTime = calendar.getTimeZone().inDaylightTime(calendar.getTime());
        int daylightSavingTime = isDaylightTime ? 1 : 0;
        String formattedDate = sdf.format(date);
        String[] dateArray = formattedDate.split(",");
        int gregorianIndex = getGregorianDayIndexForThermostat(dateArray[1]);
        return dateArray[0] + ":" + gregorianIndex + "," + dateArray[2] + "," + timeZoneId + "," + value + "," + daylightSavingTime;
    }

    /**
     * Formats now, switching to a "GMT"+offset zone when timeZoneId differs from the device zone.
     * It joins date, Monday-based weekday index, time and the raw offset with colons. With offset
     * "+05:30" on a Friday at 09:00:00, the result ends ":5:09:00:00:+05:30". timeZoneId must be
     * non-null because equals is called on it.
     */
    public static String getDateFormatForThermostat(String timeZoneId, String timeZoneOffset) {
        String timeStampFormat = "yy:MM:dd,EEEE,HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        Date date = Calendar.getInstance().getTime();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            // An offset string that TimeZone cannot parse yields plain GMT rather than an error.
            TimeZone tz = TimeZone.getTimeZone("GMT" + timeZoneOffset);
            sdf.setTimeZone(tz);
        }
        String formattedDate = sdf.format(date);
        String[] dateArray = formattedDate.split(",");
        int gregorianIndex = getGregorianDayIndexForThermostat(dateArray[1]);
        return dateArray[0] + ":" + gregorianIndex + ":" + dateArray[2] + ":" + timeZoneOffset;
    }


    /**
     * Builds yy:MM:dd:dow:HH:mm:ss:flag:zone from three English formatters in the device zone. The
     * weekday text from DAY_NAME goes through the Sunday-based getGregorianDayIndex, so anything
     * that is not a full English day name becomes 1. The caller's flag and
     * AppUtils.displayTimeZoneId() are appended unchanged.
     */
    public static String getDateFormatForMiniStat(int isDaylightSaving) {
        DateFormat dateFormat = new SimpleDateFormat("yy:MM:dd", Locale.ENGLISH);
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat dayFormat = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
        Date date = Calendar.getInstance().getTime();
        String dateString = dateFormat.format(date);
        String timeString = timeFormat.format(date);
        String dayString = dayFormat.format(date);

        int dayOfWeek = getGregorianDayIndex(dayString);
        return dateString + ":" + dayOfWeek + ":" + timeString + ":" + isDaylightSaving + ":" + AppUtils.displayTimeZoneId();
    }

    // Sunday-based index: Sunday = 1 ... Saturday = 7
    public static int getGregorianDayIndex(String day) {
        // The values match the Calendar.DAY_OF_WEEK constants, where Calendar.SUNDAY is 1.
        // Matching is exact and case-sensitive, so "monday", "Mon" or any unknown text lands in
        // the default along with "Sunday". A null day throws NullPointerException from the string
        // switch.
        int dayOfWeek;
        switch (day) {
            case "Monday":
                dayOfWeek = 2;
                break;
            case "Tuesday":
                dayOfWeek = 3;
                break;
            case "Wednesday":
                dayOfWeek = 4;
                break;
            case "Thursday":
                dayOfWeek = 5;
                break;
            case "Friday":
                dayOfWeek = 6;
                break;
            case "Saturday":
                dayOfWeek = 7;
                break;
            default:
                dayOfWeek = 1;
        }
        return dayOfWeek;
    }

    // Monday-based index: Monday = 1 ... Sunday = 7
    public static int getGregorianDayIndexForThermostat(String day) {
        // Exact, case-sensitive match as in getGregorianDayIndex. Anything other than the six
        // names, including "Sunday", abbreviations and other languages, becomes 7.
        int dayOfWeek;
        switch (day) {
            case "Monday":
                dayOfWeek = 1;
                break;
            case "Tuesday":
                dayOfWeek = 2;
                break;
            case "Wednesday":
                dayOfWeek = 3;
                break;
            case "Thursday":
                dayOfWeek = 4;
                break;
            case "Friday":
                dayOfWeek = 5;
                break;
            case "Saturday":
                dayOfWeek = 6;
                break;
            default:
                dayOfWeek = 7;
        }
        return dayOfWeek;
    }

    /**
     * The zone-aware helpers compare against this ID and keep formatting in the device zone when
     * the requested zone is the same.
     */
    public static String getCurTimeZoneName() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZoneInfo = cal.getTimeZone();
        return timeZoneInfo.getID();
    }

    /**
     * Formats the epoch in "GMT"+timezone with the display format, then parses that text back in
     * the device zone. The returned Date thus holds the target zone's wall-clock reading as if it
     * were local time: with "+02:00" on a device at UTC, 12:00 UTC becomes 14:00 UTC. Any field
     * the format lacks is lost.
     */
    public static Date getDateFromTimeStamp(Context context, long epochTime, String timezone) {
        EnumDateFormat defaultFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedTime = convertUnixToDate(context, epochTime, timezone, defaultFormat.getFormat());
        long timestamp = DateTimeUtils2.convertStringDateToTimeStamp(context, formattedTime, defaultFormat);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        date.setTime(timestamp * 1000);
        return date;
    }

    public static long convertStringDateToTimeStamp(Context context, String result, EnumDateFormat dateFormat) {
        String timeStampFormat = dateFormat.getFormat();
        Locale displayLocale = Locale.ENGLISH;
        // The locale follows the app language, using the same rule as convertUnixToDate, so day
        // and month names written there parse back here. "fr" anywhere in the language gives
        // French, otherwise "es" gives Spanish (Spain), otherwise English.
        if (LocaleUtils.getLanguage(context).contains("fr")) {
            displayLocale = Locale.FRENCH;
        } else if (LocaleUtils.getLanguage(context).contains("es")) {
            displayLocale = new Locale("es", "ES");
        }
        SimpleDateFormat format = new SimpleDateFormat(timeStampFormat, displayLocale);
        long date;
        try {
            // No zone is set, so the text is read as wall-clock time in the device's default zone.
            date = format.parse(result).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On unparseable text the stack trace is printed and AppUtils.getCurrentTimeStamp() is
            // returned as is, skipping the division below.
            return AppUtils.getCurrentTimeStamp();
        }
        date /= 1000;
        return date;
    }


    public static String convertUnixToDate(Context context, long tsInSeconds, String selectedTimeZoneOffset, String representationFormat) {
        Date date = new Date(tsInSeconds * 1000L);
        Locale displayLocale = Locale.ENGLISH;
        // Locale is chosen as in convertStringDateToTimeStamp so the two round-trip. An offset
        // such as "+05:30" builds zone "GMT+05:30", and an unreadable offset falls back to GMT.
        if (LocaleUtils.getLanguage(context).contains("fr")) {
            displayLocale = Locale.FRENCH;
        } else if (LocaleUtils.getLanguage(context).contains("es")) {
            displayLocale = new Locale("es", "ES");
        }
        DateFormat sdf = new SimpleDateFormat(representationFormat, displayLocale);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + selectedTimeZoneOffset)); // give a timezone reference for formatting
        return sdf.format(date);
    }

    /**
     * When timeZoneId equals AppUtils.displayTimeZoneName(), the current timestamp is returned
     * unchanged. Otherwise now is written as wall-clock text in "GMT"+offset and re-read in the
     * device zone. With a device at UTC+01:00 and offset "+03:00", the result is 7200 seconds
     * ahead, less whatever the display format truncates.
     */
    public static long getCurrentTimeStampAccordingToTimeZone(Context context, String timeZoneId, String timeZoneOffset) {
        if (timeZoneId.equals(AppUtils.displayTimeZoneName())) {
            return AppUtils.getCurrentTimeStamp();
        } else {
            EnumDateFormat defaultDateTimeFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
            return convertStringDateToTimeStamp(context, convertUnixToDate(context, AppUtils.getCurrentTimeStamp(), timeZoneOffset, defaultDateTimeFormat.getFormat()), defaultDateTimeFormat);
        }
    }

    /**
     * The English locale keeps day and month names in English whatever the device language; the
     * time is in the device zone.
     */
    public static String getCurDateViaGregorian(EnumDateFormat dateFormat) {
        DateFormat getDateFormat = new SimpleDateFormat(dateFormat.getFormat(), Locale.ENGLISH);
        Date cal = Calendar.getInstance().getTime();
        return getDateFormat.format(cal);
    }


    /**
     * Adds whole calendar days in timeZoneId, or in the device zone when they match. Calendar
     * keeps the wall-clock time, so a step across a daylight-saving change differs from days ×
     * 86400 seconds by the shift. Negative days move backward, and 0 returns the input.
     */
    public static long getTimeStampAddWithDays(long baseTimeStamp, String timeZoneOffset, String timeZoneId, int days) {
        Calendar cal = Calendar.getInstance();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
        cal.setTimeInMillis(baseTimeStamp * 1000);
        cal.add(Calendar.DATE, days);
        return cal.getTime().getTime() / 1000;
    }

    /**
     * Re-renders a date string from one English pattern to another. Both formatters use
     * "GMT"+offset when timeZoneId differs from the device zone, otherwise the device zone. If
     * parsing throws, the trace is printed and "Mon" is returned.
     */
    public static String getDayWithTimestamp(String dateString, String timeStampFormat, String format, String timeZoneOffset, String timeZoneId) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        DateFormat convertedFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
            convertedFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        Date currentDate = new Date();
        String convertedDate = "Mon";
        try {
            Date result = getDateFormat.parse(dateString);
            if (result != null)
                convertedDate = convertedFormat.format(result);
            else
                convertedDate = convertedFormat.format(currentDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Formats epoch seconds in the pattern, using "GMT"+offset when timeZoneId differs from the
     * device zone. The printed clock comes from the formatter's zone, since cal.getTime() yields
     * the same instant whatever zone the Calendar has. "Mon" is returned if format throws.
     */
    public static String getDateWithDeviceTimeZone(long epochTime, String timeStampFormat, String timeZoneOffset, String timeZoneId) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);

        Calendar cal = Calendar.getInstance();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        cal.setTimeInMillis(epochTime * 1000);
        Date date = cal.getTime();
        String convertedDate = "Mon";
        try {
            convertedDate = getDateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Parses and reformats in English, using "GMT"+offset when the zones differ; it has no
     * current-date branch, and "Mon" stays the result if parsing throws.
     */
    public static String getDayWithStringDate(String dateString, String timeStampFormat, String format, String timeZoneOffset, String timeZoneId) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        DateFormat convertedFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
            convertedFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        String convertedDate = "Mon";
        try {
            Date result = getDateFormat.parse(dateString);
            if (result != null)
                convertedDate = convertedFormat.format(result);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Only a languageCode exactly equal to "fr" switches both formatters to French; any other code
     * uses English. No zone is set, so parsing and formatting share the device zone and the wall
     * clock is kept. With output pattern EEEE and "fr", a Monday yields "lundi".
     */
    public static String getDayWithStringDate(String dateString, String timeStampFormat, String format, String languageCode) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        DateFormat convertedFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        if (languageCode.equals("fr")) {
            getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.FRENCH);
            convertedFormat = new SimpleDateFormat(format, Locale.FRENCH);
        }
        String convertedDate = "Mon";
        try {
            Date result = getDateFormat.parse(dateString);
            if (result != null)
                convertedDate = convertedFormat.format(result);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Parses in "GMT"+offset when timeZoneId differs from the device zone, otherwise in the device
     * zone, and returns epoch seconds. The current time in seconds is computed first and remains
     * the result if parsing throws.
     */
    public static long getTimStampWithTimeZoneId(String dateString, String timeStampFormat, String timeZoneOffset, String timeZoneId) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        long timeStamp = new Date().getTime() / 1000;
        try {
            Date result = getDateFormat.parse(dateString);
            if (result != null)
                timeStamp = result.getTime() / 1000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Unlike the other helpers, this one formats the current moment with the device's default
     * locale, so names follow the device language; the "GMT"+offset zone applies only when the
     * zones differ.
     */
    public static String getDateWithDeviceTimeZone(String timeStampFormat, String timeZoneOffset, String timeZoneId) {
        SimpleDateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        Date date = cal.getTime();
        String convertedDate = "Mon";
        try {
            convertedDate = getDateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Parses and reformats with the same pattern in the default locale and zone, which normalises
     * the text. SimpleDateFormat is lenient by default, so with "HH:mm" the input "9:75" becomes
     * "10:15". If parsing throws, the input comes back unchanged.
     */
    public static String getDateStrFormatFromString(String dateString, String format) {
        String convertedDate = dateString;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(dateString);
            convertedDate = sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Adds one calendar day in the Calendar's zone, which is the requested zone when it differs
     * from the device's. It then formats in "GMT"+offset, so the text shows the same clock time on
     * the next day unless a daylight-saving change in that zone falls in between.
     */
    public static String getDateWithDeviceTimeZonePlus(long epochTime, String timeStampFormat, String timeZoneOffset, String timeZoneId) {
        SimpleDateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        cal.setTimeInMillis(epochTime * 1000);
        cal.add(Calendar.DATE, 1);
        Date date = cal.getTime();
        String convertedDate = "Mon";
        try {
            convertedDate = getDateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * The formatter's zone decides the printed result: "GMT"+offset when timeZoneId differs from
     * the device zone. "Mon" is returned if format throws.
     */
    public static String getDayWithTimestamp(long epochTime, String timeStampFormat, String timeZoneOffset, String timeZoneId) {
        DateFormat getDateFormat = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        if (!timeZoneId.equals(DateTimeUtils2.getCurTimeZoneName())) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            getDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timeZoneOffset));
        }
        cal.setTimeInMillis(epochTime * 1000);
        Date date = cal.getTime();
        String convertedDate = "Mon";
        try {
            convertedDate = getDateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertedDate;
    }


    /**
     * Epoch seconds of the calendar's day at hour:minute in the phone's time zone, seconds zeroed;
     * the share screens send access start and end times in this form.
     */
    public static long getUTCTimestampForEndTime(Calendar date, int hour, int minute) {
        // Cloning leaves the caller's Calendar untouched. Hour and minute are set in the clone's
        // own zone, so hour 18, minute 30 yields 18:30:00 of that day as epoch seconds.
        Calendar calendar = (Calendar) date.clone();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
