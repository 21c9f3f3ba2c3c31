/*
 * Checks that CountingList keeps its size in step when elements leave through iterator removal,
 * removeIf and clearing a sublist, each path run in turn on one list.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class CountingListTest {

    @Test
    public void sizeFollowsRemovalsThroughIteratorRemoveIfAndSubList() {
        CountingList list = new CountingList();
        list.addAll(Arrays.asList("a", "b", "c", "d", "e"));
        Iterator<Object> it = list.iterator();
        it.next();
        it.remove();
        assertEquals(4, list.size());
        list.removeIf("b"::equals);
        assertEquals(3, list.size());
        // After "a" and "b" are gone, c, d and e are left, so subList(0, 3) covers all of them and
        // clearing it must bring the size to zero.
        list.subList(0, 3).clear();
        assertTrue(list.isEmpty());
    }
}
