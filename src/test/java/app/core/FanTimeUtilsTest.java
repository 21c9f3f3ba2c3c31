/*
 * Checks FanTimeUtils' timer choices: 26 entries, minutes first (15 at index 0, 45 at index 2),
 * then hours from 1 at index 3 to 23 at index 25, so 3 + 23 = 26.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class FanTimeUtilsTest {

    @Test
    public void fanTimerOffersQuarterHoursThenWholeHoursUpToADay() {
        List<FanData> values = FanTimeUtils.INSTANCE.setFanTimerTimeValues();

        assertEquals(26, values.size());
        assertEquals(new FanData(15, FanTimeType.MINUTES), values.get(0));
        assertEquals(new FanData(45, FanTimeType.MINUTES), values.get(2));
        assertEquals(new FanData(1, FanTimeType.HOURS), values.get(3));
        assertEquals(new FanData(23, FanTimeType.HOURS), values.get(25));
    }
}
