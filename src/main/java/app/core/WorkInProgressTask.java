/*
 * Adds an atomic counter, wip, to WorkerBase for subclasses in this package.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

class WorkInProgressTask extends WorkerBase {
	final AtomicInteger wip = new AtomicInteger();
}
