/*
 * Shared IntList with no elements; the private constructor leaves INSTANCE as the single object,
 * and every read by index throws.
 */
package app.core;

class EmptyIntList implements IntList {
    static final EmptyIntList INSTANCE = new EmptyIntList();

    private EmptyIntList() {
    }

    @Override
    public int get(int i) {
        throw new IndexOutOfBoundsException("Empty int list");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any IntList of size zero, whatever its class.
        return (obj instanceof IntList) && ((IntList) obj).size() == 0;
    }

    @Override
    public int hashCode() {
        // 1 is the hash java.util.List defines for an empty list.
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
