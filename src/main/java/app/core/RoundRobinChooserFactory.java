/*
 * A shared stateless factory that returns a chooser giving out the executors in strict rotation. A
 * power-of-two count gets a chooser that masks an int counter. Any other count gets one that takes
 * a long counter modulo the length. Each chooser keeps an atomic counter, so concurrent callers
 * still step through the rotation in turn.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class RoundRobinChooserFactory implements ChooserFactory {
	public static final RoundRobinChooserFactory INSTANCE = new RoundRobinChooserFactory();

	private RoundRobinChooserFactory() {
	}

	private static boolean isPowerOfTwo(int val) {
		// -val & val keeps only the lowest set bit, which equals val only when one bit is set: 8
		// gives 8 (true), while 6 gives 2 (false).
		return (-val & val) == val;
	}

	@Override
	public Chooser newChooser(TaskExecutor2[] executors) {
		if (isPowerOfTwo(executors.length)) {
			return new MaskChooser(executors);
		}
		return new RoundRobinChooserFactory.ModuloChooser(executors);
	}

	private static final class ModuloChooser implements ChooserFactory.Chooser {
		private final AtomicLong idx = new AtomicLong();
		private final TaskExecutor2[] executors;

		ModuloChooser(TaskExecutor2[] executors) {
			this.executors = executors;
		}

		@Override
		public TaskExecutor2 next() {
			// With 3 executors, counter values 0, 1, 2, 3 pick 0, 1, 2, 0; Math.abs keeps the
			// index non-negative if the long counter ever wraps negative.
			return this.executors[(int) Math.abs(this.idx.getAndIncrement() % ((long) this.executors.length))];
		}
	}

	// Only used when the executor count is a power of two, so masking replaces the modulo.
	private static final class MaskChooser implements ChooserFactory.Chooser {
		private final AtomicInteger idx = new AtomicInteger();
		private final TaskExecutor2[] executors;

		MaskChooser(TaskExecutor2[] executors) {
			this.executors = executors;
		}

		@Override
		public TaskExecutor2 next() {
			int i = this.idx.getAndIncrement();
			TaskExecutor2[] taskExecutorArr = this.executors;
			// With 4 executors the mask is 3, so a counter of 5 picks index 1; the mask also keeps
			// the index in range after the int counter wraps negative.
			return taskExecutorArr[i & (taskExecutorArr.length - 1)];
		}
	}
}
