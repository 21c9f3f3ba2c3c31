/*
 * Holds a mutable integer location whose index is looked up by a SlotTable or a SlotTable2; the
 * value Integer.MIN_VALUE marks the position invalid.
 */
package app.core;

public final class AnchorPosition {
    public static final int $stable = 8;
    private int location;

    public AnchorPosition(int location) {
        this.location = location;
    }

    public final int getLocation$runtime() {
        return this.location;
    }

    /**
     * Any value other than Integer.MIN_VALUE, negative ones included, counts as valid.
     */
    public final boolean getValid() {
        return this.location != Integer.MIN_VALUE;
    }

    public final void setLocation$runtime(int location) {
        this.location = location;
    }

    /**
     * The table maps this anchor to an index; the overload at the end does the same for
     * SlotTable2.
     */
    public final int toIndexFor(SlotTable slotTable) {
        return slotTable.anchorIndex(this);
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }

    public final int toIndexFor(SlotTable2 writer) {
        return writer.anchorIndex(this);
    }
}
