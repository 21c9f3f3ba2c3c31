/*
 * Checks that the device mapper keeps a server device's group only when the user owns the device.
 */
package com.brinono.smart.app.core.mapper;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.network.response.ResDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDbMapperTest {

    /**
     * Only the owner id varies between the two calls, so any difference in the mapped rows comes
     * from it.
     */
    private static ResDevice serverDevice(String ownerId) {
        ResDevice resDevice = new ResDevice();
        resDevice.setUserId("user-1");
        resDevice.setMacAddress("A4CF12000001");
        resDevice.setDeviceTimeZoneName("America/Toronto");
        resDevice.setGroupId("group-7");
        resDevice.setOwnerId(ownerId);
        return resDevice;
    }

    @Test
    public void ownDeviceKeepsItsGroupWhileADeviceSharedWithTheUserGetsNone() {
        AppDbMapper mapper = new AppDbMapper();

        EntityDeviceBasicInfoCopy own = mapper.initDeviceObjectNew(false, serverDevice("-1"));
        EntityDeviceBasicInfoCopy shared = mapper.initDeviceObjectNew(false, serverDevice("owner-9"));

        assertEquals("group-7", own.getGroupId());
        // An owner id other than "-1" replaces the group with "-1", while other fields such as the
        // MAC are still copied.
        assertEquals("-1", shared.getGroupId());
        assertEquals("A4CF12000001", shared.getMacAddress());
    }
}
