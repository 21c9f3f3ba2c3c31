/*
 * Keeps a list in an ArrayList and stores its element count in the inherited atomic integer, so
 * size and isEmpty read the atomic value instead of the array. Each method that changes the length
 * first delegates to the ArrayList, then writes the new size with lazySet. Reads and set only
 * delegate, since they leave the length unchanged. Iterators, list iterators and sub-lists come
 * from a fresh view on each call, and that view's add and remove go back through this class, so
 * changes made through them keep the count in step.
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

/** List backed by an ArrayList whose size is mirrored in the atomic value. */
public final class CountingList extends AtomicInteger implements List, RandomAccess {
    private static final long serialVersionUID = 3972397474470203923L;
    /**
     * Holds the elements; after each length-changing call the inherited atomic value must equal
     * this list's size, and each such method keeps that by calling lazySet as its last step.
     */
    final ArrayList<Object> list;

    public CountingList() {
        this.list = new ArrayList<>();
    }

    @Override // java.util.List, java.util.Collection
    public boolean add(Object o) {
        boolean result = this.list.add(o);
        // Reads the size back after the change, so adding to a list of 2 stores 3 and size() then
        // returns 3; lazySet is an ordered write that other threads may see slightly later than a
        // plain set.
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List, java.util.Collection
    public boolean addAll(Collection c) {
        boolean result = this.list.addAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List, java.util.Collection
    public void clear() {
        this.list.clear();
        // Clearing needs no size read: the count is known to be 0.
        lazySet(0);
    }

    @Override // java.util.List, java.util.Collection
    public boolean contains(Object o) {
        return this.list.contains(o);
    }

    @Override // java.util.List, java.util.Collection
    public boolean containsAll(Collection c) {
        return this.list.containsAll(c);
    }

    public boolean equals(Object o) {
        // Two CountingLists compare their backing lists; any other object is compared with the
        // backing list directly, so this list equals a plain List holding the same elements.
        return o instanceof CountingList ? this.list.equals(((CountingList) o).list) : this.list.equals(o);
    }

    @Override // java.util.List
    public Object get(int index) {
        return this.list.get(index);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    @Override // java.util.List, java.util.Collection
    public boolean isEmpty() {
        // Reads the mirrored count, which matches the list only while all changes go through this
        // class or its views.
        return get() == 0;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator<Object> iterator() {
        // Iterating over view() rather than the ArrayList means Iterator.remove calls back into
        // remove(int) and updates the count.
        return view().iterator();
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator(int index) {
        return view().listIterator(index);
    }

    @Override // java.util.List
    public Object set(int index, Object element) {
        // Replacing an element keeps the length, so the count is not written.
        return this.list.set(index, element);
    }

    @Override // java.util.List, java.util.Collection
    public int size() {
        return get();
    }

    @Override // java.util.List
    public List<Object> subList(int fromIndex, int toIndex) {
        return view().subList(fromIndex, toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray() {
        return this.list.toArray();
    }

    public String toString() {
        return this.list.toString();
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray(Object[] array) {
        return this.list.toArray(array);
    }

    @Override // java.util.List, java.util.Collection
    public boolean remove(Object o) {
        boolean result = this.list.remove(o);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List, java.util.Collection
    public boolean retainAll(Collection c) {
        boolean result = this.list.retainAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List, java.util.Collection
    public boolean removeAll(Collection c) {
        boolean result = this.list.removeAll(c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List
    public int indexOf(Object o) {
        return this.list.indexOf(o);
    }

    @Override // java.util.List
    public int lastIndexOf(Object o) {
        return this.list.lastIndexOf(o);
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator() {
        return view().listIterator();
    }

    public CountingList(int initialCapacity) {
        this.list = new ArrayList<>(initialCapacity);
    }

    @Override // java.util.List
    public void add(int index, Object element) {
        this.list.add(index, element);
        lazySet(this.list.size());
    }

    @Override // java.util.List
    public boolean addAll(int index, Collection c) {
        boolean result = this.list.addAll(index, c);
        lazySet(this.list.size());
        return result;
    }

    @Override // java.util.List
    public Object remove(int index) {
        Object result = this.list.remove(index);
        lazySet(this.list.size());
        return result;
    }

    /**
     * A view whose iterators and sub-lists change the list through this class, so the count follows
     * their removals and additions.
     */
    private List<Object> view() {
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
                // Goes through the outer add and remove so that changes made via iterators and
                // sub-lists also update the count; get, size and set go straight to the ArrayList.
                CountingList.this.add(index, element);
            }

            @Override
            public Object remove(int index) {
                return CountingList.this.remove(index);
            }
        };
    }
}
