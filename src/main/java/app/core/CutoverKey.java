/*
 * Immutable composite key built from a time zone, a cutover instant and a minimum number of days
 * in the first week. equals and hashCode both use all three fields and treat nulls as ordinary
 * values. Two keys with the same values therefore match in hash-based maps and sets.
 */
package app.core;

class CutoverKey {

    private final TimeZoneInfo zone;
    private final Instant cutoverInstant;
    private final int minDaysInFirstWeek;

    CutoverKey(TimeZoneInfo zoneInfo, Instant instant, int i) {
        this.zone = zoneInfo;
        this.cutoverInstant = instant;
        this.minDaysInFirstWeek = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CutoverKey)) {
            return false;
        }
        CutoverKey cutoverKey = (CutoverKey) obj;
        // The instant and the zone are compared null-safely: two nulls count as equal, and a null
        // never equals a non-null value.
        InstantValue instantValue = this.cutoverInstant;
        if (instantValue == null) {
            if (cutoverKey.cutoverInstant != null) {
                return false;
            }
        } else if (!instantValue.equals(cutoverKey.cutoverInstant)) {
            return false;
        }
        if (this.minDaysInFirstWeek != cutoverKey.minDaysInFirstWeek) {
            return false;
        }
        TimeZoneInfo timeZoneInfo = this.zone;
        if (timeZoneInfo == null) {
            if (cutoverKey.zone != null) {
                return false;
            }
        } else if (!timeZoneInfo.equals(cutoverKey.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        InstantValue instantValue = this.cutoverInstant;
        int i2 = 0;
        if (instantValue == null) {
            i = 0;
        } else {
            i = instantValue.hashCode();
        }
        // i2 is still 0 at this point, so this adds nothing; the zone's hash is added afterwards.
        // The result is ((hash(instant) + 31) * 31 + minDays) * 31 + hash(zone), with null parts
        // counting as 0. Example: with a null instant, minDays 1 and a null zone, ((0 + 31) * 31 +
        // 1) * 31 = 962 * 31 = 29822.
        int i3 = ((((i + 31) * 31) + this.minDaysInFirstWeek) * 31) + i2;
        TimeZoneInfo timeZoneInfo = this.zone;
        if (timeZoneInfo != null) {
            i2 = timeZoneInfo.hashCode();
        }
        return i3 + i2;
    }
}
