/*
 * Reads a firmware header buffer, taking a little-endian code size and a CRC from bytes 8 to 15.
 * It turns each into a tagged packet, with 0x02 before the size bytes and 0x03 before the CRC
 * bytes.
 */
package app.core;

import java.util.Arrays;

public class CodeHeader extends FirmwareVersion {

    // CODE_SIZE: 4 bytes, little-endian, at offset 8.
    // CRC32: 4 bytes at offset 12.

    private byte[] codeSizeRaw;
    private long codeSize;
    private byte[] crc32;

    public CodeHeader(byte[] buf) throws Exception {
        super(buf);
        // Java runs super(buf) first, so this length check comes after FirmwareVersion has read
        // buf.
        if (buf.length < 16) {
            throw new Exception("buf length is less than 16");
        }
        codeSizeRaw = Arrays.copyOfRange(buf, 8, 12);
        crc32 = Arrays.copyOfRange(buf, 12, 16);
        // Example: raw bytes 10 27 00 00 give 0x10 + 0x27·256 = 10000.
        codeSize = (codeSizeRaw[0] & 0xFF) + (((codeSizeRaw[1] & 0xFF) << 8))
                + (((codeSizeRaw[2] & 0xFF) << 16)) + (((codeSizeRaw[3] & 0xFF) << 24));
    }

    public byte[] createSizePacket() {
        byte[] SIZE = {0x02};
        byte[] returnData = BytesUtil.bytesConcat(SIZE, codeSizeRaw);
        return returnData;
    }

    public byte[] createCrcPacket() {
        byte[] CRC = {0x03};
        byte[] returnData = BytesUtil.bytesConcat(CRC, crc32);
        return returnData;
    }

}
