/*
 * Exercises the device DAO against a fresh in-memory copy of the app database in each test. Rows
 * are built with a small helper, inserted directly and read back through lookups scoped by user,
 * so most checks are about filtering by user id and MAC address. The mini split tests follow the
 * order the schema needs: the device row first, then its generated local id looked up by MAC and
 * user, then the mini split row carrying that id. One test drives the registration mapper from
 * start to finish and reads its stored row back.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.mapper.AppDbMapper;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ApplianceRulesController;
import app.core.MapperCallback;

/**
 * The app's database in memory, on Room's plain open helper (SQLCipher's native library does not
 * load under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDaoTest {

    private AppDatabase db;
    private DeviceDao deviceDao;

    @Before
    public void setUp() {
        // A new in-memory database per test keeps one test's rows out of the next. Allowing
        // main-thread queries lets the DAO be called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        deviceDao = db.getDeviceDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Every device gets the same name, so the name assertion checks that the column is stored, not
     * which device came back.
     */
    private static EntityDeviceBasicInfoCopy device(String userId, String mac, String type, String version) {
        EntityDeviceBasicInfoCopy device = new EntityDeviceBasicInfoCopy();
        device.setUserId(userId);
        device.setMacAddress(mac);
        device.setDeviceType(type);
        device.setDeviceTypeVersion(version);
        device.setDeviceName("Living room");
        return device;
    }

    @Test
    public void devicesStoredAtSignInAreReadBackForTheirUserOnly() {
        deviceDao.insert(device("user-1", "A4CF12000001", "BREEZ-PLUS", "BP01"));
        deviceDao.insert(device("user-2", "A4CF12000002", "THERMOSTAT", "TS01"));

        List<EntityDeviceBasicInfoCopy> devices = deviceDao.getDevicesBasicInfo("user-1");

        assertEquals(1, devices.size());
        assertEquals("A4CF12000001", devices.get(0).getMacAddress());
        assertEquals("Living room", devices.get(0).getDeviceName());
    }

    @Test
    public void deviceTypeIsLookedUpByMacForTheGivenUser() {
        deviceDao.insert(device("user-1", "A4CF12000001", "BREEZ-MAX", "BM01"));

        DeviceTypeDb found = deviceDao.getDeviceTypeFromDb("A4CF12000001", "user-1");

        assertEquals("BREEZ-MAX", found.getDeviceType());
        assertEquals("BM01", found.getDeviceTypeVersion());
        // The same MAC under another user gives null, so the lookup is keyed on both values.
        assertNull(deviceDao.getDeviceTypeFromDb("A4CF12000001", "user-2"));
    }

    @Test
    public void miniSplitIsReadBackWithItsDeviceRowAndLastCommand() {
        deviceDao.insert(device("user-1", "A4CF12000001", "BREEZ-PLUS", "BP01"));
        EntityDeviceMiniSplitCopy miniSplit = new EntityDeviceMiniSplitCopy();
        miniSplit.setDeviceLocalId(deviceDao.getDeviceIdViaMacAddress("A4CF12000001", "user-1"));
        miniSplit.setMiniSplitMacAddress("A4CF12000001");
        deviceDao.insert(miniSplit);

        // Arguments are positional, with the MAC last as the row key. The only 2 passed is the
        // thirteenth argument, and the read-back ties it to the comfy temp value, so a reordered
        // parameter list would fail here.
        deviceDao.updateMiniSplitActionDetail("on", 24, "cool", "high", "auto", "auto", "0", "off", 0, "0",
                0, 1, 2, 0, 0, 0, 0, 0, 60, "A4CF12000001");
        ApplianceRulesController model = deviceDao.getCieloMiniSplitDevice("A4CF12000001", "user-1");

        assertEquals("A4CF12000001", model.deviceBasicInfo.getMacAddress());
        assertEquals("cool", model.entityDeviceMiniSplit.getMode());
        assertEquals(24, model.entityDeviceMiniSplit.getTemp());
        assertEquals(2, model.entityDeviceMiniSplit.getComfyTempEnabled());
    }

    @Test
    public void unitRegisteredWithoutALatestActionIsStoredWithTheDefaultState() {
        ResMultiRegDev.Data registered = new Gson().fromJson("{\"status\":200,\"data\":{\"macAddress\":\"A4CF12000001\",\"listDevices\":"
                + "[{\"macAddress\":\"A4CF12000001\",\"userId\":\"user-1\",\"deviceType\":\"BREEZ-PLUS\",\"isFaren\":1}]}}", ResMultiRegDev.Data.class);
        // A one-slot array lets the anonymous callback hand back the stored data, since the
        // callback can only capture effectively final locals.
        Object[] stored = new Object[1];
        new MiniSplitRequestMapper().saveMiniSplitInfo(RuntimeEnvironment.getApplication(), new MapperCallback() {
            public void onMapperSuccess(EnumNetworkMapper mapper) {
            }

            public <T> void onMapperSuccess(EnumNetworkMapper mapper, T data) {
                stored[0] = data;
            }

            public void onMapperFailure(EnumNetworkMapper mapper) {
            }
        }, EnumNetworkMapper.ADD_DEVICE, List.of(registered), deviceDao, null, "user-1", true, new AppDbMapper());

        assertNotNull(stored[0]);
        // The response has no latest action, so the row is stored with a default temperature, 78
        // for this registration, whose isFaren is 1.
        assertEquals(78, deviceDao.getCieloMiniSplitDevice("A4CF12000001", "user-1").entityDeviceMiniSplit.getTemp());
    }

    @Test
    public void totalDeviceCountLeavesOutThermostatsAndThePassedType() {
        deviceDao.insert(device("user-1", "A4CF12000001", "BREEZ-PLUS", "BP01"));
        deviceDao.insert(device("user-1", "A4CF12000002", "THERMOSTAT", "TS01"));
        deviceDao.insert(device("user-1", "A4CF12000003", "MINI-STAT", "MS01"));

        // Of the user's three rows only the BREEZ-PLUS one counts. The THERMOSTAT row is left out,
        // and so is the MINI-STAT row whose type is passed in.
        assertEquals(1, deviceDao.getTotalDeviceCount("user-1", "-1", "MINI-STAT"));
    }
}
