/*
 * Stores a DisconnectResult beside the TaskContext passed to PendingAckPacket and exposes it
 * read-only; the nested supplier adds a call counter.
 */
package app.core;

import java.util.function.BooleanSupplier;

abstract class PubRelTask extends PendingAckPacket {

	PubRelTask(DisconnectResult pubRel, TaskContext taskContext) {
		super(taskContext);
		this.pubRel = pubRel;
	}

	private final DisconnectResult pubRel;

	DisconnectResult getPubRel() {
		return pubRel;
	}
	/** Supplier that reports true on exactly its second call. */
	static class TwoStepSupplier extends PubRelTask implements BooleanSupplier {

		TwoStepSupplier(DisconnectResult pubRel, TaskContext taskContext) {
			super(pubRel, taskContext);
		}

		/**
		 * Starts at 0, so the third and every later call return false.
		 */
		private int state;

		@Override
		public boolean getAsBoolean() {
			state++;
			return state == 2;
		}
	}
}
