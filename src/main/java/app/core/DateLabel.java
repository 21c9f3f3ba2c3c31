package app.core;

import java.util.Date;

/**
 * it's a value class pairing
 * <ul>
 * <li>date
 * <li>date label
 * </ul>
 */
public class DateLabel {
    /**
     * label of this date - known as date label
     */
    public final String label;

    /**
     * date of this item
     */
    public final Date date;

    /**
     * @param label to map
     * @param date  of this label
     */
    public DateLabel(String label, Date date) {
        this.label = label;
        this.date = date;

        // The fields are set before this check, but the throw means no instance escapes with a
        // null date.
        if (date == null)
            throw new IllegalArgumentException("null value provided. label=[" + label + "], date=[" + date + "]");
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof DateLabel) {
            DateLabel dateLabel = (DateLabel) o;
            // Labels must match exactly, while the dates only need to compare equal under
            // compareDateIgnoreTime.
            return label.equals(dateLabel.label) &&
                    DateHelper.compareDateIgnoreTime(date, dateLabel.date) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public String toString() {
        // Only the label is shown; the date is left out.
        return label;
    }
}
