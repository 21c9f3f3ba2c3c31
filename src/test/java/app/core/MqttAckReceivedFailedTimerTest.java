/*
 * Exercises MqttAckReceivedFailedTimer: startTimerOnMessageSent runs the send action and starts a
 * delay, after which the complete callback receives the message's data, unless cancelDelay comes
 * first and the cancel callback runs instead. setUp reports the active network as Wi-Fi through
 * Robolectric shadows before building the timer and sets a 100 ms delay, which some tests raise.
 * Latches, an AtomicReference and one-element arrays carry results out of the callbacks, since the
 * lambdas cannot assign local variables.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MqttAckReceivedFailedTimerTest {

    private MqttAckReceivedFailedTimer timer;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), wifi);
        timer = new MqttAckReceivedFailedTimer(context);
        // A short delay lets the time-out test finish quickly; the other tests raise it so the
        // timer is still running when they cancel it.
        timer.setDelayTimerInMillis(100);
    }

    @Test
    public void unansweredMessageEndsInTimeOutWithItsData() throws Exception {
        CountDownLatch timedOut = new CountDownLatch(1);
        AtomicReference<Object> data = new AtomicReference<>();
        boolean[] sent = {false};
        // The callbacks are Kotlin function types, so each lambda returns Unit.INSTANCE.
        timer.setOnTimerCompleteCallback(value -> {
            data.set(value);
            timedOut.countDown();
            return Unit.INSTANCE;
        });

        // With the unconfined dispatcher the send action has run by the time the call returns,
        // which is why sent[0] is checked without waiting.
        timer.startTimerOnMessageSent(Dispatchers.getUnconfined(), "power-on", true, () -> {
            sent[0] = true;
            return Unit.INSTANCE;
        });

        assertTrue(sent[0]);
        assertTrue(timedOut.await(5, TimeUnit.SECONDS));
        // The data given at the start, "power-on", is what the complete callback receives.
        assertEquals("power-on", data.get());
    }

    @Test
    public void answerBeforeTheTimeOutCancelsIt() throws Exception {
        CountDownLatch cancelled = new CountDownLatch(1);
        boolean[] timedOut = {false};
        // Two seconds leaves ample room to cancel before the time-out.
        timer.setDelayTimerInMillis(2000);
        timer.setOnTimerCompleteCallback(value -> {
            timedOut[0] = true;
            return Unit.INSTANCE;
        });
        timer.setOnTimerCancelCallback(() -> {
            cancelled.countDown();
            return Unit.INSTANCE;
        });
        timer.startTimerOnMessageSent(Dispatchers.getUnconfined(), null, true, () -> Unit.INSTANCE);

        timer.cancelDelay();

        assertTrue(cancelled.await(5, TimeUnit.SECONDS));
        assertFalse(timedOut[0]);
    }

    @Test
    public void secondMessageBeforeTheTimeOutLeavesOneTimerToCancel() throws Exception {
        boolean[] timedOut = {false};
        timer.setDelayTimerInMillis(300);
        timer.setOnTimerCompleteCallback(value -> {
            timedOut[0] = true;
            return Unit.INSTANCE;
        });
        // The default dispatcher runs the delays on worker threads; a second start before the
        // first delay ends must leave nothing that a single cancelDelay misses.
        timer.startTimerOnMessageSent(Dispatchers.getDefault(), "first", true, () -> Unit.INSTANCE);
        timer.startTimerOnMessageSent(Dispatchers.getDefault(), "second", true, () -> Unit.INSTANCE);

        timer.cancelDelay();
        // One second, over three times the 300 ms delay, gives any timer still running time to
        // fire.
        Thread.sleep(1000);

        assertFalse(timedOut[0]);
    }
}
