/*
 * Represents an immutable IntList of exactly one int value.
 */
package app.core;

class SingletonIntList implements IntList {
    private final int element;

    SingletonIntList(int element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntList)) return false;
        IntList other = (IntList) o;
        return other.size() == 1 && element == other.get(0);
    }

    @Override
    public int get(int index) {
        IndexChecks.index(index, 1);
        return element;
    }

    @Override
    public int hashCode() {
        // 31 + element matches the common list hash 31 * 1 + element for a single item.
        return 31 + element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        return "[" + element + "]";
    }
}
