/*
 * Checks the wording TimeAgoFormatter.getTimeDifference picks for moments at set distances before
 * a frozen Joda clock. A wrapped context answers each string id with a plain English format, so
 * the expected text shows which id and count were chosen, and any other id throws. The clock is
 * fixed before each test and released after it, so "now" in the tests and inside the formatter is
 * the same instant.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoFormatterTest {

    /** Answers each text id the timeline uses with a format naming it. */
    private static Context texts() {
        // The Resources subclass reuses the app's assets, display metrics and configuration and
        // overrides only getString.
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                if (id == StringResourceIds.last_year) return "last year";
                if (id == StringResourceIds.year_ago) return "%d years ago";
                if (id == StringResourceIds.last_month) return "last month";
                if (id == StringResourceIds.timeline_ago_full_months) return "%d months ago";
                if (id == StringResourceIds.last_week) return "last week";
                if (id == StringResourceIds.week_ago) return "%d weeks ago";
                if (id == StringResourceIds.timeline_ago_full_yesterday_at) return "yesterday";
                if (id == StringResourceIds.timeline_ago_full_days) return "%d days ago";
                if (id == StringResourceIds.an_hour_ago) return "an hour ago";
                if (id == StringResourceIds.timeline_ago_full_hours) return "%d hours ago";
                if (id == StringResourceIds.a_minute_ago) return "a minute ago";
                if (id == StringResourceIds.timeline_full_minutes) return "%d minutes ago";
                if (id == StringResourceIds.timeline_ago_full_seconds) return "%d seconds ago";
                if (id == StringResourceIds.just_now) return "just now";
                // An id not listed fails the test at once instead of falling back to the app's
                // real text.
                throw new Resources.NotFoundException(String.valueOf(id));
            }
        };
        // Wrapping the app keeps every other service as it is, while getResources returns the
        // overridden Resources.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private final DateTime now = new DateTime(2026, 6, 15, 15, 0);

    @Before
    public void fixTheClock() {
        // Joda's current time returns this fixed instant until it is released.
        DateTimeUtils.setCurrentMillisFixed(now.getMillis());
    }

    @After
    public void releaseTheClock() {
        // Restores the system clock so other tests don't run on the frozen time.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Returns the moment itself as whole epoch seconds (millis / 1000), which getTimeDifference
     * compares with the fixed now.
     */
    private static long secondsAgo(DateTime then) {
        return then.getMillis() / 1000;
    }

    @Test
    public void recentActionsReadInHoursMinutesAndSeconds() {
        Context context = texts();

        // 3 h 5 min reads as whole hours, 65 min drops to the single-hour text, 12 min reads as
        // minutes, and no gap at all gives "just now".
        assertEquals("3 hours ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusHours(3).minusMinutes(5))));
        assertEquals("an hour ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusMinutes(65))));
        assertEquals("12 minutes ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusMinutes(12))));
        assertEquals("just now", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now)));
    }

    @Test
    public void olderActionsCountWholeWeeksMonthsAndYears() {
        Context context = texts();

        // 8 days is one whole week and 20 days two (20 / 7 rounded down). 3 months 2 days counts 3
        // months, 1 year 3 days gives the single-year text, and 4 years 3 days counts 4 years.
        assertEquals("last week", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusDays(8))));
        assertEquals("2 weeks ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusDays(20))));
        assertEquals("3 months ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusMonths(3).minusDays(2))));
        assertEquals("last year", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusYears(1).minusDays(3))));
        assertEquals("4 years ago", TimeAgoFormatter.getTimeDifference(context, secondsAgo(now.minusYears(4).minusDays(3))));
    }
}
