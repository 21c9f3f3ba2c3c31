/*
 * Thread-safe counter whose value() returns the LongAdder's current sum.
 */
package app.core;

import java.util.concurrent.atomic.LongAdder;

final class LongCounter extends LongAdder implements LongValueSource {
        @Override public long value() { 
        	return longValue();
        }
    }
