/*
 * Checks that GeocoderHelper.reverseGeocode hands its callback only the first of the addresses the
 * platform geocoder returns for a position, and reports no failure. The helper's private geocoder
 * field is read by reflection so that its Robolectric shadow can be primed with two addresses.
 * Recorder collects what the callback receives, and the test polls until something arrives.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GeocoderHelperTest {

    /**
     * Keeps every address delivered, so a second delivery would show as a size above one.
     */
    private static class Recorder implements GeocoderHelper.GeocodingCallback {
        final List<Address> received = new ArrayList<>();
        boolean failed;

        @Override
        public void onGeocodingAddressFailed() {
            failed = true;
        }

        @Override
        public void onGeocodingAddressReceived(Address address) {
            received.add(address);
        }
    }

    @Test
    public void aDevicesPositionGivesTheFirstAddressFoundThere() throws Exception {
        Address first = new Address(Locale.US);
        first.setLocality("Austin");
        first.setPostalCode("78701");
        Address second = new Address(Locale.US);
        second.setLocality("Round Rock");
        List<Address> found = new ArrayList<>();
        found.add(first);
        found.add(second);
        GeocoderHelper helper = new GeocoderHelper(RuntimeEnvironment.getApplication());
        // What the platform geocoder answers for this position.
        Geocoder geocoder = ReflectionHelpers.getField(helper, "geocoder");
        shadowOf(geocoder).setFromLocation(found);
        Recorder recorder = new Recorder();

        helper.reverseGeocode(30.2672, -97.7431, recorder);
        // The lookup runs off the main thread; its answer is posted back to it.
        for (int i = 0; i < 100 && recorder.received.isEmpty() && !recorder.failed; i++) {
            // Each pass waits 20 ms for the worker, then runs the main looper's pending tasks; the
            // loop ends at the first answer or failure, or after 100 passes, about 2 s.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One delivery, and it is the first of the two addresses: Austin, not Round Rock.
        assertEquals(1, recorder.received.size());
        assertEquals("Austin", recorder.received.get(0).getLocality());
        assertFalse(recorder.failed);
    }
}
