/*
 * Enum of two packet reason codes whose numeric values come from PacketStatus. getCode returns
 * that value, and fromCode maps a number back to a constant.
 */
package app.core;

public enum ReasonCode implements PacketCommand {
    SUCCESS(PacketStatus.SUCCESS),
    PACKET_IDENTIFIER_NOT_FOUND(PacketStatus.PACKET_IDENTIFIER_NOT_FOUND);

    private final int code;

    ReasonCode(int i) {
        this.code = i;
    }

    ReasonCode(PacketStatus status) {
        this(status.getCode());
    }

    @Override // app.core.PacketCommand
    public boolean canBeSentByClient() {
        return true;
    }

    @Override // app.core.PacketCommand
    public int getCode() {
        return this.code;
    }

    /**
     * Checks SUCCESS first, so a shared code would resolve to it; any other number returns null
     * instead of throwing.
     */
    public static ReasonCode fromCode(int i) {
        ReasonCode reasonCode = SUCCESS;
        if (i == reasonCode.code) {
            return reasonCode;
        }
        ReasonCode reasonCode2 = PACKET_IDENTIFIER_NOT_FOUND;
        if (i == reasonCode2.code) {
            return reasonCode2;
        }
        return null;
    }
}
