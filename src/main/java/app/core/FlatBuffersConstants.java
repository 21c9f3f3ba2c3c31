/*
 * Byte widths for FlatBuffers encoding: primitive sizes and the four-byte size prefix and file
 * identifier.
 */
package app.core;

public class FlatBuffersConstants {
    public static final int SIZE_PREFIX_LENGTH = 4;
    final static int FILE_IDENTIFIER_LENGTH = 4;

    final static int SIZEOF_SHORT = 2;
    final static int SIZEOF_INT = 4;
    final static int SIZEOF_FLOAT = 4;
    final static int SIZEOF_LONG = 8;
    final static int SIZEOF_DOUBLE = 8;
    final static int SIZEOF_BYTE = 1;

    /**
     * Has an empty body, so calling it does nothing.
     */
    public static void FLATBUFFERS_1_12_0() {
    }
}
