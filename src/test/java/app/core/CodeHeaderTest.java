/*
 * Feeds a fixed 16-byte header to CodeHeader and checks the size, CRC and version packets it
 * builds, then checks FirmwareVersion on erased fields and that a short header is refused.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The header of a BLE module firmware file and the packets the app sends from it.
 */
public class CodeHeaderTest {

    private static final byte[] HEADER = {
            0x34, 0x12, 0x02, 0x03, 0x05, 0x00, 0x06, 0x07,   // version: project 0x1234, app 5
            0x00, 0x10, 0x00, 0x00,                           // code size 4096, little-endian
            (byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF // CRC32 as stored
    };

    @Test
    public void sizeCrcAndVersionPacketsCarryTheirTagAndTheHeaderBytes() throws Exception {
        CodeHeader header = new CodeHeader(HEADER);

        // Each packet is a one-byte tag followed by header bytes copied unchanged: size uses bytes
        // 8 to 11, CRC uses bytes 12 to 15 and version uses bytes 0 to 7.
        assertArrayEquals(new byte[]{0x02, 0x00, 0x10, 0x00, 0x00}, header.createSizePacket());
        assertArrayEquals(new byte[]{0x03, (byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF}, header.createCrcPacket());
        assertArrayEquals(new byte[]{0x01, 0x34, 0x12, 0x02, 0x03, 0x05, 0x00, 0x06, 0x07}, header.createVersionPacket());
    }

    @Test
    public void erasedVersionFieldsReadAsZeroButKeepTheProject() throws Exception {
        byte[] erased = {0x34, 0x12, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        FirmwareVersion version = new FirmwareVersion(erased);

        assertEquals(0x1234, version.project);
        // Every 0xFF byte after the two project bytes reads back as 0.
        assertArrayEquals(new byte[]{0x34, 0x12, 0, 0, 0, 0, 0, 0}, version.toBytes());
    }

    @Test(expected = Exception.class)
    public void headerShorterThanSixteenBytesIsRefused() throws Exception {
        // 12 bytes is under the 16 the header needs, so the constructor throws.
        new CodeHeader(new byte[12]);
    }
}
