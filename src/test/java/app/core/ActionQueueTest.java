/*
 * Registers a listener on the shared ActionQueue instance, queues one action through
 * addActionInQueueTest and checks that the action is reverted at once with the MQTT failure error.
 * The callback must run before addActionInQueueTest returns, since the assertions read its lists
 * straight afterwards.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionQueueTest {

    @After
    public void tearDown() {
        // The queue is one shared instance, so the listener is removed to keep it from receiving
        // actions queued by later tests.
        ActionQueue.Companion.getInstance().removeGroupDeviceActionCallback();
    }

    @Test
    public void actionSentWhileMqttIsDownIsHandedBackForRevert() {
        DeviceTypeDb device = new DeviceTypeDb();
        device.setMacAddress("A1B2C3D4E5F6");
        List<HashMap<String, TreeMap<Long, ActionRecord>>> reverted = new ArrayList<>();
        List<EnumRevertActionErrors> errors = new ArrayList<>();
        ActionQueue.Companion.getInstance().addGroupDeviceActionCallback(new ApplianceActionListener() {
            @Override
            public void onGlobalActionFired(DeviceTypeDb fired) {
            }

            @Override
            public void onGlobalActionReverted(HashMap<String, TreeMap<Long, ActionRecord>> actions, EnumRevertActionErrors error) {
                reverted.add(actions);
                errors.add(error);
            }
        });

        // The timestamp 1700000000 becomes the inner key of the reverted record, and the MAC set
        // on the device is the outer key.
        ActionQueue.Companion.getInstance().addActionInQueueTest(72, device, "payload", 1700000000L,
                EnumRevertActionType.ACTION_NORMAL, EnumAddDeviceType.CIELO);

        assertEquals(1, reverted.size());
        assertEquals(EnumRevertActionErrors.ACTION_REVERTED_DUE_TO_MQTT_FAILED, errors.get(0));
        // The record hands back the same DeviceTypeDb object that was queued, not a copy.
        assertSame(device, reverted.get(0).get("A1B2C3D4E5F6").get(1700000000L).getDevice());
        // Nothing is left waiting for the unit's answer.
        assertEquals(0L, ActionQueue.Companion.getInstance().checkLastActionTs("A1B2C3D4E5F6"));
    }
}
