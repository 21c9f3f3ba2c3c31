/*
 * Adds an AtomicInteger counter named wip, starting at zero, to WorkQueueBase.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

class DrainWorkCounter extends WorkQueueBase {

    final AtomicInteger wip = new AtomicInteger();
}
