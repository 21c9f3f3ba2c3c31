package app.core;

final class TwoAxisAlignment implements LayoutAlignment {
    private final LayoutAlignment.Horizontal horizontal;
    private final LayoutAlignment.Vertical vertical;

    public TwoAxisAlignment(LayoutAlignment.Horizontal horizontal, LayoutAlignment.Vertical vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    // sizes are packed as width in the high 32 bits and height in the low 32 bits
    @Override
    public long align_KFBX0sM(long size, long space, ReadingDirection directionality) {
        // Example: width 100 and height 50 pack as (100L << 32) | 50. Masking the vertical result
        // keeps a negative offset such as -1 from sign-extending over the horizontal bits.
        return PackedOffset.constructor_impl((long) horizontal.align((int) (size >> 32), (int) (space >> 32), directionality) << 32
                | vertical.align((int) (size & 0xffffffffL), (int) (space & 0xffffffffL)) & 0xffffffffL);
    }
}
