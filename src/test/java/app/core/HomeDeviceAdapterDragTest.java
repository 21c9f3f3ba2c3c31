package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reordering the home list by drag and drop (HomeDeviceAdapter.onItemMove): the user's own mini
 * splits and thermostats pass each other, zones move only among zones, and a device shared with
 * the user or a row of another kind never moves.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDeviceAdapterDragTest {

    private static DeviceListItem row(int sectionType, boolean ownDevice) {
        DeviceListItem item = new DeviceListItem();
        item.setSectionType(sectionType);
        item.setOwnerDevice(ownDevice);
        return item;
    }

    private static HomeDeviceAdapter adapter(List<DeviceListItem> rows) {
        return new HomeDeviceAdapter(null, rows, null, null, false);
    }

    @Test
    public void ownDeviceDraggedDownLandsThereAndTheRowsBetweenMoveUp() {
        DeviceListItem miniSplit = row(1, true);
        DeviceListItem thermostat = row(5, true);
        DeviceListItem lastMiniSplit = row(1, true);
        List<DeviceListItem> rows = new ArrayList<>(Arrays.asList(miniSplit, thermostat, lastMiniSplit));
        HomeDeviceAdapter adapter = adapter(rows);

        assertTrue(adapter.onItemMove(0, 2));

        assertEquals(Arrays.asList(thermostat, lastMiniSplit, miniSplit), adapter.getAvailableListFromAdapter());
        assertSame(rows, adapter.getAvailableListFromAdapter());
        assertTrue(adapter.isDragAndDropInProgress());
    }

    @Test
    public void deviceSharedWithTheUserStaysInPlace() {
        DeviceListItem shared = row(1, false);
        DeviceListItem own = row(5, true);
        List<DeviceListItem> rows = new ArrayList<>(Arrays.asList(shared, own));
        HomeDeviceAdapter adapter = adapter(rows);

        assertFalse(adapter.onItemMove(0, 1));

        assertEquals(Arrays.asList(shared, own), rows);
        assertFalse(adapter.isDragAndDropInProgress());
    }

    @Test
    public void deviceDoesNotMoveOntoAZoneButZonesReorderAmongThemselves() {
        DeviceListItem device = row(1, true);
        DeviceListItem firstZone = row(2, true);
        DeviceListItem secondZone = row(2, true);
        List<DeviceListItem> rows = new ArrayList<>(Arrays.asList(device, firstZone, secondZone));
        HomeDeviceAdapter adapter = adapter(rows);

        assertFalse(adapter.onItemMove(0, 1));
        assertTrue(adapter.onItemMove(2, 1));

        assertEquals(Arrays.asList(device, secondZone, firstZone), rows);
    }
}
