/*
 * Parses and rebuilds an 8-byte firmware version record. The constructor decodes the buffer into
 * six integer fields, toBytes writes them back in the same layout, createVersionPacket puts 0x01
 * in front of those bytes, and copy round-trips through toBytes.
 */
package app.core;

public class FirmwareVersion {
	public int project;
	public int boot;
	public int stack;
	public int app;
	public int appBoot;
	public int appStack;

	public FirmwareVersion(byte[] buf) throws Exception {
		if (buf.length < 8) {
			throw new Exception("buf length is less than 8");
		}
		// Two-byte fields are little-endian: bytes 0x34, 0x12 give project 0x1234.
		project = (buf[0] & 0xff) + ((buf[1] & 0xff) << 8);
		boot = buf[2] & 0xff;
		stack = buf[3] & 0xff;
		app = (buf[4] & 0xff) + ((buf[5] & 0xff) << 8);
		appStack = buf[6] & 0xff;
		appBoot = buf[7] & 0xff;
		// If bytes 2 through 7 are all 0xff, every field except project is set to zero.
		if (0xff == boot && 0xff == stack && 0xff == appBoot && 0xff == appStack && (0xff == (app & 0xff) && 0xff == ((app >> 8) & 0xff))) {
			boot = 0;
			stack = 0;
			appBoot = 0;
			appStack = 0;
			app = 0;
		}
	}

	public byte[] toBytes() {
		byte[] buf = new byte[8];
		buf[0] = (byte) (project);
		buf[1] = (byte) (project >> 8);
		buf[2] = (byte) (boot);
		buf[3] = (byte) (stack);
		buf[4] = (byte) (app);
		buf[5] = (byte) (app >> 8);
		buf[6] = (byte) (appStack);
		buf[7] = (byte) (appBoot);
		return buf;
	}

	public byte[] createVersionPacket() {
		return BytesUtil.bytesConcat(new byte[] { 0x01 }, toBytes());
	}

	public FirmwareVersion copy() {
		FirmwareVersion obj = null;
		try {
			obj = new FirmwareVersion(toBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
}
