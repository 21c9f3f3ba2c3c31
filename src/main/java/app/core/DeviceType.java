package app.core;

/**
 * The packet type, coded from 1 in declaration order
 */

public enum DeviceType {
    CONNECT,

    CONNACK,

    PUBLISH,

    PUBACK,

    PUBREC,

    PUBREL,

    PUBCOMP,

    SUBSCRIBE,

    SUBACK,

    UNSUBSCRIBE,

    UNSUBACK,

    PINGREQ,

    PINGRESP,

    DISCONNECT,

    AUTH;

    /**
     * Cached once, since values() returns a new array on every call.
     */
    private static final DeviceType[] VALUES = values();

    /**
     * The packet code of the type
     *
     * @return Packet code, starting at 1
     */
    public int getCode() {
        // Codes follow declaration order: CONNECT is 1 and AUTH is 15. Inserting or reordering
        // constants changes every later code.
        return this.ordinal() + 1;
    }

    /**
     * Get DeviceType value by its packet code
     *
     * @param code packet code
     * @return DeviceType referred by this code else null if code is invalid
     */
    public static DeviceType fromCode(int code) {
        // Returns null for 0, negatives and anything above 15, so callers must check for null.
        if (code < 1 || code > VALUES.length) {
            return null;
        }
        return VALUES[code - 1];
    }
}
