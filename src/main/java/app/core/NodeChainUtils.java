/*
 * Holds two helpers for Compose node chains and alignment lines. compareEquals checks that a
 * metadata-grouped int map holds exactly the same alignment-line entries as a java.util.Map.
 * nextUntil walks a node's child chain for the first node whose kind bits match a mask.
 */
package app.core;

import androidx.compose.ui.Modifier;

import java.util.Map;

public abstract class NodeChainUtils {
	/**
	 * Exposes the private nextUntil to other classes and adds no logic of its own.
	 */
	public static final Modifier.Node _access$nextUntil_hw7D004(DensityLayoutObserver observer, int mask, int stopMask) {
		return nextUntil_hw7D004(observer, mask, stopMask);
	}

	static final boolean compareEquals(ObjectIntMap lines, Map<AlignmentLine, Integer> expected) {
		if(lines == null) {
			return false;
		}

		if(lines.getSize() != expected.size()) {
			return false;
		}

		Object[] keys = lines.keys;
		int[] values = lines.values;
		long[] metadata = lines.metadata;
		int lastGroup = metadata.length - 2;
		if(lastGroup < 0) {
			return true;
		}

		// walk the map's metadata groups and compare every occupied slot
		int group = 0;
		while(true) {
			long slots = metadata[group];
			if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
				// slotCount is 8 for every group before lastGroup and 7 for lastGroup itself. For
				// example, with group 0 and lastGroup 0, ~(0) >>> 31 is 1, giving 7.
				int slotCount = 8 - (~(group - lastGroup) >>> 31);
				for(int slot = 0; slot < slotCount; ++slot) {
					// A slot is occupied when its low byte is below 128, and index is
					// group*8+slot, so group 1 slot 3 reads index 11. The sizes already match, so
					// finding every occupied key in expected with the same value proves equality.
					if((0xFFL & slots) < 128L) {
						int index = (group << 3) + slot;
						Object key = keys[index];
						int value = values[index];
						Integer expectedValue = expected.get((AlignmentLine) key);
						if(expectedValue == null || expectedValue.intValue() != value) {
							return false;
						}
					}

					slots >>= 8;
				}

				if(slotCount != 8) {
					return true;
				}
			}

			if(group == lastGroup) {
				return true;
			}

			++group;
		}
	}

	private static final Modifier.Node nextUntil_hw7D004(DensityLayoutObserver observer, int mask, int stopMask) {
		Modifier.Node child = observer.getNode().getChild$ui_release();
		if(child == null) {
			return null;
		}

		if((child.getAggregateChildKindSet$ui_release() & mask) == 0) {
			return null;
		}

		for(; child != null; child = child.getChild$ui_release()) {
			int kindSet = child.getKindSet$ui_release();
			// stopMask is tested before mask, so a node carrying bits of both ends the walk with
			// null.
			if((kindSet & stopMask) != 0) {
				return null;
			}

			if((kindSet & mask) != 0) {
				return child;
			}
		}

		return null;
	}
}
