/*
 * Drives ScheduleManager.performAction with a CREATE action for one new schedule against a list of
 * stored schedules, and reads back the error message it reports, if any. The cases are a clash of
 * time, day and preset, the cap of 20 schedules, and the same preset at another time. Each test
 * also inspects the stored list afterwards to see whether it was changed.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the thermostat schedule editor (AddScheduleFragment) checks through ScheduleManager before it sends a schedule. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Days are seven comma-separated 0/1 flags, one per weekday; a null id marks a schedule that
     * is not stored yet.
     */
    private static ScheduleEntity schedule(String id, String time, int presetId, String days) {
        ScheduleEntity schedule = new ScheduleEntity();
        schedule.setScheduleId(id);
        schedule.setScheduleTime(time);
        schedule.setPresetSettingsId(presetId);
        schedule.setDays(days);
        return schedule;
    }

    /**
     * Returns the message passed to the error callback, or null when none was reported; the
     * one-element array lets the lambda write it.
     */
    private String save(ScheduleEntity schedule, List<ScheduleEntity> stored) {
        ScheduleManager manager = new ScheduleManager(context);
        manager.entityDevice = new EntityDeviceBasicInfoCopy();
        manager.entityDevice.setMacAddress("AABBCCDDEE02");
        String[] error = {null};
        try {
            manager.performAction(ScheduleAction.CREATE, schedule, stored, message -> {
                error[0] = message;
                return kotlin.Unit.INSTANCE;
            }, (payload, list) -> kotlin.Unit.INSTANCE);
        } catch (RuntimeException sendingNeedsTheApp) {
            // past the checks the payload is built for the device, which needs the running app
        }
        return error[0];
    }

    @Test
    public void anotherPresetAtTheSameTimeOnASharedDayIsRefused() {
        List<ScheduleEntity> stored = new ArrayList<>();
        stored.add(schedule("s1", "08:00", 1, "1,0,0,0,0,0,0"));
        // The new schedule shares the first day flag and 08:00 with s1 but names preset 2, so it
        // is refused and the list stays at one entry.
        assertEquals(context.getString(R.string.error_same_schedule), save(schedule(null, "08:00", 2, "1,1,0,0,0,0,0"), stored));
        assertEquals(1, stored.size());
    }

    @Test
    public void aRefusedScheduleLeavesTheStoredDaysAsTheyWere() {
        List<ScheduleEntity> stored = new ArrayList<>();
        stored.add(schedule("s1", "08:00", 1, "1,0,0,0,0,0,0"));
        stored.add(schedule("s2", "08:00", 2, "0,1,0,0,0,0,0"));
        // The clash here is with s2 on the second day. s1 has the same preset and time, and its
        // days must not be widened to include the refused day.
        assertEquals(context.getString(R.string.error_same_schedule), save(schedule(null, "08:00", 1, "0,1,0,0,0,0,0"), stored));
        assertEquals("1,0,0,0,0,0,0", stored.get(0).getDays());
    }

    @Test
    public void aTwentyFirstScheduleIsRefused() {
        List<ScheduleEntity> stored = new ArrayList<>();
        // Twenty schedules at 00:00 through 19:00, so the new 21:30 one would be the twenty-first.
        for (int i = 0; i < 20; i++) {
            stored.add(schedule("s" + i, String.format("%02d:00", i), 1, "1,1,1,1,1,1,1"));
        }
        String error = save(schedule(null, "21:30", 2, "1,1,1,1,1,1,1"), stored);
        assertEquals(String.format(context.getString(R.string.schedule_thermol_max_limit_msg), 20), error);
        assertEquals(20, stored.size());
    }

    @Test
    public void theSamePresetAtAnotherTimeIsTaken() {
        List<ScheduleEntity> stored = new ArrayList<>();
        stored.add(schedule("s1", "08:00", 1, "1,0,0,0,0,0,0"));
        // A null error and a second entry show the schedule passed the checks and was added to the
        // caller's list before the sending step.
        assertEquals(null, save(schedule(null, "09:00", 1, "1,0,0,0,0,0,0"), stored));
        assertTrue(stored.size() == 2);
    }
}
