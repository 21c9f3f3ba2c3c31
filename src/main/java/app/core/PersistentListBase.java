/*
 * Skeletal immutable list on top of Kotlin's read-only AbstractList, where subclasses supply
 * single-element edits, builders, predicate removal and positional access and the rest is derived.
 * Bulk adds go through a fresh builder and build_2. Removal by element reduces to indexOf plus
 * removeAt, and removal or retention by collection reduces to removeAll_4 with a predicate. Each
 * PersistentCollection-typed method forwards to its PersistentList-typed twin, so subclasses
 * override only the list-typed versions.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function1;

public abstract class PersistentListBase extends AbstractList implements PersistentList {
    public static final int $stable = 8;

    @Override
    public boolean contains(Object obj) {
        // Depends on the subclass's indexOf returning -1 for an absent element.
        return indexOf(obj) != -1;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        Iterable iterable = collection;
        // An empty collection is trivially contained. Otherwise the loop returns false at the
        // first missing element, and each check costs one indexOf scan.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                // XOR with true is plain negation: the branch runs when the element is not
                // contained.
                if (true ^ contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public PersistentList addAll_4(Collection<Object> elements) {
        PersistentList.Builder builder = builder_2();
        builder.addAll(elements);
        return builder.build_2();
    }

    @Override
    public PersistentList clear_3() {
        // Always returns a new empty vector, whatever the concrete subclass is.
        return PersistentVectors.persistentVectorOf();
    }

    @Override
    public PersistentList remove_3(final Object element) {
        final int indexOf = indexOf(element);
        // Only the first occurrence goes: [a, b, a] minus a gives [b, a]. If the element is
        // absent, this same instance comes back unchanged.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public PersistentList removeAll_3(Collection<Object> elements) {
        // Membership uses the argument's own contains, so passing a list costs a linear scan for
        // each element of this list.
        return removeAll_4(o -> elements.contains(o));
    }

    @Override
    public PersistentList retainAll_3(Collection<Object> elements) {
        // The predicate is inverted, so elements missing from the argument are removed and shared
        // ones kept.
        return removeAll_4(o -> !elements.contains(o));
    }

    @Override
    public PersistentSubList subList(int start, int end) {
        return PersistentList.super.subList(start, end);
    }

    @Override
    public abstract PersistentList add_3(int index, Object element);

    @Override
    public abstract PersistentList add_2(Object element);

    @Override
    public abstract PersistentCollection add_4(Object element);

    @Override
    public PersistentList addAll_3(int index, Collection<Object> elements) {
        PersistentList.Builder builder = builder_2();
        // Checking that the index is in range is left to the builder's addAll.
        builder.addAll(index, elements);
        return builder.build_2();
    }

    @Override
    public abstract PersistentList.Builder builder_2();

    @Override
    public abstract PersistentCollection.Builder builder();

    @Override
    public abstract PersistentList removeAll_4(Function1 predicate);

    @Override
    public abstract PersistentCollection removeAll(Function1 predicate);

    @Override
    public abstract PersistentList removeAt(int index);

    @Override
    public abstract PersistentList set_2(int index, Object element);

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public PersistentCollection clear_2() {
        return clear_3();
    }

    @Override
    public PersistentCollection remove_2(Object obj) {
        return remove_3(obj);
    }

    @Override
    public PersistentCollection removeAll_2(Collection collection) {
        return removeAll_3((Collection<Object>) collection);
    }

    @Override
    public PersistentCollection retainAll_2(Collection collection) {
        return retainAll_3((Collection<Object>) collection);
    }

    @Override
    public PersistentCollection addAll_2(Collection collection) {
        return addAll_4((Collection<Object>) collection);
    }

    @Override
    public Iterator<Object> iterator() {
        // Plain iteration reuses the list iterator starting at index 0.
        return listIterator();
    }
}
