/*
 * Turns a past timestamp into a relative phrase in three independent ways. getTimeAgo and
 * getTimeDifference take epoch seconds and build text from Android string resources. getTimeAgos
 * takes seconds or milliseconds and returns fixed English text. getTimeAgo sorts a Joda Duration
 * into buckets with rounded thresholds, getTimeDifference walks a Joda Period from years down to
 * seconds, and isYesterday tests a Date against the previous calendar day.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Period;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Period;

public class TimeAgoFormatter {
    private static final long DAYS_IN_YEAR = 365;
    private static final int DAY_MILLIS = 86400000;
    private static final long HOURS_IN_DAY = 24;
    private static final int HOUR_MILLIS = 3600000;
    private static final long MILLISECONDS_IN_YEAR = 31536000000L;
    private static final long MILLIS_IN_SECOND = 1000;
    private static final long MINUTES_IN_HOUR = 60;
    private static final int MINUTE_MILLIS = 60000;
    private static final long SECONDS_IN_MINUTE = 60;
    private static final int SECOND_MILLIS = 1000;
    private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat formatterYear = new SimpleDateFormat("MM/dd/yyyy");

    public static String getTimeAgo(Context context, long timestampSeconds) {
        try {
            // Seconds are turned into milliseconds, and the long argument keeps the product in
            // long arithmetic.
            DateTime dateTimeValue = new DateTime(1000 * timestampSeconds);
            DateTime now = DateTime.now();
            Duration duration = new Duration(dateTimeValue, now);
            long standardSeconds = duration.getStandardSeconds();
            long standardMinutes = duration.getStandardMinutes();
            long standardHours = duration.getStandardHours();
            long standardDays = duration.getStandardDays();
            // A timestamp at or after now gives zero or negative seconds, which reads as "just
            // now".
            if (standardSeconds <= 0) {
                return "just now";
            }
            if (standardSeconds < 45) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_seconds), Long.valueOf(standardSeconds));
            }
            // Counts from 45 to 89 seconds round to one minute. For example, 50 s gives the
            // singular minute string.
            if (standardSeconds < 90) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_minute), 1);
            }
            if (standardMinutes < 45) {
                return String.format(context.getString(StringResourceIds.timeline_full_minutes), Long.valueOf(standardMinutes));
            }
            if (standardMinutes < 60) {
                return String.format(context.getString(StringResourceIds.timeline_full_minutes), Long.valueOf(standardMinutes));
            }
            // From 60 to 89 minutes reads as one hour. A value such as 100 minutes falls through
            // to the next branch, where standardHours is 1.
            if (standardMinutes < 90) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_hour), 1);
            }
            if (standardHours < 24) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_hours), Long.valueOf(standardHours));
            }
            // From 24 to 41 hours, the phrase is "yesterday" only if the timestamp falls on the
            // previous local date. Otherwise the day string is used with standardDays, which is 1
            // here because whole days are counted down.
            if (standardHours < 42) {
                return dateTimeValue.toLocalDate().equals(now.minusDays(1).toLocalDate()) ? context.getString(StringResourceIds.timeline_ago_full_yesterday_at) : String.format(context.getString(StringResourceIds.timeline_ago_full_day), Long.valueOf(standardDays));
            }
            if (standardDays < 30) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_days), Long.valueOf(standardDays));
            }
            if (standardDays < 45) {
                return String.format(context.getString(StringResourceIds.timeline_ago_full_month), 1);
            }
            // Months are whole 30-day blocks, so 200 days gives 6. From 365 days on, the result is
            // the fixed text "year ago".
            return standardDays < 365 ? String.format(context.getString(StringResourceIds.timeline_ago_full_months), Long.valueOf(standardDays / 30)) : "year ago";
        } catch (Exception e) {
            e.printStackTrace();
            return "just now";
        }
    }

    public static String getTimeAgos(long timestamp) {
        // Values below this threshold are treated as seconds and converted to milliseconds
        if (timestamp < 1000000000000L) {
            // For example, 1,700,000,000 is below the threshold and becomes 1,700,000,000,000 ms.
            timestamp *= 1000;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Future and non-positive timestamps read as "just now" rather than as negative ages.
        if (timestamp > currentTimeMillis || timestamp <= 0) {
            return "just now";
        }
        long elapsed = currentTimeMillis - timestamp;
        if (elapsed < 60000) {
            return "just now";
        }
        if (elapsed < 120000) {
            return "a minute ago";
        }
        // 3,000,000 ms is 50 minutes, so this covers 2 to 49 minutes. From 50 to 89 minutes, the
        // text is "an hour ago".
        if (elapsed < 3000000) {
            return (elapsed / 60000) + " minutes ago";
        }
        if (elapsed < 5400000) {
            return "an hour ago";
        }
        if (elapsed < 86400000) {
            // Hours use integer division, so 100 minutes gives "1 hours ago".
            return (elapsed / 3600000) + " hours ago";
        }
        if (elapsed < 172800000) {
            return "yesterday";
        }
        // From 48 hours up to 365 days, whole days are shown. After that, years use division by a
        // 365-day year, so 800 days gives "2 years ago".
        if (elapsed < MILLISECONDS_IN_YEAR) {
            return (elapsed / 86400000) + " days ago";
        }
        return (elapsed / MILLISECONDS_IN_YEAR) + " years ago";
    }

    public static String getTimeDifference(Context context, long timestampSeconds) {
        DateTime now = DateTime.now();
        // A copy of the same instant, so the Period and the day count are measured to the same
        // moment.
        DateTime reference = new DateTime(now);
        DateTime dateTimeValue = new DateTime(timestampSeconds * 1000);
        Period period = new Period(dateTimeValue, reference);
        // Counts calendar dates in the default zone, not 24-hour blocks, so 23:00 yesterday to
        // 01:00 today counts as 1 day.
        int days = Days.daysBetween(dateTimeValue.toLocalDate(), reference.toLocalDate()).getDays();
        if (period.getYears() > 0) {
            if (period.getYears() == 1) {
                return context.getResources().getString(StringResourceIds.last_year);
            }
            return String.format(context.getResources().getString(StringResourceIds.year_ago), Integer.valueOf(period.getYears()));
        }
        if (period.getMonths() > 0) {
            if (period.getMonths() == 1) {
                return context.getResources().getString(StringResourceIds.last_month);
            }
            return String.format(context.getResources().getString(StringResourceIds.timeline_ago_full_months), Integer.valueOf(period.getMonths()));
        }
        // Between 7 days and one Period month, days become whole weeks. For example, 20 days gives
        // 2 and the week_ago string.
        if (days >= 7) {
            int weeks = days / 7;
            if (weeks == 1) {
                return context.getResources().getString(StringResourceIds.last_week);
            }
            return String.format(context.getResources().getString(StringResourceIds.week_ago), Integer.valueOf(weeks));
        }
        if (days > 0) {
            if (days == 1) {
                return context.getString(StringResourceIds.timeline_ago_full_yesterday_at);
            }
            return String.format(context.getString(StringResourceIds.timeline_ago_full_days), Integer.valueOf(days));
        }
        // Only reached when days is 0, meaning the same local date, so these fields hold the whole
        // elapsed time under a day. A future timestamp makes them negative and ends at just_now.
        int hours = period.getHours();
        int minutes = period.getMinutes();
        int seconds = period.getSeconds();
        if (hours > 0) {
            Resources resources = context.getResources();
            if (hours == 1) {
                return resources.getString(StringResourceIds.an_hour_ago);
            }
            return String.format(resources.getString(StringResourceIds.timeline_ago_full_hours), Integer.valueOf(hours));
        }
        if (minutes > 0) {
            Resources resources = context.getResources();
            if (minutes == 1) {
                return resources.getString(StringResourceIds.a_minute_ago);
            }
            return String.format(resources.getString(StringResourceIds.timeline_full_minutes), Integer.valueOf(minutes));
        }
        // Zero or one second, including negative values, falls through to just_now.
        if (seconds > 1) {
            return String.format(context.getString(StringResourceIds.timeline_ago_full_seconds), Integer.valueOf(seconds));
        }
        return context.getResources().getString(StringResourceIds.just_now);
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day rolls the year on 1 January, so 31 December still matches.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        // Both Calendars use the default zone and locale, and the match needs the same year and
        // the same day of the year.
        return yesterday.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR);
    }
}
