/*
 * Checks the group DAO's per-user listing and its mark-and-delete sweep against an in-memory app
 * database built fresh for each test. The sweep test makes its calls in the order the sweep needs.
 * First every row of the user is marked, then each group still listed is stored again with the
 * mark cleared, and last whatever still carries the mark is deleted.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.brinono.smart.app.core.dagger.db.AppDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.GroupDao;
import app.core.GroupInfo;

/** The zones Home lists: stored per user, oldest first, and swept when a full list no longer names them. */
@RunWith(RobolectricTestRunner.class)
public class GroupDaoTest {

    private AppDatabase db;
    private GroupDao groupDao;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        groupDao = db.getGroupDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * createdAt is what the listing sorts on. The name is built from the id only to fill the
     * column.
     */
    private static GroupInfo group(String userId, String groupId, long createdAt) {
        GroupInfo group = new GroupInfo();
        group.setUserId(userId);
        group.setGroupId(groupId);
        group.setGroupName("Zone " + groupId);
        group.setCreatedAt(createdAt);
        return group;
    }

    @Test
    public void zonesAreListedOldestFirstForTheirUserOnly() {
        // Rows go in newest first, so the ascending order asserted below must come from createdAt,
        // not insertion order. User-2's row checks the user filter.
        groupDao.insert(group("user-1", "g2", 200));
        groupDao.insert(group("user-1", "g1", 100));
        groupDao.insert(group("user-2", "g3", 50));

        List<GroupInfo> zones = groupDao.getGroupsByUserId("user-1");

        assertEquals(2, zones.size());
        assertEquals("g1", zones.get(0).getGroupId());
        assertEquals("g2", zones.get(1).getGroupId());
    }

    /** The device list's sweep: every zone is marked, the listed ones are stored again unmarked, the rest go. */
    @Test
    public void aZoneTheCloudNoLongerListsIsSweptAway() {
        groupDao.insert(group("user-1", "g1", 100));
        groupDao.insert(group("user-1", "g2", 200));

        groupDao.setRequestStatus(1, "user-1");
        GroupInfo listed = group("user-1", "g2", 200);
        // The stored row's id is copied onto the fresh object so the update lands on the stored g2
        // row.
        listed.setId(groupDao.getGroupEntity("g2").getId());
        listed.setRequestStatus(0);
        groupDao.updateGroup(listed);
        // Only g1 still carries status 1 at this point, so it alone is deleted.
        groupDao.deleteViaRequestStatus("user-1");

        List<GroupInfo> zones = groupDao.getGroupsByUserId("user-1");
        assertEquals(1, zones.size());
        assertEquals("g2", zones.get(0).getGroupId());
    }
}
