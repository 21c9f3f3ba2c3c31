/*
 * Adds a thread-safe counter, starting at zero, to the base tracker.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

class RequestTracker extends BaseRequestTracker {

    final AtomicLong requested = new AtomicLong();
}
