package app.core;

import java.util.Locale;

public interface DateTimeParser {
    /**
     * Parses str from index i into parseBuffer, using locale. The result is an int.
     */
    int parseInto(ParseBuffer parseBuffer, String str, int i, Locale locale);
}
