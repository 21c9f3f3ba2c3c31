/*
 * Checks how ShareDeviceStore turns a recipient, an owner name and a device list into one
 * ShareDeviceRequestModel. When a duration is given, each device must receive an equal but
 * separate copy of it. Without one, each device keeps the duration it already had, including none.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.brinono.smart.app.core.network.request.DeviceReqDuration;
import com.brinono.smart.app.core.network.request.DeviceReqModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel;

import java.util.Arrays;

import org.junit.Test;

public class ShareDeviceStoreTest {

    /**
     * Id and name are derived from the MAC so the devices stay distinguishable; the last two
     * arguments are left null.
     */
    private static DeviceReqModel device(String mac) {
        return new DeviceReqModel(1700000000L, "id-" + mac, "Room " + mac, mac, "BI03", null, null);
    }

    @Test
    public void everySharedDeviceGetsItsOwnCopyOfTheChosenDuration() {
        ShareDeviceStore.DeviceData data = new ShareDeviceStore.DeviceData("guest@example.com", "Ann Lee",
                Arrays.asList(device("AA"), device("BB")));
        DeviceReqDuration duration = new DeviceReqDuration(0, 1700003600L, 1700090000L);

        ShareDeviceRequestModel request = ShareDeviceStore.INSTANCE.mapDeviceDataToRequestModel(data, duration);

        assertEquals("guest@example.com", request.getAssignee_email());
        assertEquals("Ann Lee", request.getOwner_name());
        assertEquals(2, request.getDevices_list().size());
        DeviceReqDuration first = request.getDevices_list().get(0).getDuration();
        DeviceReqDuration second = request.getDevices_list().get(1).getDuration();
        assertEquals(duration, first);
        assertEquals(duration, second);
        // The copies are equal by value yet are different instances, both from the caller's
        // duration and from each other.
        assertNotSame(duration, first);
        assertNotSame(first, second);
        // Changing one device's access leaves the others' as chosen.
        first.set_parmenant_access(1);
        assertEquals(0, second.is_parmenant_access());
        assertEquals(0, duration.is_parmenant_access());
    }

    @Test
    public void withoutADurationTheDevicesKeepTheirOwn() {
        DeviceReqModel withDuration = device("AA");
        withDuration.setDuration(new DeviceReqDuration(1, 1700003600L, 0L));
        ShareDeviceStore.DeviceData data = new ShareDeviceStore.DeviceData("guest@example.com", "Ann Lee",
                Arrays.asList(withDuration, device("BB")));

        // The variant without a duration argument is expected to pass each device's own duration
        // through unchanged.
        ShareDeviceRequestModel request = ShareDeviceStore.INSTANCE.mapDeviceDataToRequestModelTemp(data);

        assertEquals(new DeviceReqDuration(1, 1700003600L, 0L), request.getDevices_list().get(0).getDuration());
        assertEquals(null, request.getDevices_list().get(1).getDuration());
        assertEquals("AA", request.getDevices_list().get(0).getMac_address());
    }
}
