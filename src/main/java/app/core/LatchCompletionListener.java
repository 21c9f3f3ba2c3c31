/*
 * Counts down a shared CountDownLatch when a Play services Task completes, whether it succeeds,
 * fails or is cancelled, so a thread waiting on the latch can continue.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCompletionListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task it) {
        this.latch.countDown();
    }
}
