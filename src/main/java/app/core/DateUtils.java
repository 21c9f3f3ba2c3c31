/*
 * Converts between Unix timestamps, formatted date strings and UTC instants, and answers whether
 * the current moment falls before, inside or after date ranges given as strings. Most helpers take
 * seconds, multiply by 1000 for java.util.Date, and format with a SimpleDateFormat whose zone is
 * "GMT" plus a caller-supplied offset string. The range checks parse their inputs with the same
 * kind of formatter, so both sides share one zone. Relative-day labels and the fallback values
 * come from AppUtils and DateTimeUtils2.
 */
package app.core;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumDateFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Reads unix_timeStamp as seconds and adds the given number of years. It returns the expired
     * label, or the expires label, a space and the date in the device locale. A timestamp far
     * enough in the past puts the expiry before now, so only the expired text is returned.
     */
    public static StringBuilder calculateTimeForNextFiveYear(Context context, long unix_timeStamp, int years) {
        StringBuilder toReturn = new StringBuilder();
        DateTime expiryDateTime = new DateTime(unix_timeStamp * 1000L).plusYears(years);
        DateTime currentDateTime = new DateTime();
        long timeDiff = expiryDateTime.getMillis();

        String formattedDateTime = expiryDateTime.toString(DateTimeFormat.forPattern("MMMM d, yyyy").withLocale(Locale.getDefault()));

        // Both values are instants, so the comparison does not depend on Joda's default zone.
        if (expiryDateTime.isBefore(currentDateTime)) {
            toReturn.append(context.getResources().getString(R.string.str_expired));
        } else {
            toReturn.append(context.getResources().getString(R.string.str_expires)).append(" ").append(formattedDateTime);
        }


        return toReturn;
    }

    /**
     * The result depends only on time, read as seconds. The offset, zone name and language
     * arguments do not change it, and the returned Date is the raw instant with no zone applied.
     */
    public static Date convertTimeStampToDateObjectOks(long time, String timeUtcOffset, String timeZoneName, String currentLanguage) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(cal.getTimeZone());
        Date date = new Date(time * 1000);
        return date;
    }

    /**
     * Here time is in milliseconds, not seconds. The instant is formatted in the default zone with
     * the history timestamp pattern and re-read by localToUTCFrom, so any field the pattern leaves
     * out is lost; the result is in seconds.
     */
    public static long convertTimeStampToUtc(boolean isUtcTime, long time) {
        Date date = new Date();
        date.setTime(time);
        String dateFormat = EnumDateFormat.DATE_TIME_HISTORY_TIMESTAMP.getFormat();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        String dateToString = formatter.format(date);
        long timeStamp = localToUTCFrom(EnumDateFormat.DATE_TIME_HISTORY_TIMESTAMP.getFormat(), dateToString, isUtcTime);
        return timeStamp;
    }

    /**
     * Convert unix timestamp to date
     *
     * @param unix_timeStamp : unix timestamp utc
     * @return date formatted with conversionFormat
     */
    public static String convertUnixToDate(long unix_timeStamp, String timeUtcOffset, String conversionFormat) {
        Date date = new Date(unix_timeStamp * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(conversionFormat, Locale.ENGLISH);
        // The zone ID is "GMT" plus timeUtcOffset, so "+05:30" gives GMT+05:30. An ID that
        // TimeZone cannot understand falls back to GMT.
        format.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
        return format.format(date);
    }

    /**
     * Uses a French or Spanish locale for "fr" or "es" and English for any other code, which
     * changes month and day names. A null currentLanguage throws NullPointerException at the first
     * equals call.
     */
    public static String convertUnixToDateWithLanguage(long unix_timeStamp, String timeUtcOffset, String conversionFormat, String currentLanguage) {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        Date date = new Date(unix_timeStamp * 1000L);
        Locale locale = Locale.ENGLISH;

        if (currentLanguage.equals("fr")) {
            locale = new Locale("fr", "FR");
        } else if (currentLanguage.equals("es")) {
            locale = new Locale("es", "ES");
        }

        SimpleDateFormat format = new SimpleDateFormat(conversionFormat, locale);
        format.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
        return format.format(date);
    }

    /**
     * Formats with a fixed GMT offset and an English locale, so the daylight-saving rules of a
     * named zone never apply.
     */
    public static String convertUnixToDateWithoutDst(long unix_timeStamp, String timeUtcOffset, String conversionFormat) {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        Date date = new Date(unix_timeStamp * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(conversionFormat, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
        return format.format(date);
    }

    public static String convertUnixToDateWithoutDstForVacation(long unix_timeStamp, String timeZoneName, String timeUtcOffset, String conversionFormat) {
        Calendar cal = Calendar.getInstance();
        Date date = new Date(unix_timeStamp * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(conversionFormat, Locale.ENGLISH);
        // The fixed offset is applied only when timeZoneName differs from
        // AppUtils.displayTimeZoneName(). When they match, the formatter keeps the JVM default
        // zone, with its daylight-saving rules.
        if (!AppUtils.displayTimeZoneName().equals(timeZoneName))
            format.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
        return format.format(date);
    }

    /**
     * Formats three values with the filter date pattern and the same offset: now, the item time,
     * and DateTimeUtils2.getPreviousTimeStamp of now. Strings are compared case-insensitively. A
     * match with today gives the today label, a match with the previous-day string gives the
     * yesterday label, and anything else returns the item's formatted date.
     */
    public static String getDateDisplay(Context context, long devTime, String timeUtcOffset, String tzId) {
        long currentTime = AppUtils.getUTCtimestamp();
        String todayDate = DateTimeUtils2.
                convertUnixToDate(context, currentTime, timeUtcOffset, EnumDateFormat.FILTER_DATE_FORMAT.getFormat());
        String itemTimeStamp = DateTimeUtils2
                .convertUnixToDate(context, devTime, timeUtcOffset, EnumDateFormat.FILTER_DATE_FORMAT.getFormat());

        String yesterdayDate = DateTimeUtils2
                .convertUnixToDate(context, DateTimeUtils2.
                        getPreviousTimeStamp(currentTime, tzId, timeUtcOffset), timeUtcOffset, EnumDateFormat.FILTER_DATE_FORMAT.getFormat());

        if (todayDate.equalsIgnoreCase(itemTimeStamp))
            return context.getResources().getString(R.string.today);
        else if (yesterdayDate.equalsIgnoreCase(itemTimeStamp))
            return context.getResources().getString(R.string.timeline_ago_full_yesterday_at);
        else
            return itemTimeStamp;
    }

    /**
     * isFor12 true formats with "HH:mm"; false formats with "hh:mm a" and uppercases the result.
     * For example, 13:05 at the offset becomes "13:05" when true and "01:05 PM" when false. The
     * initial "01:00" is always overwritten.
     */
    public static String getTimeFromUnix(long timeStamp, String timeUtcOffset, boolean isFor12) {
        String time = "01:00";
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(cal.getTimeZone());

        Date date = new Date(timeStamp * 1000L);
        if (isFor12) {
            SimpleDateFormat timeStampFormat12Hr = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            timeStampFormat12Hr.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
            time = timeStampFormat12Hr.format(date);
        } else {
            SimpleDateFormat timeStampFormat24Hr = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            timeStampFormat24Hr.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));
            String amPm = timeStampFormat24Hr.format(date);
            time = amPm.toUpperCase(Locale.ROOT);
        }
        return time;
    }

    /**
     * Get unix timestamp of device in sec
     *
     * @return longvalue
     */
    public static long getUnixTimeStampOfDevice() {
        // Epoch milliseconds do not depend on the calendar's zone, so this is the current time in
        // whole seconds, truncated.
        return Calendar.getInstance(TimeZone.getTimeZone(DateTimeZone.UTC.getID())).getTimeInMillis() / 1000;
    }

    /**
     * Takes the decimal string of the current epoch milliseconds and keeps its first 10
     * characters. For 1700000000123 the chunks are "1700000000" and "123", giving 1700000000
     * seconds. The value goes through Integer.parseInt, so it must fit in an int.
     */
    public static synchronized long getUtcTimestamp() {
        String st = "" + Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        int chunkSize = 10;
        String[] chunks = splitByNumber(st, chunkSize);

        return Integer.parseInt(chunks[0]);
    }

    public static boolean isCurDateInStartingAndEnding(String startDate, String endDate,
                                                       String timeZoneName, String timeUtcOffset,
                                                       String conversionFormat) {
        /*** Getting current time */
        boolean flag = false;
        long startTimeStamp;
        long endTimeStamp;
        long currentTimeStamp;

        try {
            // The current moment is formatted into conversionFormat and parsed back, which
            // truncates it to the pattern's precision. With a day-only pattern it becomes the
            // start of today at the offset, so the comparison is day against day.
            String currentDate = DateUtils.convertUnixToDateWithoutDstForVacation(AppUtils.getCurrentTimeStamp(),
                    timeZoneName, timeUtcOffset, conversionFormat);

            SimpleDateFormat dfDate = new SimpleDateFormat(conversionFormat, Locale.US);
            dfDate.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));

            // If any of the three strings fails to parse, the catch below makes the method return
            // false.
            Date startingDateString = dfDate.parse(startDate);
            Date endDateString = dfDate.parse(endDate);
            Date currentDateString = dfDate.parse(currentDate);

            startTimeStamp = startingDateString.getTime() / 1000L;
            endTimeStamp = endDateString.getTime() / 1000L;
            currentTimeStamp = currentDateString.getTime() / 1000L;

        } catch (ParseException e) {
            e.printStackTrace();
            return flag;
        }

        // The range is half-open: a current moment equal to start counts, one equal to end does
        // not. So with a day-only pattern, a start and end on the same day never match.
        if (currentTimeStamp >= startTimeStamp && currentTimeStamp < endTimeStamp) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns true only while the truncated current moment is still strictly before startDate. A
     * parse failure gives false.
     */
    public static boolean isVacationEnabled(String startDate, String timeZoneName,
                                            String timeUtcOffset,
                                            String conversionFormat) {
        /*** Getting current time */
        boolean flag = false;
        long startTimeStamp;
        long currentTimeStamp;

        try {
            String currentDate = DateUtils.convertUnixToDateWithoutDstForVacation(AppUtils.getCurrentTimeStamp(),
                    timeZoneName, timeUtcOffset, conversionFormat);

            SimpleDateFormat dfDate = new SimpleDateFormat(conversionFormat, Locale.US);
            dfDate.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));

            Date startingDateString = dfDate.parse(startDate);
            Date currentDateString = dfDate.parse(currentDate);

            startTimeStamp = startingDateString.getTime() / 1000L;
            currentTimeStamp = currentDateString.getTime() / 1000L;

        } catch (ParseException e) {
            e.printStackTrace();
            return flag;
        }

        if (currentTimeStamp < startTimeStamp) {
            flag = true;
        }
        return flag;
    }

    /**
     * Unlike the range checks above, the current moment here is the exact time in seconds, not
     * truncated to the pattern. With a day-only pattern the result turns true at the very start of
     * the end day at the offset.
     */
    public static boolean isVacationEnded(String endDateStr, String timeUtcOffset,
                                          String conversionFormat) {
        /*** Getting current time */
        boolean flag = false;
        long endTimeStamp;
        long currentTimeStamp;

        try {
            SimpleDateFormat dfDate = new SimpleDateFormat(conversionFormat, Locale.US);
            dfDate.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));

            Date endDateString = dfDate.parse(endDateStr);
            endTimeStamp = endDateString.getTime() / 1000L;

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(DateTimeZone.UTC.getID()));
            currentTimeStamp = cal.getTimeInMillis() / 1000L;

        } catch (ParseException e) {
            e.printStackTrace();
            return flag;
        }

        if (currentTimeStamp >= endTimeStamp) {
            flag = true;
        }
        return flag;
    }

    /**
     * True from the start moment onward, with no upper bound; the end is not considered here.
     */
    public static boolean isVacationRunning(String startingDate, String timeUtcOffset,
                                            String conversionFormat) {
        /*** Getting current time */
        boolean flag = false;
        long startTimeStamp;
        long currentTimeStamp;

        try {
            SimpleDateFormat dfDate = new SimpleDateFormat(conversionFormat, Locale.US);
            dfDate.setTimeZone(TimeZone.getTimeZone("GMT" + timeUtcOffset));

            Date startingDateString = dfDate.parse(startingDate);
            startTimeStamp = startingDateString.getTime() / 1000L;

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(DateTimeZone.UTC.getID()));
            currentTimeStamp = cal.getTimeInMillis() / 1000L;

        } catch (ParseException e) {
            e.printStackTrace();
            return flag;
        }

        if (currentTimeStamp >= startTimeStamp) {
            flag = true;
        }
        return flag;
    }

    /**
     * Parses date in the JVM default zone, reformats that instant as UTC text, and fromDefault
     * decides how that text is read back. In a UTC+2 default zone, "10:00" is 08:00 UTC. Read as
     * UTC, the result is that same instant; read in the default zone, it is two hours earlier. The
     * result is in seconds.
     */
    public static long localToUTCFrom(final String dateFormat, final String date, boolean fromDefault) {
        final DateFormat sdf = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());

        final DateFormat utcFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date toReturnNew;
        try {
            String utcString = utcFormat.format(sdf.parse(date));

            if (fromDefault) {
                toReturnNew = sdf.parse(utcString);
                if (toReturnNew != null)
                    return toReturnNew.getTime() / 1000L;
                else
                    return AppUtils.getCurrentTimeStamp();
            } else {
                toReturnNew = utcFormat.parse(utcString);
                if (toReturnNew != null)
                    return toReturnNew.getTime() / 1000L;
                else
                    return AppUtils.getCurrentTimeStamp();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Any parse error ends here, and the fallback is AppUtils.getCurrentTimeStamp().
        return AppUtils.getCurrentTimeStamp();
    }

    /**
     * Returns null for a null string or a chunk size of zero or less. Otherwise the chunk count is
     * the length divided by the size, rounded up, and the last piece may be shorter: "abcdefg"
     * with size 3 gives "abc", "def", "g". An empty string gives an empty array.
     */
    public static synchronized String[] splitByNumber(String s, int chunkSize) {
        if (s == null || chunkSize <= 0) {
            return null;
        }
        int chunks = s.length() / chunkSize + (s.length() % chunkSize > 0 ? 1 : 0);
        String[] arr = new String[chunks];
        for (int i = 0, j = 0, l = s.length(); i < l; i += chunkSize, j++) {
            arr[j] = s.substring(i, Math.min(l, i + chunkSize));
        }
        return arr;

    }

    /**
     * Formats the current instant with pattern "Z" in the formatter's default zone; the calendar's
     * GMT zone is not used by format. The result is the device's current offset as a sign and four
     * digits, which the substrings split, so "-0800" becomes "-08:00".
     */
    private static synchronized String timeZone() {
        String timeZone = "+00:00";

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        String tz = new SimpleDateFormat("Z").format(cal.getTime());
        String tzStHr = tz.substring(0, 3);
        String tzEndMin = tz.substring(3, 5);
        timeZone = tzStHr + ":" + tzEndMin;

        return timeZone;
    }

    /**
     * Reads time as "HH:mm" in UTC and rewrites it at the device offset from timeZone(), so
     * "10:00" with offset +05:30 gives "15:30". On a parse error the input is returned unchanged.
     */
    public static String uTCToLocal(final String time) {
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String toReturn = time;

        final SimpleDateFormat newSdf = new SimpleDateFormat("HH:mm");
        newSdf.setTimeZone(TimeZone.getTimeZone("GMT" + timeZone()));

        try {
            toReturn = newSdf.format(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /**
     * Uses the given formatter's own zone, pattern and locale. SimpleDateFormat keeps internal
     * state, so one instance must not be used by several threads at once.
     */
    public static String convertUnixToDate(long unix_timeStamp, SimpleDateFormat format) {
        Date date = new Date(unix_timeStamp * 1000L);
        return format.format(date);
    }

}
