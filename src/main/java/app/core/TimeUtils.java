package app.core;

/**
 * Converts milliseconds to truncated seconds, for example 1999 gives 1, and keeps -1 as -1 instead
 * of 0.
 */
public abstract class TimeUtils {
    public static int toSeconds(int millis) {
        if(millis == -1)
            return -1;
        return millis/1000;
    }
}
