/*
 * Gives ManufacturerAdapter three manufacturers through setData, runs each search through its
 * filter with the search helper, and reads the visible count from getItemCount after each one.
 * Each search starts again from the full list: "i" right after "GEN" gives three rows, not one, so
 * a search does not narrow the previous result.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.widget.Filter;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manufacturer search of the appliance change: the typed text matches any part of a name,
 * whatever its case, and an empty search shows every manufacturer again.
 */
@RunWith(RobolectricTestRunner.class)
public class ManufacturerAdapterTest {

    private static EntityManufacturer manufacturer(int id, String name) {
        EntityManufacturer manufacturer = new EntityManufacturer();
        manufacturer.setManufacturerId(id);
        manufacturer.setManufacturerName(name);
        return manufacturer;
    }

    // Runs the filter's two steps on this thread, as Filter.filter would on its worker and the
    // main thread.
    private static void search(Filter filter, String text) throws Exception {
        // performFiltering and publishResults are protected, so they are looked up on Filter and
        // opened by reflection; invoke still runs the adapter's own overrides.
        Method perform = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        perform.setAccessible(true);
        Object results = perform.invoke(filter, text);
        Method publish = Filter.class.getDeclaredMethod("publishResults", CharSequence.class,
                Class.forName("android.widget.Filter$FilterResults"));
        publish.setAccessible(true);
        // The results of the first step go unchanged into the second, as Filter does once its
        // worker finishes.
        publish.invoke(filter, text, results);
    }

    @Test
    public void searchMatchesAnyPartOfTheNameIgnoringCaseAndEmptyShowsAll() throws Exception {
        // The row callback ignores clicks, since only the search is exercised.
        ManufacturerAdapter adapter = new ManufacturerAdapter(null, RuntimeEnvironment.getApplication(), false,
                new ManufacturerRowCallback() {
                    @Override
                    public <T> void onClickRcvRow(T item, int position) {
                    }
                });
        List<EntityManufacturer> list = new ArrayList<>();
        list.add(manufacturer(1, "Daikin"));
        list.add(manufacturer(2, "Fujitsu General"));
        list.add(manufacturer(3, "Mitsubishi"));
        adapter.setData(list);

        // "GEN" matches only "Fujitsu General", despite the different case.
        search(adapter.getFilter(), "GEN");
        assertEquals(1, adapter.getItemCount());

        search(adapter.getFilter(), "i");
        assertEquals(3, adapter.getItemCount());

        // "bishi" is the tail of Mitsubishi, so a match may be any part of a name, not only its
        // start.
        search(adapter.getFilter(), "bishi");
        assertEquals(1, adapter.getItemCount());

        search(adapter.getFilter(), "");
        assertEquals(3, adapter.getItemCount());
    }
}
