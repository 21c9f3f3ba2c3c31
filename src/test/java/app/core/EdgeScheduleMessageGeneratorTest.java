/*
 * Drives EdgeScheduleMessageGenerator through mergeScheduleList and deleteSchedules and reads its
 * answers through the callback installed in setUp, which copies either the error text or the
 * action string, delete ids and schedule count into fields. Tests that need earlier schedules seed
 * them with setScheduleList first, then build the new schedule with customSchedule and check which
 * of the two answers arrived and what it holds.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The edge schedule editor's checks before a schedule is saved (a time and day already taken by
 * other settings, the 20-schedule limit, merging days of equal schedules) and the schedule
 * message it sends to the unit.
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeScheduleMessageGeneratorTest {

    private Context context;
    private EdgeScheduleMessageGenerator generator;
    /**
     * These fields stay null, or 0 for the count, until the callback fills them, so the refusal
     * tests can assert that no message was produced.
     */
    private String actionString;
    private String deleteIds;
    private int scheduleCount;
    private String error;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        generator = new EdgeScheduleMessageGenerator(context);
        generator.setEdgeScheduleMessageGeneratorInterface(new ActionStringCallback() {
            @Override
            public void onActionStringGeneratedError(String errorMessage) {
                error = errorMessage;
            }

            @Override
            public void onSuccessfullyActionStringGenerated(String action, String details, int firstValue, int secondValue) {
                actionString = action;
                deleteIds = details;
                // Only the second int is kept; the tests read it as the number of schedules after
                // the change, 1 after a first schedule and 2 after adding a separate one.
                scheduleCount = secondValue;
            }
        });
    }

    /**
     * Builds a repeating, enabled custom schedule at 07:30 with cool 24, heat 20 and high fan,
     * varying only the id, the seven 0/1 day flags, the mode and the power. The tests pass a null
     * id for a schedule being added.
     */
    private static ScheduleEntity customSchedule(String id, String days, String mode, String power) {
        ScheduleEntity schedule = new ScheduleEntity();
        schedule.setScheduleId(id);
        schedule.setDays(days);
        schedule.setIsRepeat(1);
        schedule.setScheduleTime("07:30");
        schedule.setScheduleSubType(ScheduleTypesEnum.CUSTOM.getScheduleType());
        schedule.setLabel("Morning");
        schedule.setPower(power);
        schedule.setMode(mode);
        schedule.setCoolTemp("24");
        schedule.setHeatTemp("20");
        schedule.setFanSpeed("high");
        schedule.setIsEnabled(1);
        return schedule;
    }

    @Test
    public void poweredOffCustomScheduleIsSentWithTheOffModeCode() {
        // The days 1,0,1,0,0,0,0 are sent as 1010000; with power off the mode field carries 7,
        // where the powered cool schedule in equalScheduleOnOtherDaysJoinsTheExistingOne carries
        // 1. The new schedule is given a six-digit id.
        generator.mergeScheduleList(false, customSchedule(null, "1,0,1,0,0,0,0", "cool", "off"), false);

        assertNull(error);
        assertEquals(1, scheduleCount);
        // Adding deletes nothing, so the delete ids come back empty.
        assertEquals("", deleteIds);
        // days:repeat:time:id:created:subType, then 255:label:mode:cool:heat:fan:255:255:255
        assertTrue(actionString, actionString.matches(
                "1010000:1:07:30:\\d{6}:\\d+:0:255:Morning:7:24:20:3:255:255:255,"));
    }

    @Test
    public void otherSettingsAtATakenDayAndTimeAreRefused() {
        generator.setScheduleList(Collections.singletonList(
                customSchedule("111111", "1,0,0,0,0,0,0", "cool", "on")));

        // Both schedules have the first day at 07:30, but this one heats while the saved one
        // cools, so the shared day and time is refused.
        generator.mergeScheduleList(false, customSchedule(null, "1,1,0,0,0,0,0", "heat", "on"), false);

        assertEquals(context.getString(R.string.error_same_schedule), error);
        assertNull(actionString);
    }

    @Test
    public void equalScheduleOnOtherDaysJoinsTheExistingOne() {
        generator.setScheduleList(Collections.singletonList(
                customSchedule("111111", "1,0,0,0,0,0,0", "cool", "on")));

        // Same time and settings on the second day only, so it is folded into 111111: the days
        // become 1100000 and the count stays 1.
        generator.mergeScheduleList(false, customSchedule(null, "0,1,0,0,0,0,0", "cool", "on"), false);

        assertNull(error);
        assertEquals(1, scheduleCount);
        assertTrue(actionString, actionString.startsWith("1100000:1:07:30:111111:"));
        assertTrue(actionString, actionString.endsWith(":0:255:Morning:1:24:20:3:255:255:255,"));
    }

    @Test
    public void twentyEnabledSchedulesAreTheLimit() {
        List<ScheduleEntity> full = new ArrayList<>();
        for (int i = 0; i < EdgeScheduleMessageGenerator.MAX_SCHEDULE_LIMIT; i++) {
            ScheduleEntity schedule = customSchedule(String.valueOf(200000 + i), "0,0,0,0,0,0,1", "cool", "on");
            // Distinct hours 00:00 to 19:00 on the last day keep the full list free of clashes, so
            // the limit is the only reason left to refuse the new schedule.
            schedule.setScheduleTime(String.format("%02d:00", i));
            full.add(schedule);
        }
        generator.setScheduleList(full);

        generator.mergeScheduleList(false, customSchedule(null, "1,0,0,0,0,0,0", "cool", "on"), false);

        // The expected text is the limit message formatted with MAX_SCHEDULE_LIMIT.
        assertEquals(String.format(context.getString(R.string.schedule_str_max_limit_msg),
                EdgeScheduleMessageGenerator.MAX_SCHEDULE_LIMIT), error);
        assertNull(actionString);
    }

    @Test
    public void aNewScheduleStaysWhenAnotherIsDeletedAfterIt() {
        generator.setScheduleList(Collections.singletonList(
                customSchedule("111111", "1,0,0,0,0,0,0", "cool", "on")));
        ScheduleEntity evening = customSchedule(null, "0,0,1,0,0,0,0", "heat", "on");
        evening.setScheduleTime("19:00");
        // Third day at 19:00 overlaps nothing, so it is added beside 111111 and the count becomes
        // 2.
        generator.mergeScheduleList(false, evening, false);
        assertEquals(2, scheduleCount);

        // Once 111111 is removed, the message must still carry the evening schedule, which the
        // generator kept from the earlier merge.
        generator.deleteSchedules(false, Collections.singletonList("111111"));

        assertEquals(1, scheduleCount);
        assertEquals("111111", deleteIds);
        assertTrue(actionString, actionString.startsWith("0010000:1:19:00:"));
    }
}
