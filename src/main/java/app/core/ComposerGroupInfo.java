/*
 * Answers group-key and source-information lookups for an anchor. It first turns the anchor into
 * an index in the held SlotTable2, then reads that index from the same table.
 */
package app.core;

public final class ComposerGroupInfo extends GroupInfoSource {
    public static final int $stable = 8;
    private final SlotTable2 writer;

    public ComposerGroupInfo(SlotTable2 writer) {
        this.writer = writer;
    }

    @Override
    public int groupKeyOf(AnchorPosition key) {
        SlotTable2 slotTable2 = this.writer;
        return slotTable2.groupKey(slotTable2.anchorIndex(key));
    }

    @Override
    public GroupSourceInfo sourceInformationOf(AnchorPosition key) {
        SlotTable2 slotTable2 = this.writer;
        return slotTable2.sourceInformationOf$runtime(slotTable2.anchorIndex(key));
    }
}
