package app.core;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An edge unit's schedule reply (SchAck1) read back into the app's schedules: what it lists, what it dropped, what it no longer runs. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleMessageParserTest {

    private static ScheduleEntity stored(String id) {
        ScheduleEntity schedule = new ScheduleEntity();
        schedule.setScheduleId(id);
        schedule.setIsEnabled(1);
        return schedule;
    }

    @Test
    public void unitsScheduleSetReplacesTheStoredOne() {
        ApplianceRulesController edge = new ApplianceRulesController();
        edge.deviceBasicInfo = new EntityDeviceBasicInfoCopy();
        edge.deviceBasicInfo.setMacAddress("A4CF12B0C003");
        edge.entityDeviceMiniSplit = new EntityDeviceMiniSplitCopy();
        edge.entityDeviceMiniSplit.setMode("heat");

        // the unit lists schedule 1 (edited: Monday 07:30, cool 22, high fan) and 4 (off); 3 was deleted; 2 is no longer listed
        List<ScheduleEntity> schedules = new ScheduleMessageParser().parseScheduleMessage(
                List.of(stored("1"), stored("2"), stored("3")), edge,
                "1000000:1:07:30:1:1700000000:0:255:Morning:1:22:20:3:255:255:255,0000011:0:22:00:4:1700000000:0:255:Night:7:24:24:0:255:255:255,",
                "3");

        assertEquals(3, schedules.size());
        ScheduleEntity morning = schedules.get(0);
        assertEquals("1", morning.getScheduleId());
        assertEquals("1,0,0,0,0,0,0", morning.getDays());
        assertEquals("07:30", morning.getScheduleTime());
        assertEquals("on", morning.getPower());
        assertEquals("cool", morning.getMode());
        assertEquals("22", morning.getCoolTemp());
        assertEquals("high", morning.getFanSpeed());
        // an off schedule keeps the unit's mode
        assertEquals("off", schedules.get(1).getPower());
        assertEquals("heat", schedules.get(1).getMode());
        // schedule 2 stays, but the unit no longer runs it
        assertEquals("2", schedules.get(2).getScheduleId());
        assertEquals(0, schedules.get(2).getIsEnabled());
    }
}
