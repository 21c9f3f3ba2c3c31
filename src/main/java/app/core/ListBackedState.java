/*
 * Wraps an ItemList fixed at construction as a ListHolder that always reports itself inactive.
 */
package app.core;

final class ListBackedState2 implements ListHolder {
    private final ItemList list;

    public ListBackedState2(ItemList list) {
        this.list = list;
    }

    @Override
    public ItemList getList() {
        return list;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
