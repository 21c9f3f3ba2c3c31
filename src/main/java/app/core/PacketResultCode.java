/*
 * Maps PacketStatus codes to two enum constants, each copying its code from the matching
 * PacketStatus when the enum is created. Both constants report that a client may send them.
 */
package app.core;

public enum PacketResultCode implements PacketCommand {

    SUCCESS(PacketStatus.SUCCESS),

    PACKET_IDENTIFIER_NOT_FOUND(PacketStatus.PACKET_IDENTIFIER_NOT_FOUND);

    private final int code;

    PacketResultCode(PacketStatus status) {
        this(status.getCode());
    }

    PacketResultCode(final int code) {
        this.code = code;
    }

    public static PacketResultCode fromCode(final int code) {
        if (code == SUCCESS.code) {
            return SUCCESS;
        } else if (code == PACKET_IDENTIFIER_NOT_FOUND.code) {
            return PACKET_IDENTIFIER_NOT_FOUND;
        } else {
            // Any unlisted code yields null, so callers must check.
            return null;
        }
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean canBeSentByClient() {
        return true;
    }
}
