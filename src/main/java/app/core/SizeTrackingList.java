/*
 * Wraps an ArrayList as a List and keeps its element count in the int value of the AtomicInteger
 * it extends. Each method that can change the length runs on the ArrayList and then stores the
 * list's new size with lazySet, so size() and isEmpty() read the counter and not the list.
 * Lookups, set, equals and hashCode go straight to the ArrayList. Iterators, list iterators and
 * sub-lists come from a new AbstractList view on each call, and that view sends add and remove
 * back through this class so their changes also update the count.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited no-argument get() returns the stored count and is a different method from
 * List.get(int index), which returns an element.
 */
public final class SizeTrackingList extends AtomicInteger implements List, RandomAccess {
    private static final long serialVersionUID = 3972397474470203923L;
    /**
     * Changes made to this list directly, without going through this class, leave the stored count
     * stale.
     */
    final ArrayList<Object> list;

    @Override // java.util.List
    public void add(int index, Object element) {
        this.list.add(index, element);
        // lazySet stores the count only after the list has changed, so a read of size() made
        // before this line finishes still sees the old length.
        lazySet(this.list.size());
    }

    @Override // java.util.List
    public boolean addAll(int index, Collection c) {
        boolean result = this.list.addAll(index, c);
        // The count is refreshed even when nothing was added; in that case it stays the same.
        lazySet(this.list.size());
        return result;
    }

    /**
     * Returns a view of the list whose changes go through this class and so update the stored count.
     */
    @Override // java.util.List
    public List subList(int fromIndex, int toIndex) {
        // For example, on a list of three, subList(0, 2).clear() removes each element through
        // remove(int) here, which leaves the count at 1.
        return view().subList(fromIndex, toIndex);
    }

    public SizeTrackingList() {
        this.list = new ArrayList<>();
    }

    public SizeTrackingList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    @Override // java.util.Collection, java.util.List
    public boolean add(Object e) {
        boolean result = this.list.add(e);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List
    public Object remove(int index) {
        Object result = this.list.remove(index);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.Collection, java.util.List
    public boolean addAll(Collection c) {
        boolean result = this.list.addAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.Collection, java.util.List
    public boolean remove(Object o) {
        boolean result = this.list.remove(o);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.Collection, java.util.List
    public boolean removeAll(Collection c) {
        boolean result = this.list.removeAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.Collection, java.util.List
    public boolean retainAll(Collection c) {
        boolean result = this.list.retainAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.Collection, java.util.List
    public void clear() {
        this.list.clear();
        // After clear the list is empty, so zero can be stored without asking the list for its
        // size.
        lazySet(0);
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object o) {
        return this.list.contains(o);
    }

    @Override // java.util.Collection, java.util.List
    public boolean containsAll(Collection c) {
        return this.list.containsAll(c);
    }

    @Override // java.util.Collection, java.util.List
    public boolean equals(Object o) {
        if (o instanceof SizeTrackingList) {
            // Two instances are equal when their backing lists hold equal elements in the same
            // order, which keeps equals in line with hashCode.
            return this.list.equals(((SizeTrackingList) o).list);
        }
        return this.list.equals(o);
    }

    @Override // java.util.List
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override // java.util.Collection, java.util.List
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override // java.util.List
    public int indexOf(Object o) {
        return this.list.indexOf(o);
    }

    @Override // java.util.Collection, java.util.List
    public boolean isEmpty() {
        // Reads the counter; after add("a"), add("b") and remove(0) it holds 1, so the list is not
        // empty.
        return get() == 0;
    }

    @Override // java.util.Collection, java.util.List, java.lang.Iterable
    public Iterator iterator() {
        // Because this comes from the view, Iterator.remove reaches remove(int) here and lowers
        // the count.
        return view().iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object o) {
        return this.list.lastIndexOf(o);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return view().listIterator();
    }

    @Override // java.util.List
    public ListIterator listIterator(int index) {
        return view().listIterator(index);
    }

    @Override // java.util.List
    public Object set(int index, Object element) {
        // Replacing an element keeps the length the same, so the count needs no update.
        return this.list.set(index, element);
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return get();
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray() {
        return this.list.toArray();
    }

    @Override
    public String toString() {
        return this.list.toString();
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray(Object[] array) {
        return this.list.toArray(array);
    }

    /**
     * A view whose iterators and sub-lists change the list through this class, so the count follows
     * their removals and additions.
     */
    private List<Object> view() {
        // get, size and set go straight to the ArrayList. add and remove call the outer methods,
        // so that AbstractList's iterators and sub-lists, which change elements only through these
        // two, keep the counter in step.
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Object set(int index, Object element) {
                return list.set(index, element);
            }

            @Override
            public void add(int index, Object element) {
                SizeTrackingList.this.add(index, element);
            }

            @Override
            public Object remove(int index) {
                return SizeTrackingList.this.remove(index);
            }
        };
    }
}
