/*
 * Receives list-change callbacks by old and new positions: item comparisons, inserts, removals and
 * matches.
 */
package app.core;

public interface ListChangeListener {
    boolean areItemsTheSame(int oldIndex, int newIndex);

    void insert(int index);

    void remove(int start, int length);

    void same(int oldIndex, int newIndex);
}
