/*
 * Empty abstract base that makes package queues raw-typed AbstractQueue subclasses.
 */
package app.core;

import java.util.AbstractQueue;

abstract class ObjectQueueBase extends AbstractQueue {
}
