/*
 * Wraps an int identifier as a value: equality compares only that int, and the hash is the int
 * itself, so equal ids always hash alike.
 */
package app.core;

/**
 * Value object class of ItemId.
 */
public final class ItemId {

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemId)) {
            return false;
        }
        ItemId other = (ItemId) obj;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public ItemId(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    private final int id;

    public static final int $stable = 0;
}
