/*
 * Snapshot policy under which no two values are ever equivalent, so each comparison counts as a
 * change. One shared INSTANCE is used.
 */
package app.core;

final class NeverEqualPolicy implements SnapshotPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();
    private NeverEqualPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return false;
    }

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }
}
