/*
 * Merges two nullable lists, reusing an input list unchanged when the other has no elements and
 * copying only when both have elements.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListMerger {
	// Concatenates both lists; returns null when both are null or empty.
	static final <T> List<T> mergeNullableLists(List<? extends T> first, List<? extends T> others) {
		if ((!(first == null || first.isEmpty())) || (!(others == null || others.isEmpty()))) {
			if ((first == null || first.isEmpty())) {
				// Returns the caller's own list object, so later changes to it show through in the
				// result.
				return (List<T>) others;
			} else {
				if (!(others == null || others.isEmpty())) {
					// Both have elements: for example [a] and [b, c] give a new read-only list [a,
					// b, c].
					List builder = CollectionsKt.createListBuilder();
					builder.addAll(first);
					builder.addAll(others);
					return CollectionsKt.build(builder);
				} else {
					return (List<T>) (first);
				}
			}
		} else {
			return null;
		}
	}

}
