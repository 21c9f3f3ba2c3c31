package app.core;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.zip.Deflater;

public abstract class ZipUtils {

    private static final int DEFAULT_COMPRESSION = Deflater.DEFAULT_COMPRESSION /* -1 */;

    /**
     * Converts local date and time parts to epoch milliseconds.
     *
     * @param year the year
     * @param month the month, starting at 1
     * @param day the day of the month
     * @param hour the hour of the day
     * @param minute the minute
     * @param second the second
     * @return the milliseconds since 1970-01-01T00:00:00Z
     */
    static public final long datePartsToEpochMillis(int year, int month, int day, int hour, int minute, int second) {

        // Uses the default time zone, so the result depends on the host. For example,
        // 1970,1,1,0,0,0 gives 0 only when that zone is UTC.
        Calendar calendar = new GregorianCalendar();
        // clear the milliseconds left over from the current time
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(year, month - 1, day, hour, minute, second); // month-1 because Calendar months are zero-based (Jan==0)
        return calendar.getTime().getTime();

    }

    static public final int getDEFAULT_COMPRESSION() {

        return DEFAULT_COMPRESSION;

    }

}
