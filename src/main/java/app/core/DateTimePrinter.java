/*
 * Contract for appending formatted date-time text, either from an instant with chronology, offset
 * and zone, or from a partial value.
 */
package app.core;

import java.io.IOException;
import java.util.Locale;

interface DateTimePrinter {
    int estimatePrintedLength();

    void printTo(Appendable appendable, long instant, CalendarChronology chronology, int offset, TimeZoneInfo timeZoneInfo, Locale locale) throws IOException;

    void printTo(Appendable appendable, PartialInstant partialInstant, Locale locale) throws IOException;
}
