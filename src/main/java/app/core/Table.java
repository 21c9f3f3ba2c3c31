package app.core;

import java.nio.ByteBuffer;

public class Table {

    protected ByteBuffer bb;

    protected int __element(int j) {
        // Byte offset of element j. For example, vector 100, size 8 and j 2 give 116.
        return vector + j * element_size;
    }

    protected void __reset(int vector, int element_size, ByteBuffer t) {

        this.bb = t;
        if ( t != null ) {
            this.vector = vector;
            // The element count is stored just before the first element.
            length = t.getInt( vector - 4 );
            this.element_size = element_size;
        } else {
            // A null buffer zeroes every field, so length() then returns 0.
            this.vector = 0;
            this.length = 0;
            this.element_size = 0;
        }
    }
    /// The index into the array of the vector.
    private int vector;
    private int length;
    private int element_size;

    /// @cond FLATBUFFERS_INTERNAL
    protected int __vector() { return vector; }
    /// @endcond

    public int length() {
        return length;
    }

    public void reset() {
        __reset( 0, 0, null );
    }
}
